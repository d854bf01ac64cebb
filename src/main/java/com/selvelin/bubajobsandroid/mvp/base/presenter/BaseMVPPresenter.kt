/*
 * Keeps the attached view between onAttach and onDetach so subclasses reach it through getView,
 * which gives null before attaching and after detaching.
 */
package com.selvelin.bubajobsandroid.mvp.base.presenter

import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

abstract class BaseMVPPresenter<V : MVPView> : MVPPresenter<V> {

    internal var view : V? = null

    private fun isViewAttached() : Boolean {
        return view != null
    }

    override fun onAttach(view: V?) {
        this.view = view
    }

    override fun getView(): V? {
        return view
    }

    override fun onDetach() {
        this.view = null
    }

}
