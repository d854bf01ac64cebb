/*
 * Shows a form step where an employee enters one job: company, position, a start month and either
 * an end month or a "current job" flag. Views are inflated through the generated binding but
 * always looked up by id with requireView, so every handler runs only after onViewCreated. Start
 * and end rows each open a DatePickerDialog that only updates a "Month / Year" label; the dialogs
 * are kept, and Continue later reads their pickers to build Firebase Timestamps for the onContinue
 * callback. setJob can preload an existing JobExperience before or after the view exists, and
 * waitingMode lets the host lock the Continue button during its own work.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.job

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.FragmentEmploymentJobBinding
import com.selvelin.bubajobsandroid.models.JobExperience
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.google.firebase.Timestamp

import java.util.Calendar
import java.util.Locale

/**
 * Host code must call setOnContinue and setOnSkip; if either is left unset, the matching tap does
 * nothing at all, with no toast or error.
 */
class EmploymentJobFragment : Fragment() {

    /**
     * Set only through setJob; its dates are the fallback when a picker was not opened in the
     * current view.
     */
    private var jobExperience: JobExperience? = null
    /**
     * Null until the start row is first tapped; each tap replaces it with a new dialog, so
     * Continue reads whichever start dialog was created last.
     */
    var datePickerStart: DatePickerDialog? = null
    var datePickerEnd: DatePickerDialog? = null

    lateinit var onContinue: ((companyName: String, position: String, startDate: Timestamp, endDate: Timestamp?)
    -> Unit)
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((companyName: String, position: String, startDate: Timestamp, endDate: Timestamp?) -> Unit)) { this.onContinue = onContinue }
    lateinit var onSkip: (() -> Unit)
    @JvmName("setOnSkipLambda") fun setOnSkip(onSkip: (() -> Unit)) { this.onSkip = onSkip }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is used only to get the root view and is not kept; every later view access
        // goes through findViewById.
        val binding = FragmentEmploymentJobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Section text color
        context?.apply {
            // Runs only while a context is attached, so the colour is skipped if the fragment is
            // detached.
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(
                ContextCompat.getColor(this, R.color.colorPrimary)
            )
        }
        // Section text
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.job)
        // Title text
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.tell_more)
        // Subtitle text
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text =
            getString(R.string.add_employments_to_your_work_experience_text)

        // Left Image
        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Button Next
        requireView().findViewById<AppCompatButton>(R.id.btnContinueEmploymentJob)?.setOnClickListener {
            AppUtils.hideSoftKeyboard(it)

            // Only emptiness is checked, so text made only of spaces counts as filled. The start
            // date counts as chosen once its label differs from the date_text placeholder, which
            // happens after a picker selection or after getDataFromUser fills it.
            if (requireView().findViewById<AppCompatEditText>(R.id.etCompanyName)?.text.toString().isNotEmpty() &&
                requireView().findViewById<AppCompatEditText>(R.id.etJobOccupation)?.text.toString().isNotEmpty() &&
                requireView().findViewById<AppCompatTextView>(R.id.tvStartSelected)?.text != getString(R.string.date_text)
            ) {
                // A checked current-job box makes the end date optional; otherwise its label must
                // also have left the placeholder.
                if (requireView().findViewById<CheckBox>(R.id.cbCurrentJob)?.isChecked == true ||
                    requireView().findViewById<AppCompatTextView>(R.id.tvEndSelected)?.text != getString(R.string.date_text)
                ) {
                    // Events
                    if (::onContinue.isInitialized) {

                        // The date is taken from the picker, whose day always exists in its month, and
                        // the time of day stays at the current moment. If the picker was never
                        // opened, the date loaded through setJob is kept, else the current date is
                        // used.
                        val startDate = Calendar.getInstance().apply {
                            // Order matters: the stored date is applied first, then set(year,
                            // month, day) overwrites only the date fields, so hour and minute come
                            // from the stored timestamp when there is one. Example: stored
                            // 2020-03-15 09:30 and picker 2021-06-10 give 2021-06-10 09:30.
                            jobExperience?.startDate?.let { time = it.toDate() }
                            datePickerStart?.datePicker?.let { set(it.year, it.month, it.dayOfMonth) }
                        }

                        // A missing checkbox gives null here, which is not false, so the else
                        // branch sends a null end date.
                        if (requireView().findViewById<CheckBox>(R.id.cbCurrentJob)?.isChecked == false) {
                            // Built the same way as the start date: the date from the end picker, or
                            // the loaded end date (else the current date) if the end picker was
                            // never shown in this view.
                            val endDate = Calendar.getInstance().apply {
                                jobExperience?.endDate?.let { time = it.toDate() }
                                datePickerEnd?.datePicker?.let { set(it.year, it.month, it.dayOfMonth) }
                            }
                            // Both fields are read again at call time, so any edits after
                            // validation are what the host receives.
                            onContinue(
                                requireView().findViewById<AppCompatEditText>(R.id.etCompanyName)?.text.toString(),
                                requireView().findViewById<AppCompatEditText>(R.id.etJobOccupation)?.text.toString(),
                                Timestamp(startDate.time), Timestamp(endDate.time)
                            )
                        } else {
                            onContinue(
                                requireView().findViewById<AppCompatEditText>(R.id.etCompanyName)?.text.toString(),
                                requireView().findViewById<AppCompatEditText>(R.id.etJobOccupation)?.text.toString(),
                                Timestamp(startDate.time), null
                            )
                        }
                    }
                } else {
                    // Both failed checks show the same complete_fields toast and send nothing.
                    Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }

        // Skip text
        requireView().findViewById<AppCompatTextView>(R.id.tvSkipEmploymentJob)?.setOnClickListener {
            AppUtils.hideSoftKeyboard(it)
            if (::onSkip.isInitialized) onSkip()
        }

        // Event Start Date
        requireView().findViewById<ConstraintLayout>(R.id.clStartDate)?.apply {
            setOnClickListener {
                AppUtils.hideSoftKeyboard(it)

                Calendar.getInstance().apply {
                    // The dialog always opens on today's date, not on the loaded date or an
                    // earlier selection.
                    val year = get(Calendar.YEAR)
                    val month = get(Calendar.MONTH)
                    val day = get(Calendar.DAY_OF_MONTH)

                    // Init calendar
                    this@EmploymentJobFragment.context?.let { context ->
                        datePickerStart = DatePickerDialog(context,R.style.PickerDialogTheme,
                            { _, expirationYear, expirationMonth, _ ->
                                Calendar.getInstance().apply {
                                    set(expirationYear, expirationMonth, 1)
                                    // The day argument is ignored. The first of the month exists in
                                    // every month, and getDisplayName reads only the month, so the
                                    // label is like "March / 2021".
                                    val result = "${this.getDisplayName(Calendar.MONTH, Calendar.LONG,
                                        Locale.getDefault())} / $expirationYear"
                                    // Only the label changes here; the actual date is read from
                                    // datePickerStart's picker when Continue is pressed.
                                    requireView().findViewById<AppCompatTextView>(R.id.tvStartSelected)?.text = result
                                }
                            }, year, month, day
                        )
                        // getButton is called after show() because an AlertDialog creates its
                        // buttons only when it is shown; before that these calls would return
                        // null.
                        datePickerStart?.apply {
                            show()
                            getButton(DatePickerDialog.BUTTON_NEGATIVE)?.background = null
                            getButton(DatePickerDialog.BUTTON_POSITIVE)?.background = null
                            getButton(DatePickerDialog.BUTTON_NEUTRAL)?.background = null
                        }
                        this@EmploymentJobFragment.context?.let { context ->
                            datePickerStart?.apply {
                                // These calls skip the null check because the dialog was already
                                // shown above, so the buttons exist.
                                getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                getButton(DatePickerDialog.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(context, R.color.black))
                                getButton(DatePickerDialog.BUTTON_NEUTRAL)
                                    .setTextColor(ContextCompat.getColor(context, R.color.black))
                            }
                        }
                    }
                }
            }
        }

        // Event End Date
        requireView().findViewById<ConstraintLayout>(R.id.clEndDate)?.apply {
            setOnClickListener {
                AppUtils.hideSoftKeyboard(it)

                Calendar.getInstance().apply {
                    val year = get(Calendar.YEAR)
                    val month = get(Calendar.MONTH)
                    val day = get(Calendar.DAY_OF_MONTH)

                    // Init calendar
                    this@EmploymentJobFragment.context?.let { context ->
                        datePickerEnd =
                            DatePickerDialog(context,R.style.PickerDialogTheme,
                                { _, expirationYear, expirationMonth, _ ->
                                    Calendar.getInstance().apply {
                                        set(expirationYear, expirationMonth, 1)
                                        val result = "${this.getDisplayName(Calendar.MONTH, Calendar.LONG,
                                            Locale.getDefault())} / $expirationYear"
                                        // Same month/year label as the start row, written to the
                                        // end label.
                                        requireView().findViewById<AppCompatTextView>(R.id.tvEndSelected)?.text = result
                                    }
                                }, year, month, day
                            )
                        // Same button styling as the start dialog: backgrounds removed after show,
                        // then text coloured black.
                        datePickerEnd?.apply {
                            show()
                            getButton(DatePickerDialog.BUTTON_NEGATIVE)?.background = null
                            getButton(DatePickerDialog.BUTTON_POSITIVE)?.background = null
                            getButton(DatePickerDialog.BUTTON_NEUTRAL)?.background = null
                        }
                        this@EmploymentJobFragment.context?.let { context ->
                            datePickerEnd?.apply {
                                getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                                getButton(DatePickerDialog.BUTTON_NEUTRAL).setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // CheckBox Current Job
        requireView().findViewById<CheckBox>(R.id.cbCurrentJob)?.apply {
            // Checking hides the end label with INVISIBLE, which keeps its space, and disables
            // taps on the end row. Unchecking shows the label again with whatever text it last
            // had.
            setOnCheckedChangeListener { _, b ->
                if (b) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvEndSelected)?.visibility =
                        View.INVISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.clEndDate)?.isClickable = false
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.tvEndSelected)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.clEndDate)?.isClickable = true
                }
            }
        }

        // Text View Current Job
        requireView().findViewById<AppCompatTextView>(R.id.tvCurrentJob)?.setOnClickListener {
            // performClick toggles the box, which fires the listener above, so tapping the label
            // behaves like tapping the box.
            requireView().findViewById<CheckBox>(R.id.cbCurrentJob)?.performClick()
        }

        // Get data from user if exists
        getDataFromUser()
    }

    // Get data from user if exists
    private fun getDataFromUser() {
        // Does nothing until setJob has given a JobExperience. It is called from both
        // onViewCreated and setJob (once the view exists) so the fields are filled whichever
        // happens last.
        jobExperience?.let { jobExperience ->
            requireView().findViewById<AppCompatEditText>(R.id.etCompanyName)?.setText(jobExperience.company)
            // Company and position are copied as they are; setText replaces anything the user
            // already typed.
            requireView().findViewById<AppCompatEditText>(R.id.etJobOccupation)?.setText(jobExperience.position)

            val calendar = Calendar.getInstance().apply {
                // With no stored start date the calendar keeps the current moment, so the label
                // shows this month and year and then passes the start-date check at Continue.
                jobExperience.startDate?.toDate()?.let { time = it }
            }
            val result = "${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} " +
                    "/ ${calendar.get(
                        Calendar.YEAR
                    )}"
            requireView().findViewById<AppCompatTextView>(R.id.tvStartSelected)?.text = result

            // A stored end date means a finished job; a null end date is read as the current job.
            if (jobExperience.endDate != null) {
                val calendar = Calendar.getInstance().apply {
                    // The safe call stays even after the null check above, because endDate is read
                    // again through the object.
                    time = jobExperience.endDate?.toDate()
                }
                val result = "${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())} " +
                        "/ ${calendar.get(
                            Calendar.YEAR
                        )}"
                requireView().findViewById<AppCompatTextView>(R.id.tvEndSelected)?.text = result

                // Changing isChecked fires the listener in onViewCreated, which shows or hides the
                // end row; if the box already has that state, no listener call happens.
                requireView().findViewById<CheckBox>(R.id.cbCurrentJob)?.isChecked = false
            } else {
                requireView().findViewById<CheckBox>(R.id.cbCurrentJob)?.isChecked = true
            }
        }
    }

    /**
     * Does nothing while the view is null. True disables Continue and shows the progress bar;
     * false re-enables it and removes the bar from layout with GONE.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueEmploymentJob)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }

    // Getters and Setters
    fun setJob(jobExperience: JobExperience?) {
        // Stored even when null, which clears the fallback dates used at Continue; the fields are
        // refilled only for a non-null job.
        this.jobExperience = jobExperience
        // Fills the fields now only if the view exists; otherwise onViewCreated does it later.
        view?.let { getDataFromUser() }
    }

    companion object {
        /**
         * Holds the simple class name, "EmploymentJobFragment".
         */
        val TAG: String = EmploymentJobFragment::class.java.simpleName
    }
}
