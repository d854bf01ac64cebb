/*
 * Keeps the list and two optional state views in step: after each setStateView call, only the view
 * for that state is VISIBLE and the others are GONE. A data observer on the current adapter works
 * out the state again after changes, inserts and removals: EMPTY_STATE at zero items and
 * NORMAL_STATE otherwise. A state set by hand holds until the next such adapter event.
 */
package com.selvelin.bubajobsandroid.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that shows a loading view until an adapter with items is attached, the list while
 * it has items, and an empty view when the list is empty or the empty state is set.
 */
class RecyclerViewEmptyLoadingSupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var emptyStateView: View? = null
    private var loadingStateView: View? = null
    private var state = RecyclerViewEnum.LOADING_STATE

    private val dataObserver = object : AdapterDataObserver() {
        override fun onChanged() = onDataChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onDataChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onDataChanged()
    }

    fun setEmptyStateView(view: View) {
        emptyStateView = view
        setStateView(state)
    }

    fun setLoadingStateView(view: View) {
        loadingStateView = view
        setStateView(state)
    }

    fun setStateView(state: RecyclerViewEnum) {
        this.state = state
        loadingStateView?.visibility = if (state == RecyclerViewEnum.LOADING_STATE) View.VISIBLE else View.GONE
        emptyStateView?.visibility = if (state == RecyclerViewEnum.EMPTY_STATE) View.VISIBLE else View.GONE
        visibility = if (state == RecyclerViewEnum.NORMAL_STATE) View.VISIBLE else View.GONE
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // this.adapter is still the old adapter here; unregistering it stops that adapter's later
        // changes from flipping this view's state.
        this.adapter?.unregisterAdapterDataObserver(dataObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(dataObserver)
        // A null adapter leaves the state as it was. Otherwise the state is set at once; for
        // example, an adapter with 0 items shows the empty view.
        if (adapter != null) onDataChanged()
    }

    private fun onDataChanged() {
        adapter?.let { setStateView(if (it.itemCount == 0) RecyclerViewEnum.EMPTY_STATE else RecyclerViewEnum.NORMAL_STATE) }
    }
}
