/*
 * Loads reference lists from Firestore metadata documents and hands them to a LoadInfoView.
 * getDataFromMetadata reads the string array under a document's values field for any node name. It
 * passes that name back so the view can tell which list arrived. getAgeFromMetadata reads the
 * AGE_JOB document, where every field is a nested map describing one age range. Both show the
 * progress bar before the read and report the data_not_found string on failure.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import android.content.Context

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView

class LoadInfoPresenter<V : LoadInfoView>(context: Context) : BaseMVPPresenter<V>() {

    private var context: Context? = context

    fun getDataFromMetadata(nodeMetadata: String){
        view?.showProgressBar()
        val dataList = ArrayList<String>()
        FSDatabaseController.getChildMetadata(nodeMetadata).get().addOnCompleteListener { task ->
            if (task.isSuccessful && task.result?.data != null){

                    val data = task.result?.let {
                        // The cast is unchecked, so element types are not verified; a missing
                        // values field gives null and no success callback.
                        it.data?.get("values") as ArrayList<String>?
                    }

                    data?.let {list ->
                        dataList.clear()
                        dataList.addAll(list)
                        view?.onDataSuccess(dataList, nodeMetadata)
                    }
                    view?.hideProgressBar()
                }
                else{
                    // A failed task and a missing document both land here. Falls back to the
                    // literal "ERROR" when the context is null.
                    context?.getString(R.string.data_not_found)?.let {
                            msg -> view?.onLoadDataError(msg)
                    } ?: view?.onLoadDataError("ERROR")
                    view?.hideProgressBar()
                }
        }
    }

    fun getAgeFromMetadata(){
        view?.showProgressBar()
        val ageList = ArrayList<Age>()
        FSDatabaseController.getChildMetadata(FSDatabaseController.AGE_JOB).get().addOnCompleteListener { task ->
            if (task.isSuccessful){
                task.result?.let {
                    it.data?.let {map ->
                        ageList.clear()
                        // Field names are ignored; each nested map becomes one Age.
                        map.values.forEach { value ->

                            val age = Age()
                            (value as HashMap<String , Any>).let { hashMap ->
                                age.description= hashMap["description"].toString()
                                // Firestore returns whole numbers as Long, which are narrowed to
                                // Int, so a stored max of 65 becomes 65. A missing or non-integer
                                // value makes the cast throw.
                                age.max= (hashMap["max"] as Long).toInt()
                                age.min= (hashMap["min"] as Long).toInt()
                                age.type= hashMap["type"].toString()

                                ageList.add(age)
                            }
                        }
                        // When the document does not exist its data is null, so neither callback
                        // runs and only the progress bar is hidden.
                        view?.onAgeDataSuccess(ageList)
                    }
                }
            }
            else{
                context?.getString(R.string.data_not_found)?.let {
                    msg -> view?.onLoadDataError(msg)
                } ?: view?.onLoadDataError("ERROR")
            }
            view?.hideProgressBar()
        }
    }

}
