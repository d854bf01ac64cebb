// Stands in for Koloda's KolodaListener (com.yalantis.library). As in Koloda, the position given
// is the card's operator position, one less than the card's adapter position; every callback
// has an empty default.
package com.yalantis.library;

public interface KolodaListener {
    default void onNewTopCard(int position) {
    }

    default void onCardSwipedLeft(int position) {
    }

    default void onCardSwipedRight(int position) {
    }

    default void onClickLeft(int position) {
    }

    default void onClickRight(int position) {
    }

    default void onEmptyDeck() {
    }
}
