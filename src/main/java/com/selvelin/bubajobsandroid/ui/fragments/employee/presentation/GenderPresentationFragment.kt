/*
 * Collects an employee's gender, marital status and birthdate and passes them to a host-supplied
 * callback. When the view is created, a LoadInfoPresenter requests two metadata lists. Each reply
 * fills one spinner, with a prompt entry at position 0, and decrements a counter. Once both lists
 * have arrived, the current user's saved values are preselected. The birthdate is picked in a
 * DatePickerDialog and kept only as "d/M/yyyy" text in a label. The continue button reads that
 * text back and calls onContinue, which the host must set first or clicks do nothing.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.presentation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentGenderPresentationBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView
import com.google.firebase.Timestamp
import java.util.Calendar

class GenderPresentationFragment : Fragment(), LoadInfoView {

    /**
     * Created in onViewCreated, where this fragment also attaches itself as the LoadInfoView that
     * receives the metadata results.
     */
    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>

    /**
     * Set by the host. The continue handler checks isInitialized, so an unset callback silently
     * ignores valid input.
     */
    lateinit var onContinue: (gender:String, maritalStatus:String, birthdate:Timestamp) -> Unit
    /**
     * The lateinit property already gets a JVM setter named setOnContinue with the same signature,
     * so this function needs a different JVM name to avoid a declaration clash.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (gender:String, maritalStatus:String, birthdate:Timestamp) -> Unit) { this.onContinue = onContinue }

    /**
     * Kept after use so getDataFromUser can look up the positions of saved values. Each stays null
     * until its list arrives.
     */
    private var spinnerAdapterGender: ArrayAdapter<String>? = null
    private var spinnerAdapterMaritalStatus: ArrayAdapter<String>? = null
    /**
     * Number of metadata lists still awaited. When it reaches 0, both spinners have their adapters
     * and saved values can be preselected.
     */
    private var count = 2
    companion object {
        val TAG = GenderPresentationFragment::class.java.simpleName

    }
    /**
     * requireView throws if the fragment has no view, so the presenter must only call this while
     * the view exists.
     */
    override fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * The binding is not kept; every later lookup goes through findViewById on the root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentGenderPresentationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loadInfoPresenter is lateinit and only set here, so the calls below and onDetach in
        // onDestroyView need a context to have been present.
        context?.let {
            loadInfoPresenter = LoadInfoPresenter(it)
            loadInfoPresenter.onAttach(this)
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(
                ContextCompat.getColor(it,R.color.colorPrimary))
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.presentation)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.basic_information_text)

        // Reset on each view creation so that a recreated view waits for both lists again.
        count = 2
        // Results come back through onDataSuccess or onLoadDataError, tagged with the requested
        // node name.
        loadInfoPresenter.getDataFromMetadata(FSDatabaseController.GENDER)
        loadInfoPresenter.getDataFromMetadata(FSDatabaseController.MARITAL_STATUS)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnContinueGenderPresentation)?.setOnClickListener {
            // The birthdate counts as unset while the label still shows the select_date text;
            // spinners count as unset at their prompt position 0 or when they have no entries.
            if((requireView().findViewById<AppCompatSpinner>(R.id.spMaritalStatus)?.selectedItemPosition ?: -1) <= 0 ||
                (requireView().findViewById<AppCompatSpinner>(R.id.spGender)?.selectedItemPosition ?: -1) <= 0 ||
                requireView().findViewById<AppCompatTextView>(R.id.tvBirthdateSelected)?.text == getString(R.string.select_date)){
                Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }else{
                if (this::onContinue.isInitialized) {
                    // Starts from the current time, and only the day, month and year are replaced,
                    // so the Timestamp keeps the current time of day. For example, "5/3/1990" sets
                    // day 5, month index 2 (March) and year 1990.
                    val calendar = Calendar.getInstance()
                    val bdate = requireView().findViewById<AppCompatTextView>(R.id.tvBirthdateSelected)?.text?.split("/")
                    // If the label text does not split into three parts, nothing happens and no
                    // toast is shown.
                    if (bdate?.size == 3){
                        calendar.set(Calendar.DAY_OF_MONTH, bdate[0].toInt())
                        calendar.set(Calendar.MONTH, bdate[1].toInt()-1)
                        calendar.set(Calendar.YEAR, bdate[2].toInt())

                        onContinue(
                            requireView().findViewById<AppCompatSpinner>(R.id.spGender)?.selectedItem.toString(),
                            requireView().findViewById<AppCompatSpinner>(R.id.spMaritalStatus)?.selectedItem.toString(),
                            Timestamp(calendar.time))
                    }
                }
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.clBirthdate)?.setOnClickListener {
            // Opens the picker at today's date.
            val calendar = Calendar.getInstance()
            val yy = calendar.get(Calendar.YEAR)
            val mm = calendar.get(Calendar.MONTH)
            val dd = calendar.get(Calendar.DAY_OF_MONTH)

            context?.let {
                val mDialog = DatePickerDialog(it, R.style.PickerDialogTheme, object :
                    DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                        // The picker's month is zero-based, hence +1. For example, year 1990,
                        // month 2, day 5 gives "5/3/1990", without zero padding, which is the
                        // format the continue handler parses.
                        val date:String = "$dayOfMonth" + "/" + "${month+1}" + "/" + "$year"
                        requireView().findViewById<AppCompatTextView>(R.id.tvBirthdateSelected)?.text = date
                    }
                }, yy, mm, dd)
                mDialog.show()
                // The dialog buttons are looked up only after show(), because the dialog creates
                // them when it is shown.
                val btnNegative: Button = mDialog!!.getButton(DatePickerDialog.BUTTON_NEGATIVE)
                btnNegative.background = null
                val btnPositive: Button = mDialog!!.getButton(DatePickerDialog.BUTTON_POSITIVE)
                btnPositive.background = null
                val btnNeutro: Button = mDialog!!.getButton(DatePickerDialog.BUTTON_NEUTRAL)
                btnNeutro.background = null
                context?.let {
                    mDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(it,
                        R.color.black))
                    mDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(it,
                        R.color.black))
                    mDialog.getButton(DatePickerDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(it,
                        R.color.black))

                }
            }
        }
    }
    /**
     * Preselects the spinners and birthdate label from UserController.currentUser. getPosition
     * gives -1 for a value not in the list, which leaves the prompt entry selected.
     */
    private fun getDataFromUser(){
        val user = UserController.currentUser
        val indexGender = spinnerAdapterGender?.getPosition(user?.presentation?.gender)
        if (indexGender != null && indexGender!= -1){
            requireView().findViewById<AppCompatSpinner>(R.id.spGender)?.setSelection(indexGender)
        }

        val indexMarital = spinnerAdapterMaritalStatus?.getPosition(user?.presentation?.maritalStatus)
        if(indexMarital != null && indexMarital!= -1){
            requireView().findViewById<AppCompatSpinner>(R.id.spMaritalStatus)?.setSelection(indexMarital)
        }

        val calendar = Calendar.getInstance()
        if(user?.presentation?.birthdate != null){
            // Formatted in the same d/M/yyyy form the date picker writes, so the continue handler
            // can parse either source.
            calendar.time = user?.presentation?.birthdate?.toDate()!!
            val mDate = "${calendar.get(Calendar.DAY_OF_MONTH)}" + "/" + "${calendar.get(Calendar.MONTH)+1}" + "/" + "${calendar.get(Calendar.YEAR)}"
            requireView().findViewById<AppCompatTextView>(R.id.tvBirthdateSelected)?.text = mDate
        }
    }
    /**
     * Called once per requested list. Only the gender and marital-status node names fill a
     * spinner, but every call decrements count.
     */
    override fun onDataSuccess(collection: ArrayList<String>, nodeData:String) {
        count--
        val data = mutableListOf<String>()
        if (nodeData == FSDatabaseController.GENDER){
            data.clear()
            // Prompt entry at position 0, which the continue check treats as no selection.
            data.add(getString(R.string.select_your_gender))
            data.addAll(collection)
            // The adapter is only rebuilt while a context exists; otherwise the spinner receives
            // whatever adapter the field already holds.
            context?.let { spinnerAdapterGender = ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, data) }
            requireView().findViewById<AppCompatSpinner>(R.id.spGender)?.adapter = spinnerAdapterGender
            spinnerAdapterGender?.isEnabled(0)
        }else if (nodeData == FSDatabaseController.MARITAL_STATUS){
            data.clear()
            data.add(getString(R.string.select_the_state))
            data.addAll(collection)
            context?.let { spinnerAdapterMaritalStatus = ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, data) }
            requireView().findViewById<AppCompatSpinner>(R.id.spMaritalStatus)?.adapter = spinnerAdapterMaritalStatus
            spinnerAdapterMaritalStatus?.isEnabled(0)
        }
        // For example, when gender arrives first count goes from 2 to 1, and when marital status
        // arrives it reaches 0 and saved values are applied.
        if(count == 0){
            getDataFromUser()
        }
    }

    /**
     * Uses the nullable view, so calls made without a view do nothing. While waiting it disables
     * the continue button and shows the progress bar.
     */
    fun waitingMode(waiting:Boolean){
        view?.findViewById<AppCompatButton>(R.id.btnContinueGenderPresentation)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if(waiting) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached with the view, since the presenter is created in onViewCreated and its
        // callbacks use requireView.
        loadInfoPresenter.onDetach()
    }

    /**
     * Shows the presenter's error text as-is.
     */
    override fun onLoadDataError(error: String) {
        Toast.makeText(requireActivity(),error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Intentionally empty: this fragment requests no age data.
     */
    override fun onAgeDataSuccess(collection: ArrayList<Age>) {
    }

}
