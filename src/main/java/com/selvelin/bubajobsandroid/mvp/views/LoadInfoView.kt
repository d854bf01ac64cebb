/*
 * Declares callbacks for loaded reference data: string lists tagged with a node name, lists of
 * Age, or an error message.
 */
package com.selvelin.bubajobsandroid.mvp.views

import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView

import java.util.ArrayList

interface LoadInfoView : MVPView {
    /**
     * nodeData tells the receiver which data set the collection belongs to.
     */
    fun onDataSuccess(collection: ArrayList<String>, nodeData: String)
    fun onAgeDataSuccess(collection: ArrayList<Age>)
    fun onLoadDataError(error:String)
}
