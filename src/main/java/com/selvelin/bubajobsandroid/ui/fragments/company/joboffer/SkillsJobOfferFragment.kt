/*
 * Lets a company choose the skills it wants for a job offer and hands the chosen list to whoever
 * set the continue callback. When the view is created, the fragment attaches a LoadInfoPresenter,
 * fills in the header texts and asks the presenter for SKILL metadata. It keeps the continue
 * button disabled until onDataSuccess loads those skills as chips. A continue click reads the
 * selected chips from the custom view and passes them to onContinue. The presenter is attached in
 * onViewCreated and detached in onDestroyView.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.joboffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.databinding.FragmentAutocompleteCustomViewBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteTextCustomView

class SkillsJobOfferFragment: Fragment(), LoadInfoView{

    private val MAX_CHARACTERS = 120
    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>
    lateinit var onContinue: ((skillsSelected: ArrayList<String>) -> Unit)
    /**
     * The property's own generated setter already has the JVM name setOnContinue with the same
     * parameter type, so this method is renamed to avoid a clashing signature.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((skillsSelected: ArrayList<String>) -> Unit)) { this.onContinue = onContinue }


    override fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAutocompleteCustomViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            loadInfoPresenter = LoadInfoPresenter(it)
            loadInfoPresenter.onAttach(this)

            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(it, R.color.blueLight))

        }


        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.job_offer)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.what_skills_are_you_looking_for)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitleAutoComplete)?.text = getString(R.string.skills)

        // The answer arrives through onDataSuccess or onLoadDataError with the same node key.
        loadInfoPresenter.getDataFromMetadata(FSDatabaseController.SKILL)

        // Stays disabled until onDataSuccess re-enables it, so no selection can be submitted
        // before the skill chips exist.
        requireView().findViewById<AppCompatButton>(R.id.btnContinueAutocompleteCustomView)?.isEnabled = false

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueAutocompleteCustomView)?.setOnClickListener {

            val selectedItems = requireView().findViewById<AutoCompleteTextCustomView>(R.id.cvAutocompleteCustomView)?.selectedItems

            // A null result (view not found) and an empty selection are treated alike and both
            // show the complete-fields toast.
            if (!selectedItems.isNullOrEmpty()){
                // If no callback has been set yet, the click does nothing instead of throwing for
                // an uninitialized lateinit property.
                if (::onContinue.isInitialized){
                    val items = requireView().findViewById<AutoCompleteTextCustomView>(R.id.cvAutocompleteCustomView)?.selectedItems
                    if (items != null) {
                        onContinue(items)
                    }
                }
            }else{
                Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }

        }



    }


    companion object{
        val TAG: String = SkillsJobOfferFragment::class.java.simpleName
    }



    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {

        // Only the SKILL key fills the chips; any other key skips the branch but still falls
        // through to enabling the button.
        when(nodeData){

            FSDatabaseController.SKILL -> {
                requireView().findViewById<AutoCompleteTextCustomView>(R.id.cvAutocompleteCustomView)?.setCollectionChips(collection)
                getSkillsCharged()
            }

        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueAutocompleteCustomView)?.isEnabled = true
    }




    private fun getSkillsCharged(){

    }


    /**
     * Lets the host toggle a busy state, for example while it saves the offer; the null-safe view
     * lookups make this a no-op once the view is destroyed.
     */
    fun waitingMode(waiting: Boolean){

        view?.findViewById<AppCompatButton>(R.id.btnContinueAutocompleteCustomView)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE

    }


    /**
     * The presenter is detached with the view, so no callback reaches requireView() once the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadInfoPresenter.onDetach()
    }

    override fun onAgeDataSuccess(collection: ArrayList<Age>) {

    }

    /**
     * The message comes from the presenter as is; the continue button stays disabled because only
     * onDataSuccess enables it.
     */
    override fun onLoadDataError(error: String) {
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()

    }


}
