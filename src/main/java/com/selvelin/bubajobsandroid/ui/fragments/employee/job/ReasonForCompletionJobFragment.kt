/*
 * Shows a spinner of reasons for ending a job and passes the chosen text to a callback set by the
 * host. onViewCreated attaches LoadInfoPresenter and asks it for the job status list.
 * onDataSuccess builds the spinner adapter with a prompt entry at index 0. getDataFromUser then
 * selects the entry matching the stored job's status. setJob and onDataSuccess both call
 * getDataFromUser, so the selection is applied whichever of them runs last.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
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
import com.selvelin.bubajobsandroid.databinding.FragmentReasonForCompletionJobBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.models.JobExperience
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView

class ReasonForCompletionJobFragment : Fragment(), LoadInfoView {

    private var spinnerAdapterStatus: ArrayAdapter<String>? = null
    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>
    private var jobExperience: JobExperience? = null
    /**
     * Receives the selected spinner item's text; it is lateinit, so the click handler checks
     * isInitialized and does nothing if the host never set it.
     */
    lateinit var onContinue: (String) -> Unit
    /**
     * JvmName keeps this function's JVM signature apart from the setter Kotlin generates for the
     * onContinue property.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (String) -> Unit) { this.onContinue = onContinue }
    lateinit var onSkip: () -> Unit
    @JvmName("setOnSkipLambda") fun setOnSkip(onSkip: () -> Unit) { this.onSkip = onSkip }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val views = FragmentReasonForCompletionJobBinding.inflate(inflater, container, false)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { activityContext ->
            loadInfoPresenter = LoadInfoPresenter(activityContext)
            loadInfoPresenter.onAttach(this)
            view.findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(activityContext, R.color.colorPrimary))
        }
        // onDataSuccess rebuilds the spinner only when its nodeData equals this same key.
        loadInfoPresenter.getDataFromMetadata(FSDatabaseController.STATUS_JOB_EXPERIENCE)

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.job)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.tell_more)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.add_employments_to_your_work_experience_text)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueReasonForCompletionJob)
            ?.setOnClickListener {
                // Index 0 is the prompt added in onDataSuccess, so it counts as no choice; a
                // missing spinner defaults to 0 and an empty one reports -1, so both also show the
                // toast.
                if ((requireView().findViewById<AppCompatSpinner>(R.id.spReasonForCompletionJob)?.selectedItemPosition ?: 0) <= 0) {
                    Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
                } else {
                    // Without a host callback, a valid choice is silently ignored.
                    if (::onContinue.isInitialized) {
                        onContinue(requireView().findViewById<AppCompatSpinner>(R.id.spReasonForCompletionJob)?.selectedItem.toString())
                    }
                }
            }
        requireView().findViewById<AppCompatTextView>(R.id.tvSkipReasonForCompletionJob)
            ?.setOnClickListener {
                if (::onSkip.isInitialized) {
                    onSkip()
                }
            }
    }

    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {
        val list = ArrayList<String>()
        // Other keys skip the rebuild but still re-apply the stored job's status.
        if (nodeData == FSDatabaseController.STATUS_JOB_EXPERIENCE) {
            list.apply {
                clear()
                // The prompt shifts every loaded reason up by one, so for a collection of [A, B]
                // the list is [prompt, A, B] and B sits at position 2.
                add(getString(R.string.select_reason_text))
                addAll(collection)
            }

            context?.let {
                // The adapter is only built while the fragment has a context; otherwise
                // spinnerAdapterStatus keeps its previous value.
                spinnerAdapterStatus = ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, list)
            }
            view?.findViewById<AppCompatSpinner>(R.id.spReasonForCompletionJob)
                ?.let {
                    it.adapter = spinnerAdapterStatus
                }
            spinnerAdapterStatus?.isEnabled(0)
            getDataFromUser()
        } else {
            getDataFromUser()
        }
    }

    private fun getDataFromUser() {
        // The position is null when no adapter exists yet, and -1 when the adapter lacks the
        // status, including when jobExperience is null.
        val position =
            spinnerAdapterStatus?.getPosition(jobExperience?.status)
        // A selection is made only for a real position, such as 2 for status B in [prompt, A, B].
        // A null position passes this check, but the let then skips it, and -1 is filtered out, so
        // the spinner keeps its current item.
        if (position == null || position != -1) {
            position?.let { selection ->
                view?.findViewById<AppCompatSpinner>(R.id.spReasonForCompletionJob)
                    ?.let {
                        it.setSelection(selection)
                    }
            }
        }
    }

    override fun onAgeDataSuccess(collection: ArrayList<Age>) {

    }

    override fun onLoadDataError(error: String) {
        // The presenter's error text is shown unchanged.
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }

    override fun showProgressBar() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the onAttach call in onViewCreated.
        loadInfoPresenter.onDetach()
    }

    companion object {
        val TAG = ReasonForCompletionJobFragment::class.java.simpleName
    }

    /**
     * While waiting, the continue button is disabled and the progress bar is shown; passing false
     * reverses both.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueReasonForCompletionJob)
            ?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)
            ?.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    /**
     * A job set before the list loads is kept, and its status is selected once onDataSuccess calls
     * getDataFromUser.
     */
    fun setJob(jobExperience: JobExperience?) {
        this.jobExperience = jobExperience
        getDataFromUser()
    }
}
