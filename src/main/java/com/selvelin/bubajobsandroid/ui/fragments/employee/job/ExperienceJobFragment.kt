/*
 * Runs the job step where an employee picks years of experience and intended remuneration from two
 * spinners. When the view is created, it attaches a LoadInfoPresenter and asks it for two metadata
 * lists. Each list arrives through onDataSuccess, which puts a prompt entry at position 0 before
 * the values and installs that spinner's adapter. A shared counter tracks how many lists are still
 * outstanding, and once both have arrived the current user's saved choices are preselected. The
 * continue button passes both selected strings to the host's onContinue callback, or shows a toast
 * while either spinner is still on its prompt.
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
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentExperienceJobBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView

/**
 * Acts as the presenter's LoadInfoView, so list results and load errors come back through the
 * callbacks below.
 */
class ExperienceJobFragment : Fragment(), LoadInfoView {

    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>

    private var spinnerAdapterExperienceTime: ArrayAdapter<String>? = null
    private var spinnerAdapterIntendedRemuneration: ArrayAdapter<String>? = null

    /**
     * The host assigns this; it receives the experience and remuneration strings exactly as the
     * spinners display them.
     */
    lateinit var onContinue: (String, String) -> Unit
    /**
     * The JvmName is needed because the lateinit property already generates a JVM setter with this
     * same name and signature.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (String, String) -> Unit) { this.onContinue = onContinue }
    /**
     * Number of metadata lists still awaited; preselection runs only when it reaches zero.
     */
    private var count = 2

    companion object {
        internal val TAG = ExperienceJobFragment::class.java.simpleName
        fun getTAG(): String {
            return TAG
        }
    }

    /**
     * requireView throws if called after the view is destroyed, unlike waitingMode, which goes
     * through the nullable view.
     */
    override fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is used only to inflate the layout; every widget is later looked up by id.
        val binding = FragmentExperienceJobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            loadInfoPresenter = LoadInfoPresenter(it)
            loadInfoPresenter.onAttach(this)
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)
                ?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.job)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.tell_more)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.about_your_experience_and_salary_expectation)

        // Reset before both requests, so a recreated view waits for two fresh lists before
        // preselecting.
        count = 2
        loadInfoPresenter.getDataFromMetadata(
            FSDatabaseController.EXPERIENCE_YEAR
        )
        loadInfoPresenter.getDataFromMetadata(
            FSDatabaseController.SALARIES
        )

        //region ImageView
        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }
        })
        //endregion

        //region Button
        requireView().findViewById<AppCompatButton>(R.id.btnContinueExperienceJob)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Both spinners must be past the prompt at position 0; a missing spinner or one
                // with no adapter yet does not pass.
                if ((requireView().findViewById<AppCompatSpinner>(R.id.spExperienceTime)?.selectedItemPosition ?: -1) > 0 &&
                    (requireView().findViewById<AppCompatSpinner>(R.id.spIntendedRemuneration)?.selectedItemPosition ?: -1) > 0) {
                    // The callback is optional; skip it when it was never assigned
                    if (this@ExperienceJobFragment::onContinue.isInitialized) {
                        onContinue.invoke(requireView().findViewById<AppCompatSpinner>(R.id.spExperienceTime)?.selectedItem.toString(),
                            requireView().findViewById<AppCompatSpinner>(R.id.spIntendedRemuneration)?.selectedItem.toString())
                    }
                } else {
                    Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
                }
            }
        })
        //endregion
    }

    private fun getDataFromUser() {
        val curentUserModel = UserController.getCurrentUser()
        // getPosition matches the user's stored years text against the adapter entries. The result
        // is null when no adapter has been built yet.
        val experienceTimeSpinnerPosition: Int? = if (spinnerAdapterExperienceTime != null) spinnerAdapterExperienceTime?.getPosition(curentUserModel?.experience?.years) else null
        experienceTimeSpinnerPosition?.let {
            // Position -1 means the stored value is not in the list, or no value is stored. In
            // that case the spinner stays on the prompt, and the user must choose before
            // continuing.
            if (it != -1 ) requireView().findViewById<AppCompatSpinner>(R.id.spExperienceTime)?.setSelection(it)
        }

        // Matches the stored salaryType text against the remuneration entries in the same way as
        // the experience years.
        val remunerationSpinnerPosition: Int? = if (spinnerAdapterIntendedRemuneration != null) spinnerAdapterIntendedRemuneration?.getPosition(curentUserModel?.experience?.salaryType) else null
        remunerationSpinnerPosition?.let {
            if (it != -1 ) requireView().findViewById<AppCompatSpinner>(R.id.spIntendedRemuneration)?.setSelection(it)
        }
    }

    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {
        // The count drops on every success, whatever the node. If either request fails through
        // onLoadDataError, the count never reaches zero and nothing is preselected.
        count--
        var list: ArrayList<String>? = ArrayList()

        if (nodeData == FSDatabaseController.EXPERIENCE_YEAR) {
            list?.clear()
            // The prompt takes position 0. For example, a collection of "1-2" and "3-5" becomes
            // prompt, "1-2", "3-5", so "3-5" sits at position 2. The continue button's position >
            // 0 check relies on this offset.
            list?.add(getString(R.string.select_time_experience_text))
            list?.addAll(collection)

            context?.let {
                spinnerAdapterExperienceTime = ArrayAdapter(it,
                    android.R.layout.simple_spinner_dropdown_item, list!!)
            }
            requireView().findViewById<AppCompatSpinner>(R.id.spExperienceTime)?.adapter = spinnerAdapterExperienceTime
            spinnerAdapterExperienceTime?.isEnabled(0)

        } else if (nodeData == FSDatabaseController.SALARIES) {
            list?.clear()
            list?.add(getString(R.string.select_intended_remuneration_text))
            list?.addAll(collection)

            context?.let {
                spinnerAdapterIntendedRemuneration = ArrayAdapter(it,
                    android.R.layout.simple_spinner_dropdown_item,
                    list!!)
            }

            requireView().findViewById<AppCompatSpinner>(R.id.spIntendedRemuneration)?.adapter = spinnerAdapterIntendedRemuneration
            spinnerAdapterIntendedRemuneration?.isEnabled(0)
        }

        if (count == 0) {
            getDataFromUser()
        }
    }

    /**
     * Turns off the continue button and shows the progress bar while waiting. It does nothing when
     * the view no longer exists.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueExperienceJob)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached with the view, as in the other steps, so no callback reaches requireView once
        // the view is gone.
        loadInfoPresenter.onDetach()
    }

    /**
     * The error text from the presenter is shown as it is. No spinner is reset, and the pending
     * count stays as it was.
     */
    override fun onLoadDataError(error: String) {
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }

    /**
     * This step requests only experience and salary metadata, so age results are ignored here.
     */
    override fun onAgeDataSuccess(collection: ArrayList<Age>) {

    }
}
