/*
 * Shows a full-screen message built around a company name taken from its arguments, with two
 * actions the caller supplies as lambdas. Callers set onKeepLooking and onUndo through the setter
 * functions, and a callback that was never set makes its control do nothing. The close icon reuses
 * the keep-looking path by clicking that button.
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
import com.selvelin.bubajobsandroid.databinding.DialogContactCongratsEmployeeBinding

class ContactCongratsEmployeeDialog : DialogFragment() {

    val COMPANY_NAME = "companyName"
    private var companyName: String = ""
    lateinit var onKeepLooking: () -> Unit
    /**
     * JvmName stops this function from clashing on the JVM with the setOnKeepLooking setter that
     * Kotlin generates for the var property above.
     */
    @JvmName("setOnKeepLookingLambda") fun setOnKeepLooking(onKeepLooking: () -> Unit) { this.onKeepLooking = onKeepLooking }
    lateinit var onUndo: () -> Unit
    @JvmName("setOnUndoLambda") fun setOnUndo(onUndo: () -> Unit) { this.onUndo = onUndo }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // Without this key the name stays an empty string, and that empty string still fills the
        // placeholder in notify_interest.
        companyName = args?.getString(COMPANY_NAME).orEmpty()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogContactCongratsEmployeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.tvNotifyInterest)
            ?.text = context?.getString(R.string.notify_interest, companyName)
        requireView().findViewById<AppCompatTextView>(R.id.tvNotifyInterestDetail)
            ?.text = context?.getString(R.string.notify_user_your_buba)
        requireView().findViewById<AppCompatImageView>(R.id.ivClose)
            ?.setOnClickListener {
                // Closing is routed through the keep-looking button, so the close icon and that
                // button always run the same callback.
                requireView().findViewById<AppCompatButton>(R.id.btnKeepLooking)?.performClick()
            }

        requireView().findViewById<AppCompatButton>(R.id.btnKeepLooking)
            ?.setOnClickListener {
                // The isInitialized check keeps a tap made before setOnKeepLooking from throwing
                // UninitializedPropertyAccessException. Nothing here dismisses the dialog, so the
                // callback decides what happens next.
                if(::onKeepLooking.isInitialized) onKeepLooking()
            }
        requireView().findViewById<AppCompatTextView>(R.id.tvUndo)
            ?.setOnClickListener {
                // Same guard as above: tapping undo before setOnUndo is a no-op.
                if(::onUndo.isInitialized) onUndo()
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_contact_congrats_employee)
        dialog.window?.setBackgroundDrawable(null)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return dialog
    }
}
