/*
 * Shows a full-screen dialog with no title telling the user that a company is looking for them,
 * and passes button taps to lambdas the caller supplies. The company name comes from the arguments
 * bundle and is read in setArguments, so it is in place when onViewCreated formats the message.
 * Confirm and undo taps run onConfirm and onUndo only if those were assigned. The close icon goes
 * through the undo path.
 */
package com.selvelin.bubajobsandroid.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.DialogContactWithCompanyEmployeeBinding

class ContactWithEmployeeCompanyDialog: DialogFragment() {
    /**
     * Key that setArguments reads the company name from, so callers must store the name under this
     * same key.
     */
    val COMPANY_NAME = "companyName"

    lateinit var onConfirm: () -> Unit
    /**
     * JvmName gives this setter its own JVM name so it does not clash with the property's
     * generated setOnConfirm accessor, which has the same signature.
     */
    @JvmName("setOnConfirmLambda") fun setOnConfirm(onConfirm: () -> Unit) { this.onConfirm = onConfirm }
    lateinit var onUndo: () -> Unit
    @JvmName("setOnUndoLambda") fun setOnUndo(onUndo: () -> Unit) { this.onUndo = onUndo }

    private var companyName = ""

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // A missing bundle or key yields an empty string.
        companyName = args?.getString(COMPANY_NAME).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogContactWithCompanyEmployeeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.requireView().findViewById<AppCompatTextView>(R.id.tvNotifyInterest)?.let {
            it.text = context?.getString(R.string.company_is_looking_for_you, companyName)
        }

        this.requireView().findViewById<AppCompatButton>(R.id.btnShowProfile)?.setOnClickListener {

        }

        // Closing the dialog behaves the same as tapping "undo"
        this.requireView().findViewById<AppCompatImageView>(R.id.ivClose)?.setOnClickListener {
            // Simulates a click, so it runs whichever listener tvUndo has when the icon is tapped.
            this.requireView().findViewById<AppCompatTextView>(R.id.tvUndo)?.performClick()
        }

        this.requireView().findViewById<AppCompatButton>(R.id.btnConfirm)?.setOnClickListener {
           // Skips the call if no lambda was ever set, because reading an uninitialized lateinit
           // property would throw.
           if(::onConfirm.isInitialized) {
               onConfirm()
           }
        }

        this.requireView().findViewById<AppCompatTextView>(R.id.tvUndo)?.setOnClickListener {
            if(::onUndo.isInitialized) {
                onUndo()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_contact_with_company_employee)
        // Clearing the window background and using MATCH_PARENT lets the dialog content cover the
        // whole window.
        dialog.window?.setBackgroundDrawable(null)
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        return dialog
    }
}
