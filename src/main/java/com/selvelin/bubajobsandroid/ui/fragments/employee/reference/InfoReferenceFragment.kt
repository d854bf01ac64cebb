/*
 * Collects a reference's phone number, their relation picked from a spinner, and a company name,
 * then passes all three to the host through onContinue. On view creation it attaches a
 * LoadInfoPresenter and requests the RELATION list. Acting as LoadInfoView, the fragment receives
 * that list in onDataSuccess, builds the spinner with a placeholder in front, and then prefills
 * the form from any stored reference. setReference may arrive before or after both the view and
 * the list, so prefilling runs from both paths, and the relation is selected only once the adapter
 * exists.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.reference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.databinding.FragmentInfoReferenceBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.models.Reference
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView

class InfoReferenceFragment: Fragment(), LoadInfoView {

    companion object {
        val TAG = InfoReferenceFragment::class.java.simpleName
    }

    /**
     * Created when a context is present in onViewCreated; onDestroyView detaches it, so no result
     * arrives once the view is gone.
     */
    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>

    /**
     * Arguments arrive in the order phone, relation text, company name; while this is unset, a
     * valid click does nothing.
     */
    lateinit var onContinue: ((String, String, String) -> Unit)
    /**
     * The JvmName avoids a clash with the JVM signature of the property's generated setter.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((String, String, String) -> Unit)) { this.onContinue = onContinue }

    private var reference: Reference? = null

    // Adapters
    private var spinnerAdapterRelations: ArrayAdapter<String>? = null

    // Progress implementation
    override fun showProgressBar() {
        // These LoadInfoView callbacks use the same progress bar that waitingMode toggles, so
        // either path can hide it.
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
        val binding: FragmentInfoReferenceBinding = FragmentInfoReferenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The presenter is created only when a context exists, and results then come back
            // through the LoadInfoView methods below.
            loadInfoPresenter = LoadInfoPresenter(it)
            loadInfoPresenter.onAttach(this)
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.references)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.let_someone_count_for_you_text)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.about_your_reputation)

        // The outcome arrives in onDataSuccess with nodeData set to RELATION, or in
        // onLoadDataError.
        loadInfoPresenter.getDataFromMetadata(FSDatabaseController.RELATION)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueInfoReference)?.setOnClickListener { onContinueClick() }
    }

    override fun onAgeDataSuccess(collection: ArrayList<Age>) {

    }

    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {
        val arrayForAdapter = ArrayList<String>()

        if (nodeData == FSDatabaseController.RELATION) {
            arrayForAdapter.clear()
            // The placeholder takes index 0, so real relations start at 1: for example, the list
            // Boss, Colleague becomes placeholder, Boss, Colleague at positions 0, 1 and 2.
            arrayForAdapter.add(getString(R.string.select_relation_text))
            arrayForAdapter.addAll(collection)
            context?.let {
                // Without a context the adapter is not rebuilt, and the spinner gets whatever
                // adapter was stored before, possibly null.
                spinnerAdapterRelations = ArrayAdapter<String>(it, android.R.layout.simple_spinner_dropdown_item, arrayForAdapter)
            }
            requireView().findViewById<AppCompatSpinner>(R.id.spRelationInfo)?.adapter = spinnerAdapterRelations
            spinnerAdapterRelations?.isEnabled(0)
        }
        // This runs for any nodeData, so a reference set before the list loaded gets its relation
        // selected now that the adapter exists.
        getDataFromUser()
    }

    private fun getDataFromUser() {
        val reference = this.reference
        if (reference != null) {
            // Set Phone Number
            requireView().findViewById<AppCompatEditText>(R.id.etPhoneInfo)?.setText(reference.phone)

            // Set company
            requireView().findViewById<AppCompatEditText>(R.id.etCompanyNameInfo)?.setText(reference.company)

            // Set relation
            spinnerAdapterRelations?.let {
                // getPosition matches the stored relation against the displayed strings by
                // equality. It returns -1 when the relation is absent, for example when it is null
                // or no longer in the list, and the spinner then keeps its current selection.
                val position = it.getPosition(reference.relation)
                if (position != -1) {
                    requireView().findViewById<AppCompatSpinner>(R.id.spRelationInfo)?.setSelection(position)
                }
            }
        }
    }

    /**
     * Before the view exists the reference is only kept, and onDataSuccess fills the form; the
     * relation is selected only if the list has already loaded.
     */
    fun setReference(reference: Reference?) {
        this.reference = reference
        view?.let { getDataFromUser() }
    }

    private fun onContinueClick() {
        // Verify all the edittexts has data
        if (requireView().findViewById<AppCompatEditText>(R.id.etPhoneInfo)?.text.toString().isNotEmpty() &&
            (requireView().findViewById<AppCompatSpinner>(R.id.spRelationInfo)?.selectedItemPosition ?: 0) > 0 &&
            requireView().findViewById<AppCompatEditText>(R.id.etCompanyNameInfo)?.text.toString().isNotEmpty()) {
            if (this::onContinue.isInitialized) {
                onContinue.invoke(
                    requireView().findViewById<AppCompatEditText>(R.id.etPhoneInfo)?.text.toString(),
                    requireView().findViewById<AppCompatSpinner>(R.id.spRelationInfo)?.selectedItem.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.etCompanyNameInfo)?.text.toString()
                )
            }
        } else {
            Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
        }
    }

    fun waitingMode(waiting: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.btnContinueInfoReference)?.isEnabled = !waiting
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        loadInfoPresenter.onDetach()
    }

    override fun onLoadDataError(error: String) {
        // The presenter's error text is shown as it is, in a short toast.
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }
}
