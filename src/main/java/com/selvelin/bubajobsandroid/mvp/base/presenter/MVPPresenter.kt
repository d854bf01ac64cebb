/*
 * Contract for presenters bound to one MVPView: attach, read back the view, then detach.
 */
package com.selvelin.bubajobsandroid.mvp.base.presenter

import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

interface MVPPresenter<V : MVPView> {

    fun onAttach(view : V?)

    fun getView() : V?

    fun onDetach()

}
