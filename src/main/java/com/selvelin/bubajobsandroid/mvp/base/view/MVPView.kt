/*
 * Progress indicator calls that any view driven by a presenter must support.
 */
package com.selvelin.bubajobsandroid.mvp.base.view

interface MVPView {

    fun showProgressBar()

    fun hideProgressBar()

}
