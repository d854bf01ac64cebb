/*
 * Shows a full-screen dialog with one contact's name and rows for phone, web address, email and
 * location, hiding each row whose value is blank. The values come in through the argument bundle:
 * the setArguments override copies them into private fields, so arguments must be set before
 * onViewCreated reads them. onViewCreated fills the header, hides the empty rows and attaches
 * click handlers. Those handlers pass the phone to WhatsApp, the web address to a browser and the
 * email to a mail app through intents. Each launcher catches any exception and shows a short toast
 * with its message instead of crashing.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.DialogContactEmployeeBinding
import com.selvelin.bubajobsandroid.ui.customviews.HeaderView

class ContactEmployeeDialog : DialogFragment() {

    /**
     * Keys for the argument bundle; callers must build it with these exact strings. They are
     * instance vals, so reading them needs a dialog instance.
     */
    val NAME_CONTACT = "name"
    val EMAIL = "email"
    val PHONE_NUMBER = "phone_number"
    val URL = "url"
    val ADDRESS = "address"

    private var name : String = ""
    private var email : String = ""
    private var phoneNumber : String = ""
    private var url : String = ""
    private var address : String = ""

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // A missing key or a null bundle yields an empty string, so the isNotBlank checks below
        // treat it as absent.
        name = args?.getString(NAME_CONTACT) ?: ""
        email = args?.getString(EMAIL) ?: ""
        phoneNumber = args?.getString(PHONE_NUMBER) ?: ""
        url = args?.getString(URL) ?: ""
        address = args?.getString(ADDRESS) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DialogContactEmployeeBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header labels are looked up inside the HeaderView, so these ids must exist in its
        // own layout; the safe calls skip a step when a label is not found.
        requireView().findViewById<HeaderView>(R.id.hvContact).findViewById<AppCompatTextView>(R.id.tvSection)?.apply {
            setTextColor(ContextCompat.getColor(view.context,R.color.colorPrimary))
        }

        requireView().findViewById<HeaderView>(R.id.hvContact).findViewById<AppCompatTextView>(R.id.tvSection)?.apply {
            setText(R.string.contact)
        }

        requireView().findViewById<HeaderView>(R.id.hvContact).findViewById<AppCompatTextView>(R.id.tvTitle)?.apply {
            setText(name)
        }

        requireView().findViewById<HeaderView>(R.id.hvContact).findViewById<AppCompatTextView>(R.id.tvSubtitle)?.apply {
            setText(R.string.already_contact)
        }

        // isNotBlank also treats whitespace-only values as absent; for example phoneNumber "   "
        // hides the WhatsApp row instead of showing blank text.
        if(phoneNumber.isNotBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvWhatsAppNumber)?.setText(phoneNumber)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clWhatsApp)?.visibility = View.GONE
        }

        if(url.isNotBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvGoogle)?.setText(url)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clGoogle)?.visibility = View.GONE
        }

        if(email.isNotBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvEmail)?.setText(email)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clEmail)?.visibility = View.GONE
        }

        if(address.isNotBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvLocation)?.setText(address)
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clLocation)?.visibility = View.GONE
        }

        requireView().findViewById<HeaderView>(R.id.hvContact).findViewById<AppCompatImageView>(R.id.ivLeft)?.apply {
            setOnClickListener { dismiss() }
        }

        // These listeners are attached even to rows hidden above, but a GONE view cannot receive
        // taps, so they never fire. The location row gets no listener.
        requireView().findViewById<ConstraintLayout>(R.id.clWhatsApp)?.apply {
            setOnClickListener { openWhatsApp(phoneNumber) }
        }

        requireView().findViewById<ConstraintLayout>(R.id.clGoogle)?.apply {
            setOnClickListener { openBrowser(url) }
        }

        requireView().findViewById<ConstraintLayout>(R.id.clEmail)?.apply {
            setOnClickListener {
                // The subject text is read from resources when the row is tapped, not when the
                // view is built.
                val affair: String = getString(R.string.email_affair)
                openEmail(email, affair) }
        }

    }

    /**
     * Removes the title bar and clears the window background so only the layout's own background
     * shows. It also stretches the window to fill the screen in both directions.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_contact_employee)
        dialog.window?.setBackgroundDrawable(null)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    private fun openWhatsApp(phoneNumber : String) {
        var phoneNumber = phoneNumber
        // WhatsApp expects the number without '+' and spaces in the jid
        phoneNumber = phoneNumber.replace("+", "").replace(" ", "")
        try {
            // The intent starts as ACTION_MAIN, but the action is replaced with ACTION_SEND two
            // lines below, so only SEND takes effect.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, "")
            intent.putExtra("jid", "$phoneNumber@s.whatsapp.net")
            intent.setPackage("com.whatsapp")
            // If WhatsApp is not installed, the explicit component cannot be resolved, and the
            // exception is caught below. When the fragment has no activity, nothing is started and
            // no toast appears.
            activity?.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireActivity(),"Error\n" + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openBrowser(urlPage: String) {
        try {
            var urlpage = urlPage
            if (!urlpage.startsWith("http://") && !urlpage.startsWith("https://"))
                urlpage = "http://$urlPage"
            val uri = Uri.parse(urlpage)
            startActivity(Intent(Intent.ACTION_VIEW,uri))
        } catch (e: java.lang.Exception) {
            Toast.makeText(requireActivity(),"Error\n" + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openEmail(emailUser : String, affair : String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("mailto:$emailUser?subject=$affair&body=")
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(requireActivity(),"Error\n" + e.message, Toast.LENGTH_SHORT).show()
        }
    }

}
