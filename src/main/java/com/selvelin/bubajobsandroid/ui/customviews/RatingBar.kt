package com.selvelin.bubajobsandroid.ui.customviews

/**
 * A class that wraps up the event(s) handling of a RatingBar.
 */
class RatingBar {
    /**
     * Implemented by whoever hosts the rating bar to receive each chosen category and rate.
     */
    interface Listener {
        /**
         * Will be called after the [RatingBar] has been clicked.
         * @param category The rated category.
         * @param rate The selected rate.
         */
        fun clickRate(category: String, rate: Int)
    }
}
