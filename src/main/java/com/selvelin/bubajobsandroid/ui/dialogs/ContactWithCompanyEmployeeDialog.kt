/*
 * Shows a full-screen notice that a company, named in the arguments, is looking for the user, with
 * a button to open that company's profile and buttons to confirm or undo. setArguments copies the
 * company name and id into fields, and onViewCreated formats the message and wires the buttons.
 * The confirm and undo actions are lambdas that the host supplies through setOnConfirm and
 * setOnUndo. Until the host sets them, those taps do nothing, and neither handler closes the
 * dialog by itself. The close icon reuses the undo path by clicking tvUndo.
 */
package com.selvelin.bubajobsandroid.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.DialogContactWithCompanyEmployeeBinding
import com.selvelin.bubajobsandroid.ui.activities.company.CompanyProfileDetailActivity

class ContactWithCompanyEmployeeDialog : DialogFragment() {

    /**
     * Bundle keys that callers must use when building the arguments; missing values become empty
     * strings through orEmpty.
     */
    val COMPANY_NAME  = "companyName"
    val CID  = "cid"

    private var companyName : String = ""
    private var cid : String = ""

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        companyName = args?.getString(COMPANY_NAME).orEmpty()
        cid = args?.getString(CID).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DialogContactWithCompanyEmployeeBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.tvNotifyInterest)?.apply {
            setText(this@ContactWithCompanyEmployeeDialog.context?.getString(R.string.company_is_looking_for_you,companyName))
        }

        requireView().findViewById<AppCompatButton>(R.id.btnShowProfile)?.apply {
            setOnClickListener {
                // The dialog is dismissed before the profile activity starts. The state-loss
                // variant avoids an exception if the host has already saved its state.
                dismissAllowingStateLoss()
                this@ContactWithCompanyEmployeeDialog.context?.let { CompanyProfileDetailActivity.start(it, cid, true) }
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivClose)?.apply {
            // Close forwards to tvUndo's click handler, so both share a single undo action; if
            // tvUndo is not found, the tap does nothing.
            setOnClickListener { requireView().findViewById<AppCompatTextView>(R.id.tvUndo)?.performClick() }
        }

        requireView().findViewById<AppCompatButton>(R.id.btnConfirm)?.apply {
            // The isInitialized check prevents an UninitializedPropertyAccessException when the
            // host never set a confirm action.
            setOnClickListener { if (this@ContactWithCompanyEmployeeDialog::onConfirm.isInitialized) onConfirm() }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvUndo)?.apply {
            setOnClickListener {
                if (this@ContactWithCompanyEmployeeDialog::onUndo.isInitialized) onUndo()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_contact_with_company_employee)
        dialog.window?.setBackgroundDrawable(null)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    /**
     * These lambdas exist only on this instance, so a dialog recreated by the framework starts
     * with them unset until the host sets them again.
     */
    lateinit var onUndo : () -> Unit
    /**
     * The JvmName is needed because the lateinit var already generates a Java setter
     * setOnUndo(Function0), which would clash with this method's signature.
     */
    @JvmName("setOnUndoLambda") fun setOnUndo(onUndo: () -> Unit) { this.onUndo = onUndo }
    lateinit var onConfirm : () -> Unit
    @JvmName("setOnConfirmLambda") fun setOnConfirm(onConfirm: () -> Unit) { this.onConfirm = onConfirm }

}
