/*
 * Collects a company's name, employee-count range and one industry on the first profile step, then
 * passes them to whoever set onContinue. When the view is created, a LoadInfoPresenter is attached
 * and asked for two metadata lists. Each onDataSuccess fills either the spinner or the industry
 * chip view and lowers count. Once both lists have arrived, getDataFromCompany preselects the
 * current company's industry and employee range. The continue button checks the three inputs here
 * and shows a toast when any is missing, and the presenter is detached in onDestroyView.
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
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.databinding.FragmentNameProfileBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteTextCustomView

class NameProfileFragment : Fragment(), LoadInfoView {

    companion object {
        val TAG = NameProfileFragment::class.java.simpleName
    }

    /**
     * Assigned in onViewCreated only when a context is available, and receives this fragment as
     * its LoadInfoView.
     */
    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>
    /**
     * Called with the entered name, the selected employee-range text and the selected industries;
     * if it was never set, a valid click does nothing.
     */
    lateinit var onContinue: (String, String, ArrayList<String>) -> Unit
    /**
     * The JvmName keeps this JVM method apart from the setter Kotlin generates for the lateinit
     * property, which has the same name and parameter type.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (String, String, ArrayList<String>) -> Unit) { this.onContinue = onContinue }
    /**
     * Stays null until the employee list arrives; getDataFromCompany uses it to find the company's
     * range.
     */
    private var spinnerAdapterEmployeesCount: ArrayAdapter<String>? = null

    // Metadata requests still pending before the company data is applied
    private var count = 2

    override fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNameProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            loadInfoPresenter = LoadInfoPresenter(it)
            loadInfoPresenter.onAttach(this)
            // Reset on each view creation so a recreated view again waits for both responses.
            count = 2
            // The two responses may come back in either order, because onDataSuccess tells them
            // apart by nodeData.
            loadInfoPresenter.getDataFromMetadata(FSDatabaseController.EMPLOYEES_COUNT)
            loadInfoPresenter.getDataFromMetadata(FSDatabaseController.INDUSTRY)

            requireView().findViewById<AppCompatTextView>(R.id.tvSection)
                ?.setTextColor(ContextCompat.getColor(it, R.color.blueLight))
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.company)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.first_create_profile_company_text)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitleAutoComplete)?.text = getString(R.string.industry_type_text)

        requireView().findViewById<AutoCompleteTextCustomView>(R.id.cvAutocompleteIndustry)?.setMaxChips(1)

        requireView().findViewById<AppCompatButton>(R.id.btnContinueNameProfile)?.setOnClickListener {
            val fullName = requireView().findViewById<AppCompatEditText>(R.id.etFullName)?.text.toString()
            var employeesCount = requireView().findViewById<AppCompatSpinner>(R.id.spEmployeesCount)?.selectedItem.toString()
            val spinner = requireView().findViewById<AppCompatSpinner>(R.id.spEmployeesCount)
            val industryCount = requireView().findViewById<AutoCompleteTextCustomView>(R.id.cvAutocompleteIndustry)?.selectedItems

            // Position 0 is the prompt added in onDataSuccess, so only a real range passes; with
            // ["Select", "1-10"], position 1 passes. A missing spinner falls back to 0 and fails.
            if (fullName.isNotEmpty() && (spinner?.selectedItemPosition ?: 0) > 0 && !industryCount.isNullOrEmpty()) {
                if (::onContinue.isInitialized) {
                    // Reads the selection again; the non-empty check above covers the !!.
                    onContinue.invoke(fullName, employeesCount, requireView().findViewById<AutoCompleteTextCustomView>(R.id.cvAutocompleteIndustry)?.selectedItems!!)
                }
            } else {
                Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }
        // Prefills the name from the current company, if there is one.
        requireView().findViewById<AppCompatEditText>(R.id.etFullName)?.setText(CompanyController.currentCompany?.company)
    }

    override fun onAgeDataSuccess(collection: ArrayList<Age>) {

    }

    /**
     * Called once per metadata request; nodeData says which list arrived.
     */
    override fun onDataSuccess(collection : ArrayList<String>, nodeData: String) {
        val data: ArrayList<String> = arrayListOf()
        // Lowered for every response, whatever its node.
        count -= 1

        if (nodeData == FSDatabaseController.EMPLOYEES_COUNT) {
            data.clear()
            // The prompt takes index 0 and shifts the real ranges by one; collection ["1-10",
            // "11-50"] becomes ["Select…", "1-10", "11-50"].
            data.add(getString(R.string.select_your_employees_count))
            data.addAll(collection)
            context?.let {
                spinnerAdapterEmployeesCount = ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, data)
            }
            requireView().findViewById<AppCompatSpinner>(R.id.spEmployeesCount)?.adapter = spinnerAdapterEmployeesCount
            spinnerAdapterEmployeesCount?.isEnabled(0)
        } else if (nodeData == FSDatabaseController.INDUSTRY) {
            requireView().findViewById<AutoCompleteTextCustomView>(R.id.cvAutocompleteIndustry)?.setCollectionChips(collection)
        }

        // Preselection waits until both lists are loaded, so the chips and spinner entries it
        // selects already exist.
        if (count == 0) getDataFromCompany()
    }

    /**
     * Selects a chip for each industry key of the current company, and then the company's employee
     * range in the spinner.
     */
    private fun getDataFromCompany() {
        CompanyController.currentCompany?.let { company ->
            company.industry?.forEach {
                it.key?.let {
                    requireView().findViewById<AutoCompleteTextCustomView>(R.id.cvAutocompleteIndustry)?.chipSelected(it)
                }
            }

            val index = spinnerAdapterEmployeesCount?.getPosition(company.employees)
            // getPosition gives -1 when the stored range is not in the list, and the spinner then
            // stays on the prompt.
            if (index != null && index != -1) {
                requireView().findViewById<AppCompatSpinner>(R.id.spEmployeesCount)?.setSelection(index)
            }
        }
    }

    /**
     * Lets the host block the continue button and show the progress bar while it saves.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueNameProfile)?.isEnabled = waiting.not()
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
            if (waiting) View.VISIBLE
            else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detached with the view, since the callbacks use requireView; onViewCreated attached it
        // when a context was present.
        loadInfoPresenter.onDetach()
    }
    /**
     * A failed request does not lower count, so getDataFromCompany does not run after an error.
     */
    override fun onLoadDataError(error: String) {
        Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }
}
