/*
 * Shows a full-screen contact card for a company, built from up to five strings (name, email,
 * phone, URL, address) passed in a Bundle. setArguments copies those strings into private fields.
 * onViewCreated later reads the fields to fill the header, show each contact row with a non-blank
 * value and hide the rest. Tapping the phone, web or email row hands off to WhatsApp, the browser
 * or a mail app. A failure to launch any of them is shown as a short error toast.
 */
package com.selvelin.bubajobsandroid.ui.dialogs

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.DialogContactEmployeeBinding
import com.selvelin.bubajobsandroid.extensions.openBrowser
import kotlinx.android.synthetic.main.dialog_contact_employee.*

class ContactCompanyDialog : DialogFragment() {

    // Callers must put each string under one of these exact keys, or setArguments will not find
    // it.
    val NAME_CONTACT = "name"
    val EMAIL = "email"
    val PHONE_NUMBER = "phone_number"
    val URL = "url"
    val ADDRESS = "address"
    private var name: String = ""
    private var email: String = ""
    private var phoneNumber: String = ""
    private var url: String = ""
    private var address: String = ""

    // A missing Bundle or key leaves the matching field as an empty string, which onViewCreated
    // treats as a row to hide.
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        name = args?.getString(NAME_CONTACT).orEmpty()
        email = args?.getString(EMAIL).orEmpty()
        phoneNumber = args?.getString(PHONE_NUMBER).orEmpty()
        args?.getString(URL)?.let { url = it }
        address = args?.getString(ADDRESS).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogContactEmployeeBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header views are searched for inside hvContact, and the safe calls skip any step whose
        // id is not found there.
        hvContact.findViewById<AppCompatTextView>(R.id.tvSection)?.let { tvSection ->
            tvSection.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
        }
        hvContact.findViewById<AppCompatTextView>(R.id.tvSection)?.setText(R.string.contact)
        hvContact.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = name
        hvContact.findViewById<AppCompatTextView>(R.id.tvSubtitle)?.setText(R.string.already_contact)

        // isBlank also treats whitespace-only strings as empty, so a phone number of "  " hides
        // the WhatsApp row just like a missing one.
        if (!phoneNumber.isBlank())
            tvWhatsAppNumber?.text = phoneNumber
        else clWhatsApp?.visibility = View.GONE

        if (!url.isBlank()) {
            tvGoogle?.text = url
        }
        else clGoogle?.visibility = View.GONE

        if (!email.isBlank()) {
            tvEmail?.text = email
        }
        else clEmail?.visibility = View.GONE

        if (!address.isBlank()) {
            tvLocation?.text = address
        } else clLocation?.visibility = View.GONE

        // Only the left header icon closes the dialog; the row listeners below launch other apps
        // and leave the dialog open.
        hvContact.findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            dismiss()
        }
        clWhatsApp?.setOnClickListener {
            openWhatsApp(phoneNumber)
        }
        clGoogle?.setOnClickListener {
            openBrowser(url)
        }
        clEmail?.setOnClickListener {
            openEmail(
                emailUser = email,
                affair = getString(R.string.email_affair)
            )
        }
    }

    // The window has no title and no background drawable, and it is stretched to match the parent
    // in both directions, so the dialog fills the screen.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_contact_employee)
        dialog.window?.setBackgroundDrawable(null)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return dialog
    }

    private fun openWhatsApp(phoneNumber: String) {
        // WhatsApp identifies the chat by a jid built from the bare digits
        val contact = phoneNumber.replace("+", "").replace(" ", "")
        try {
            val sendIntent = Intent("android.intent.action.MAIN")
            sendIntent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
            // This replaces the MAIN action given to the constructor, so the intent becomes a
            // plain-text SEND with an empty message, aimed at the WhatsApp conversation component.
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, "")
            val jid = "$contact@s.whatsapp.net"
            sendIntent.putExtra("jid", jid)
            sendIntent.setPackage("com.whatsapp")
            activity?.startActivity(sendIntent)
        } catch (ex: Exception) {
            Toast.makeText(requireActivity(), "Error\n${ex.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openBrowser(url: String) {
        try {
            // Delegates to the Context extension openBrowser, and any exception it throws becomes
            // a short toast.
            context!!.openBrowser(url)
        } catch (ex: Exception) {
            Toast.makeText(requireActivity(), "Error\n${ex.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openEmail(emailUser: String, affair: String) {
        try {
            val emailIntent = Intent(Intent.ACTION_VIEW)
            emailIntent.data = Uri.parse("mailto:$emailUser?subject=$affair&body=")
            startActivity(emailIntent)
        } catch (ex: Exception) {
            Toast.makeText(requireActivity(), "Error\n${ex.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
