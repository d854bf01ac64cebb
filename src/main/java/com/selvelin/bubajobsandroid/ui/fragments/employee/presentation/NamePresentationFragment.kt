/*
 * A profile-setup screen that collects a full name and one occupation, then hands both to a
 * callback set by the caller. When the view is created it attaches a LoadInfoPresenter, fills in
 * the name from the current user, and asks for the occupation options. The presenter answers
 * through onDataSuccess, which loads the chips and then reselects the user's saved occupations.
 * The continue button calls onContinue only when both fields are filled in and the callback has
 * been set. The presenter is detached in onDestroy.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentNamePresentationBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView

import kotlinx.android.synthetic.main.fragment_name_presentation.*
import kotlinx.android.synthetic.main.view_header.*
import kotlinx.android.synthetic.main.view_autocomplete_text_view.*

import java.util.ArrayList

class NamePresentationFragment : Fragment(), LoadInfoView {

    private lateinit var loadInfoPresenter : LoadInfoPresenter<LoadInfoView>
    lateinit var onContinue: (String, ArrayList<String>) -> Unit
    /**
     * The JvmName is needed because the public lateinit property already creates a setter with
     * this same JVM signature, and the two would clash.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (String, ArrayList<String>) -> Unit) { this.onContinue = onContinue }

    override fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: FragmentNamePresentationBinding = FragmentNamePresentationBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The presenter is assigned only inside this block, so it exists only when a context was
        // available at this point.
        context?.let {
            loadInfoPresenter = LoadInfoPresenter(it)
            loadInfoPresenter.onAttach(this)

            tvSection?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
        }

       tvSection?.text = getString(R.string.presentation)
       tvTitle?.text = getString(R.string.to_start)
       tvSubtitle?.text = getString(R.string.create_profile_text)
       tvTitleAutoComplete?.text = getString(R.string.profession_job_text)

       // The chip view is limited to one selection, so the occupation list passed to onContinue
       // holds a single entry.
       cvAutocompleteNamePresentation?.setMaxChips(1)

       // Fetch full name if is present into user entitie
       val user = UserController.getCurrentUser()
       // Both parts of the name must be present; if either is null, the field keeps its layout
       // default rather than showing something like "John null".
       if(user?.firstName != null && user.lastName != null){
           val name = "${user.firstName} ${user.lastName}"
           etFullName?.setText(name)
       }

       // Retrieve all occupation options
       loadInfoPresenter.getDataFromMetadata(FSDatabaseController.OCCUPATION)

        ivLeft?.setOnClickListener {
            activity?.onBackPressed()
        }

       // Navigate to next screen
        btnContinueNamePresentation?.setOnClickListener {

            // Both a non-empty name and at least one selected chip are required; otherwise a toast
            // asks the user to complete the fields.
            if (etFullName?.text.toString().isNotEmpty() &&
                    cvAutocompleteNamePresentation?.getSelectedItems()?.isNotEmpty() == true) {
                // If no callback was ever set, a valid tap does nothing.
                if(::onContinue.isInitialized){
                    cvAutocompleteNamePresentation?.getSelectedItems()?.let { selectedItems ->
                        onContinue(etFullName?.text.toString(), selectedItems)
                    }
                }
            } else {
                Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Results for any other node are ignored. The saved choices are reselected only after
     * setCollectionChips, so the chips they refer to already exist.
     */
    override fun onDataSuccess(collection: ArrayList<String>,
                               nodeData: String) {

        if (nodeData == FSDatabaseController.OCCUPATION) {
            cvAutocompleteNamePresentation?.setCollectionChips(collection)
            getOccupationsCharged()
        }
    }

    /**
     * Each saved occupation with a non-null key is marked as selected by that key; entries without
     * a key are skipped.
     */
    private fun getOccupationsCharged() {

        UserController.getCurrentUser()?.let {
            it.presentation?.occupations?.let { pres ->
                pres.forEach { item ->

                    item.key?.let { key ->
                        cvAutocompleteNamePresentation?.chipSelected(
                            key
                        )
                    }
                }
            }

        }
    }

    /**
     * Disables continue while showing progress, so a pending submission cannot be triggered twice.
     */
    fun waitingMode(waitingMode: Boolean){
        btnContinueNamePresentation?.isEnabled = !waitingMode
        progressBar?.visibility = if(waitingMode) View.VISIBLE else View.GONE
    }

    companion object {
        val TAG = NamePresentationFragment::class.java.simpleName
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the context was null in onViewCreated, or no view was created, the presenter was
        // never assigned and there is nothing to detach.
        if (::loadInfoPresenter.isInitialized) {
            loadInfoPresenter.onDetach()
        }
    }

    override fun onLoadDataError(error: String) {
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Age data is not used on this screen; the empty body only satisfies LoadInfoView.
     */
    override fun onAgeDataSuccess(collection: ArrayList<Age>) {}
}
