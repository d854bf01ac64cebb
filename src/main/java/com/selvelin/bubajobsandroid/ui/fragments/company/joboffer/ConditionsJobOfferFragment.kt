/*
 * Collects the age and gender conditions for a job offer. When the view is created, the fragment
 * attaches itself to a LoadInfoPresenter and asks it for the age list and the gender metadata. The
 * presenter answers through onAgeDataSuccess and onDataSuccess, which fill two spinners whose
 * first entry is a prompt. The continue button accepts each field only if its checkbox skips it or
 * a real entry is chosen, then hands the result to the onContinue callback set by the host. The
 * presenter is detached again in onDestroyView.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.joboffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.databinding.FragmentConditionsJobOfferBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView

class ConditionsJobOfferFragment : Fragment(), LoadInfoView {
    companion object {
        val TAG: String = ConditionsJobOfferFragment::class.java.simpleName
    }

    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>
    /**
     * Number of presenter answers still pending; each success callback decrements it, and the one
     * that brings it to zero calls getData.
     */
    private var count: Int = 2
    /**
     * Full Age objects from the last load, kept so that the spinner's text selection can be mapped
     * back to an Age.
     */
    private var ageList: ArrayList<Age>? = null
    private var spinnerAdapterAge: ArrayAdapter<String>? = null
    private var spinnerAdapterGender: ArrayAdapter<String>? = null
    /**
     * Receives the chosen Age and gender, with null for a skipped field. The click handler checks
     * isInitialized, so if this is never set, Continue does nothing after validation. The JvmName
     * keeps the function below apart from the property's generated setter on the JVM.
     */
    lateinit var onContinue: ((age: Age?, gender: String?) -> Unit)
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((age: Age?, gender: String?) -> Unit)) { this.onContinue = onContinue }

    override fun showProgressBar() {
        // requireView throws IllegalStateException when the fragment has no view, and that holds
        // for every helper here that looks up widgets.
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentConditionsJobOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Initializing ViewPresenter & Attach this view to the presenter*/
        context?.let {
            loadInfoPresenter = LoadInfoPresenter(it)
            loadInfoPresenter.onAttach(this)

            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(
                ContextCompat.getColor(it, R.color.blueLight)
            )
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text =
            getString(R.string.job_offer)

        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
            getString(R.string.to_start)

        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text =
            getString(R.string.create_your_job_offer)

        // Reset because onViewCreated runs again when the view is recreated, after earlier answers
        // have driven the counter down; each of the two requests below accounts for one decrement.
        count = 2
        loadInfoPresenter.getAgeFromMetadata()
        loadInfoPresenter.getDataFromMetadata(FSDatabaseController.GENDER)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueGenderPresentation)
            ?.setOnClickListener {
                // && binds tighter than ||, so this reads as (age not skipped and position <= 0)
                // or (gender not skipped and position <= 0). Position 0 is the prompt entry, and a
                // missing spinner also counts as 0. Example: age skipped, gender not skipped and
                // left at position 0, so the toast is shown.
                if (requireView().findViewById<CheckBox>(R.id.cbAgeSkip)?.isChecked != true &&
                    (requireView().findViewById<AppCompatSpinner>(R.id.spAgeCoditionsJobOffer)
                        ?.selectedItemPosition ?: 0) <= 0 ||
                    requireView().findViewById<CheckBox>(R.id.cbGenderSkip)?.isChecked != true &&
                    (requireView().findViewById<AppCompatSpinner>(R.id.spGenderConditionsJobOffer)
                        ?.selectedItemPosition ?: 0) <= 0
                ) {
                    Toast.makeText(
                        requireActivity(),
                        R.string.complete_fields,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (::onContinue.isInitialized) {
                        // The Age is looked up by description text rather than by position,
                        // because the spinner has a prompt first and leaves out ages without a
                        // description, so its indexes do not line up with ageList.
                        onContinue.invoke(
                            if (requireView().findViewById<CheckBox>(R.id.cbAgeSkip)?.isChecked == true) {
                                null
                            } else {
                                // falls back to an empty Age when nothing matches the selection
                                ageList?.find { it.description == requireView().findViewById<AppCompatSpinner>(R.id.spAgeCoditionsJobOffer)?.selectedItem.toString() }
                                    ?: Age()
                            },
                            if (requireView().findViewById<CheckBox>(R.id.cbGenderSkip)?.isChecked == true) {
                                null
                            } else {
                                // The gender is the displayed string; if the item is null,
                                // Kotlin's toString on null yields the text "null".
                                requireView().findViewById<AppCompatSpinner>(R.id.spGenderConditionsJobOffer)?.selectedItem.toString()
                            }
                        )
                    }
                }
            }

        requireView().findViewById<AppCompatTextView>(R.id.tvAgeSkip)?.setOnClickListener {
            // Tapping the label toggles the checkbox through performClick, so the checkbox's own
            // click handling runs as it does for a direct tap.
            requireView().findViewById<CheckBox>(R.id.cbAgeSkip)?.performClick()
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvGenderSkip)?.setOnClickListener {
            requireView().findViewById<CheckBox>(R.id.cbGenderSkip)?.performClick()
        }
    }

    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {
        // Decremented for any nodeData, including values this when does not handle, so an
        // unrelated answer still counts toward the two expected.
        count--
        val spinnerCollection = arrayListOf<String>()
        when (nodeData) {
            FSDatabaseController.GENDER -> {
                spinnerCollection.clear()
                // This prompt sits at index 0, which the continue check rejects as position 0.
                spinnerCollection.add(getString(R.string.select_your_gender))
                spinnerCollection.addAll(collection)
                context?.let {
                    spinnerAdapterGender = ArrayAdapter(
                        it,
                        android.R.layout.simple_spinner_dropdown_item,
                        spinnerCollection
                    )
                }
                requireView().findViewById<AppCompatSpinner>(R.id.spGenderConditionsJobOffer)?.adapter =
                    spinnerAdapterGender

                spinnerAdapterGender?.isEnabled(0)
            }
        }
        if (count == 0) {
            getData()
        }
    }

    override fun onAgeDataSuccess(collection: ArrayList<Age>) {
        count--
        val spinnerCollection = arrayListOf<String>()
        // ArrayList(collection) copies the list, so later changes to the presenter's list do not
        // alter the lookup.
        ageList = ArrayList(collection)
        spinnerCollection.clear()
        spinnerCollection.add(getString(R.string.select_the_state))
        for (age in collection) {
            // Ages without a description are left out of the spinner but stay in ageList.
            age.description?.let {
                spinnerCollection.add(it)
            }
        }
        context?.let {
            spinnerAdapterAge = ArrayAdapter(
                it,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerCollection
            )
        }
        requireView().findViewById<AppCompatSpinner>(R.id.spAgeCoditionsJobOffer)?.adapter =
            spinnerAdapterAge

        spinnerAdapterAge?.isEnabled(0)
        if (count == 0) {
            getData()
        }
    }

    private fun getData() {

    }

    /**
     * Errors show the message but leave count unchanged, so getData is not reached after a failed
     * load.
     */
    override fun onLoadDataError(error: String) {
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Disables Continue while waiting so the callback cannot fire again, and toggles the same
     * progress bar that showProgressBar and hideProgressBar use.
     */
    fun waitingMode(waiting: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.btnContinueGenderPresentation)?.isEnabled =
            !waiting
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility =
            if (waiting) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches together with the view; onViewCreated attaches again when the view is
        // recreated.
        loadInfoPresenter.onDetach()
    }

}
