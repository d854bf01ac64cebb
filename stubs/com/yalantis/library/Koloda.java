// Stands in for the Koloda swipe deck (com.yalantis.library, JitPack only; the real one is Kotlin,
// this one Java so that the code's setAdapter/setKolodaListener/setNeedCircleLoading calls fit).
// A FrameLayout showing the adapter's cards in a stack of up to three, the top card being the
// current one. Dragging the top card sideways past a quarter of the deck's width swipes it away
// (onCardSwipedLeft/Right); onClickLeft()/onClickRight() move it on as Koloda's buttons do
// (onClickLeft/Right). As in Koloda, each data change and each removal then refills the stack and
// reports the new top card (onNewTopCard with the card's adapter position less one) or
// onEmptyDeck, before the swipe itself is reported; with circle loading the cards start over
// once the adapter's end is passed.
package com.yalantis.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class Koloda extends FrameLayout {
    private static final int MAX_VISIBLE_CARDS = 3;

    private final Map<View, Integer> cardPositions = new HashMap<>();
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            addCards();
        }

        @Override
        public void onInvalidated() {
            nextPosition = 0;
            removeAllViews();
            addCards();
        }
    };
    private Adapter adapter;
    private boolean needCircleLoading;
    private KolodaListener kolodaListener;
    /** Adapter position of the next card to put under the stack. */
    private int nextPosition;
    private float downX, downY;

    public Koloda(Context context) {
        this(context, null);
    }

    public Koloda(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Koloda(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(dataSetObserver);
        removeAllViews();
        nextPosition = 0;
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            addCards();
        }
    }

    public boolean isNeedCircleLoading() {
        return needCircleLoading;
    }

    public void setNeedCircleLoading(boolean needCircleLoading) {
        this.needCircleLoading = needCircleLoading;
    }

    public KolodaListener getKolodaListener() {
        return kolodaListener;
    }

    public void setKolodaListener(KolodaListener kolodaListener) {
        this.kolodaListener = kolodaListener;
    }

    /** Starts the cards again from the adapter's first one. */
    public void reloadAdapterData() {
        if (adapter != null) dataSetObserver.onInvalidated();
    }

    public void onClickLeft() {
        Integer position = removeTopCard();
        if (position != null && kolodaListener != null) kolodaListener.onClickLeft(position - 1);
    }

    public void onClickRight() {
        Integer position = removeTopCard();
        if (position != null && kolodaListener != null) kolodaListener.onClickRight(position - 1);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        cardPositions.clear();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            float dx = Math.abs(event.getX() - downX);
            return dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(event.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() == 0) return false;
        View top = getChildAt(getChildCount() - 1);
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
                top.setTranslationX(0);
                if (Math.abs(dx) > Math.max(getWidth() / 4f, ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    Integer position = removeTopCard();
                    if (position != null && kolodaListener != null) {
                        if (dx > 0) kolodaListener.onCardSwipedRight(position - 1);
                        else kolodaListener.onCardSwipedLeft(position - 1);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                top.setTranslationX(0);
                break;
            default:
                break;
        }
        return true;
    }

    /** Takes the top card off, refills the stack and reports the new top; gives the card's adapter position. */
    private Integer removeTopCard() {
        if (getChildCount() == 0) return null;
        View top = getChildAt(getChildCount() - 1);
        Integer position = cardPositions.remove(top);
        removeView(top);
        addCards();
        return position;
    }

    private void addCards() {
        while (getChildCount() < MAX_VISIBLE_CARDS && adapter != null) {
            if (nextPosition >= adapter.getCount()) {
                if (!needCircleLoading || adapter.getCount() == 0) break;
                nextPosition = 0;
            }
            View card = adapter.getView(nextPosition, null, this);
            cardPositions.put(card, nextPosition++);
            addView(card, 0);
        }
        if (kolodaListener == null) return;
        if (getChildCount() == 0) {
            kolodaListener.onEmptyDeck();
        } else {
            Integer top = cardPositions.get(getChildAt(getChildCount() - 1));
            if (top != null) kolodaListener.onNewTopCard(top - 1);
        }
    }
}
