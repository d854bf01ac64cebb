/*
 * Collects a company's phone number and, when Continue is tapped, picks one of four
 * caller-supplied callbacks from the stored phone and phone_status of
 * CompanyController.currentCompany. Callers set onContinue, onSuccessSMS, gotoAddress and
 * onResendSMS before the button is used. All views are looked up with findViewById rather than
 * through the binding. A CompanyController listener, registered in onViewCreated, writes SMS
 * status text as the current company changes. It is removed on status 2, in onDestroyView and in
 * onDestroy, and it also ends the waiting state that a resend request starts.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.databinding.FragmentPhoneBinding
import com.selvelin.bubajobsandroid.models.Company

class PhoneProfileFragment : Fragment() {

    /**
     * Holds the one active subscription, so that a later subscribe, the callback itself and both
     * destroy hooks all remove the same object.
     */
    lateinit var listener: CompanyController.CurrentCompanyListener
    lateinit var onContinue: ((phone: String) -> Unit)
    /**
     * JvmName is needed because the lateinit property already generates a JVM setter with this
     * name and parameter type, and the two would clash.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((phone: String) -> Unit)) { this.onContinue = onContinue }
    lateinit var onSuccessSMS: (() -> Unit)
    @JvmName("setOnSuccessSMSLambda") fun setOnSuccessSMS(onSuccessSMS: (() -> Unit)) { this.onSuccessSMS = onSuccessSMS }
    lateinit var gotoAddress: (() -> Unit)
    @JvmName("setGotoAddressLambda") fun setGotoAddress(gotoAddress: (() -> Unit)) { this.gotoAddress = gotoAddress }
    lateinit var onResendSMS: (() -> Unit)
    @JvmName("setOnResendSMSLambda") fun setOnResendSMS(onResendSMS: (() -> Unit)) { this.onResendSMS = onResendSMS }

    companion object {
        val TAG = PhoneProfileFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is used only to obtain the root view; every later lookup goes through
        // findViewById on requireView().
        val binding = FragmentPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(it, R.color.blueLight))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.company)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.contact_information_text)

        // Prefills the field with the stored phone, so the Continue handler can tell whether the
        // number was left unchanged.
        CompanyController.currentCompany?.phone?.let { phone ->
            requireView().findViewById<AppCompatEditText>(R.id.etPhone)?.setText(phone)
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnContinuePhone)?.setOnClickListener {
            if (requireView().findViewById<AppCompatEditText>(R.id.etPhone)?.text.toString().isNotEmpty()) {
                // If onContinue was never set, the tap does nothing, even when the other callbacks
                // are set.
                if (this::onContinue.isInitialized) {
                    val prevPhone = CompanyController.currentCompany?.phone
                    val newPhone = requireView().findViewById<AppCompatEditText>(R.id.etPhone)?.text.toString()
                    // Only an unchanged number is routed by phone_status; a changed number goes
                    // straight to onContinue. For example, with "555" stored and "555" typed at
                    // status 3, gotoAddress runs, while typing "556" calls onContinue("556").
                    if (prevPhone == newPhone) {
                        if (CompanyController.currentCompany?.phone_status == 3) {
                            this.gotoAddress()
                        } else if (
                            CompanyController.currentCompany?.phone_status == 2 ||
                            CompanyController.currentCompany?.phone_status == -3 ||
                            CompanyController.currentCompany?.phone_status == -2
                        ) {
                            // Of the three statuses in this branch, -2 shows the incorrect-number
                            // toast and stays on this screen, while 2 and -3 call onSuccessSMS.
                            if (CompanyController.currentCompany?.phone_status == -2) Toast.makeText(
                                requireActivity(),
                                "El nro. de telefono es incorrecto, por favor verifiquelo.",
                                Toast.LENGTH_SHORT
                            ).show()
                            else this.onSuccessSMS()
                        } else if (this::onResendSMS.isInitialized) {
                            // Any other status, for example 0 or 1, requests a resend and disables
                            // the button until the listener receives 2 or -2.
                            this.onResendSMS()
                            waitingMode(true)
                        }
                    } else {
                        this.onContinue(requireView().findViewById<AppCompatEditText>(R.id.etPhone)?.text.toString())
                    }
                }
            } else Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
        }

        subscribeCurrentCompanyListener()

        // The status label starts empty on each view creation, and only listener callbacks change
        // it afterwards.
        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = ""
    }

    // Shows the SMS delivery status whenever the current company changes
    fun subscribeCurrentCompanyListener() {
        // Removing the previous listener first keeps this fragment at one subscription if
        // onViewCreated runs again for a new view.
        if (this::listener.isInitialized) CompanyController.removeListener(listener = this.listener)
        // The listener must be stored in the property before subscribing, because the callback
        // removes itself through this same field and onDestroyView and onDestroy remove it too.
        this.listener =
            object : CompanyController.CurrentCompanyListener {
                override fun onCurrentCompanyChanged(company: Company) {
                    // Status 2 calls onSuccessSMS and leaves waiting mode only if onSuccessSMS was
                    // set, but the status text and the unsubscribe happen either way.
                    if (company.phone_status == 2) {
                        if (this@PhoneProfileFragment::onSuccessSMS.isInitialized) {
                            onSuccessSMS()
                            waitingMode(false)
                        }
                        // requireView() would throw after the view is destroyed, so the listener
                        // is removed in onDestroyView.
                        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = "Codigo enviado"
                        // Only status 2 unsubscribes; for every other status the listener stays
                        // registered until onDestroyView.
                        CompanyController.removeListener(listener)
                    } else if (company.phone_status == -2) {
                        Toast.makeText(
                            requireActivity(),
                            "El nro. de telefono es incorrecto, por favor verifiquelo.",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Unlike status 2, status -2 keeps the listener registered, so the
                        // statuses of a later resend are still shown.
                        waitingMode(false)
                        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = "Codigo no enviado"
                    } else if (company.phone_status == 0) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = ""
                    } else if (company.phone_status == 1) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = "Procesando…"
                    }
                }
            }.also {
                CompanyController.subscribe(listener = it)
            }
    }

    fun waitingMode(waiting: Boolean) {
        // Uses view?. so that a call made after the view is gone does nothing instead of throwing.
        view?.findViewById<AppCompatButton>(R.id.btnContinuePhone)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) ProgressBar.VISIBLE else ProgressBar.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener here stops callbacks that would otherwise call requireView() on a
        // destroyed view.
        if (this::listener.isInitialized) CompanyController.removeListener(listener = this.listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the view was never created, listener is still uninitialized, so it is checked first;
        // subscribeCurrentCompanyListener runs only from onViewCreated.
        if (this::listener.isInitialized) CompanyController.removeListener(listener = this.listener)
    }

}
