/*
 * Collects a job position title and an employment modality for a job offer, then passes both to a
 * callback set by the host. On view creation it builds a LoadInfoPresenter, attaches itself as the
 * presenter's view, fills the header texts and requests employment-type metadata. The reply comes
 * back through onDataSuccess, which fills the modality spinner with a prompt row placed first. The
 * Continue button checks both fields and calls onContinue only if a host has set it. waitingMode
 * lets the host disable Continue and show the progress bar while it works.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.joboffer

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
import com.selvelin.bubajobsandroid.databinding.FragmentJobPositionBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class JobPositionFragment: Fragment(), LoadInfoView {

    companion object {
        val TAG = JobPositionFragment::class.java.simpleName
    }

    /**
     * Receives the typed job position first and the selected modality text second; until a host
     * sets it, a valid Continue press does nothing.
     */
    lateinit var onContinue: (String, String) -> Unit
    /**
     * JvmName is needed because the property's own generated setter has the same JVM signature as
     * this function.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (String, String) -> Unit) { this.onContinue = onContinue }

    /**
     * Built in onDataSuccess; until employment types arrive the spinner has no adapter.
     */
    private var spinnerAdapterModality: ArrayAdapter<String>? = null

    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>

    override fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentJobPositionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter needs a context, so it is built and attached here, before the metadata
        // request below is issued.
        this.context?.let { context ->
            loadInfoPresenter = LoadInfoPresenter(context)
            loadInfoPresenter.onAttach(this)

            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(
                ContextCompat.getColor(context, R.color.blueLight)
            )

        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.job_offer)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.create_your_job_offer)

        // The answer arrives in onDataSuccess with EMPLOYMENT_TYPE as nodeData, or in
        // onLoadDataError.
        loadInfoPresenter.getDataFromMetadata(FSDatabaseController.EMPLOYMENT_TYPE)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            this.activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueJobPosition)?.setOnClickListener {
            // Position 0 is the prompt row added in onDataSuccess, so it counts as no choice, and
            // a missing spinner also falls back to 0; with [prompt, a type] and the type chosen,
            // the position is 1 and the check passes.
            if ((requireView().findViewById<AppCompatSpinner>(R.id.spModality)?.selectedItemPosition ?: 0) <= 0 ||
                requireView().findViewById<AppCompatEditText>(R.id.etJobPosition)?.text.toString().isEmpty()) {

                Toast.makeText(this.requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            } else {
                if (::onContinue.isInitialized) {
                    onContinue(
                        requireView().findViewById<AppCompatEditText>(R.id.etJobPosition)?.text.toString(),
                        requireView().findViewById<AppCompatSpinner>(R.id.spModality)?.selectedItem.toString()
                    )
                }
            }
        }

    }

    /**
     * Only EMPLOYMENT_TYPE replies fill a spinner; any other nodeData skips the when block but
     * still reaches getData.
     */
    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {
        val finalList = ArrayList<String>()
        when (nodeData) {
            FSDatabaseController.EMPLOYMENT_TYPE -> {
                finalList.clear()
                // The prompt takes index 0, so real options start at 1; three employment types
                // give a spinner of four rows.
                finalList.add(getString(R.string.select_the_modality))
                finalList.addAll(collection)
                // Without a context the adapter keeps its previous value, which is null on the
                // first reply.
                this.context?.let { context ->
                    spinnerAdapterModality = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, finalList)
                }
                requireView().findViewById<AppCompatSpinner>(R.id.spModality)?.adapter = spinnerAdapterModality
                spinnerAdapterModality?.isEnabled(0)
            }
        }
        getData()

    }

    /**
     * Required by LoadInfoView; age data is not used on this screen.
     */
    override fun onAgeDataSuccess(collection: ArrayList<Age>) {

    }

    fun waitingMode(waiting: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.btnContinueJobPosition)?.isEnabled = !waiting
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    private fun getData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching with the view, since the callbacks call requireView and need a view.
        loadInfoPresenter.onDetach()
    }

    /**
     * Shows the presenter's error text as a short toast.
     */
    override fun onLoadDataError(error: String) {
        Toast.makeText(this.requireActivity(), error, Toast.LENGTH_SHORT).show()
    }
}
