/*
 * Runs the salary step of a company profile: once the view exists, a presenter is attached and
 * asked for the salary options stored in metadata. The options arrive in onDataSuccess, which
 * fills the spinner behind a prompt entry at position 0 and then preselects the current company's
 * salary type. Continue hands the selected text to onContinue only when a real entry is chosen,
 * and skip calls onSkip. The host sets both callbacks; if one was never set, its click does
 * nothing. The presenter is attached in onViewCreated and detached in onDestroyView.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.profile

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
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.databinding.FragmentSalaryBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView

class SalaryProfileFragment : Fragment(), LoadInfoView {
    /**
     * Receives the display text of the chosen salary; it is lateinit, so the click handler checks
     * isInitialized before calling it.
     */
    lateinit var onContinue : ((String) -> Unit)
    /**
     * The JvmName keeps this method's JVM signature apart from the setter Kotlin generates for the
     * property of the same name and type.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((String) -> Unit)) { this.onContinue = onContinue }
    lateinit var onSkip : (() -> Unit)
    @JvmName("setOnSkipLambda") fun setOnSkip(onSkip: (() -> Unit)) { this.onSkip = onSkip }
    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>
    /**
     * Stays null until onDataSuccess receives the salary list while a context is available.
     */
    private var spinnerAdapterSalaries: ArrayAdapter<String>? = null

    companion object {
        val TAG = SalaryProfileFragment::class.java.simpleName
    }

    override fun showProgressBar() {
        // requireView throws if there is no view, so the presenter must only call this between
        // onViewCreated and onDestroyView.
        var progressBar: ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        var progressBar: ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var binding = FragmentSalaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The metadata request below and onDestroyView both use the lateinit presenter, so they
        // rely on this assignment.
        context?.let { context ->
            loadInfoPresenter = LoadInfoPresenter(context)
            loadInfoPresenter.onAttach(this)
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(context, R.color.blueLight))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.company)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.this_will_help_you_text)

        // Results come back through onDataSuccess tagged with this node key, or through
        // onLoadDataError.
        loadInfoPresenter.getDataFromMetadata(FSDatabaseController.SALARIES)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueSalary)?.setOnClickListener {
            // Position 0 is the prompt entry, so only positions 1 and up count as a choice; a
            // missing spinner falls back to 0 and shows the toast.
            if ((requireView().findViewById<AppCompatSpinner>(R.id.spSalary)?.selectedItemPosition ?: 0) <= 0) {
                Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            } else if (::onContinue.isInitialized) {
                onContinue.invoke(requireView().findViewById<AppCompatSpinner>(R.id.spSalary)?.selectedItem.toString())
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSkipSalary)?.setOnClickListener {
            if (::onSkip.isInitialized) {
                onSkip.invoke()
            }
        }
    }

    // Preselects the current company's salary type when it is in the list
    private fun getDataFromUser() {
        var company = CompanyController.getCurrentCompany()

        // Positions include the prompt offset, so the first real salary is 1; the result is -1
        // when the type is not listed and null when there is no adapter, and both leave the
        // current selection.
        val selectedSalaryType = spinnerAdapterSalaries?.getPosition(company?.salaryType)

        if (selectedSalaryType != null && selectedSalaryType != -1) {
            requireView().findViewById<AppCompatSpinner>(R.id.spSalary)?.setSelection(selectedSalaryType)
        }
    }

    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {
        // The prompt is put first so that every real salary sits one position after its index in
        // the collection.
        var list = ArrayList<String>()
        when(nodeData) {
            FSDatabaseController.SALARIES -> {
                list.clear()
                list.add(getString(R.string.select_salary_average_text))
                list.addAll(collection)
                context?.let {
                    spinnerAdapterSalaries = ArrayAdapter<String>(it,
                        android.R.layout.simple_spinner_dropdown_item, list)
                }

                requireView().findViewById<AppCompatSpinner>(R.id.spSalary)?.adapter = spinnerAdapterSalaries
                spinnerAdapterSalaries?.isEnabled(0)
            }
        }

        // Runs after the adapter is set so that getPosition searches the new list.
        getDataFromUser()
    }

    /**
     * Disables continue and shows the progress bar while waiting; the nullable view makes calls
     * without a view do nothing.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueSalary)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached in onDestroyView, the counterpart of the onAttach in
        // onViewCreated.
        loadInfoPresenter.onDetach()
    }

    /**
     * The presenter's error text is shown as it is.
     */
    override fun onLoadDataError(error: String) {
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }

    override fun onAgeDataSuccess(collection: ArrayList< Age>) {

    }
}
