/*
 * Collects the employee's phone number and reacts to the current user's phone status. The host
 * wires in four callbacks. On continue, a changed number goes to onContinue. If the number matches
 * the stored one, the code branches on phone_status to gotoAddress, onSuccessSMS, an error toast
 * or onResendSMS. A UserController listener, subscribed in onViewCreated, updates tvStatusTwilio
 * and the waiting state as the status changes. It is removed after status 2 or in onDestroy.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.presentation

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
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentPhoneBinding
import com.selvelin.bubajobsandroid.models.User

class PhonePresentationFragment : Fragment() {

    /**
     * Each callback is set by the host through its setter; calling one that was never set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onResendSMS: () -> Unit
    /**
     * The JvmName is required because the var's generated setter already has the JVM signature
     * setOnResendSMS(Function0), so an explicit function with the same name would clash without a
     * different JVM name.
     */
    @JvmName("setOnResendSMSLambda") fun setOnResendSMS(onResendSMS: () -> Unit) { this.onResendSMS = onResendSMS }
    lateinit var onSuccessSMS: () -> Unit
    @JvmName("setOnSuccessSMSLambda") fun setOnSuccessSMS(onSuccessSMS: () -> Unit) { this.onSuccessSMS = onSuccessSMS }
    lateinit var onContinue: (String) -> Unit
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (String) -> Unit) { this.onContinue = onContinue }
    lateinit var gotoAddress: () -> Unit
    @JvmName("setGotoAddressLambda") fun setGotoAddress(gotoAddress: () -> Unit) { this.gotoAddress = gotoAddress }

    lateinit var listener: UserController.CurrentUserListener

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val binding = FragmentPhoneBinding.inflate(inflater, container, false)
        // The binding is kept only locally; later code finds views with findViewById on the
        // returned root.
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Override toolbar layout
        context?.let {
            val colorPrimary = ContextCompat.getColor(it, R.color.colorPrimary)
            view.findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(colorPrimary)
        }

        val tvSection = view.findViewById<AppCompatTextView>(R.id.tvSection)
        tvSection?.text = getString(R.string.presentation)

        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
        tvTitle?.text = getString(R.string.to_start)

        val tvSubtitle = view.findViewById<AppCompatTextView>(R.id.tvSubtitle)
        tvSubtitle?.text = getString(R.string.contact_information_text)

        // Pre-fills the field with the stored phone, if any. This is what lets the continue
        // handler tell an unchanged number from a new one.
        val presentation = UserController.currentUser?.presentation
        val phone = presentation?.phone
        phone?.let {
            view.findViewById<AppCompatEditText>(R.id.etPhone)?.setText(it)
        }

        // Set toolbar behavior
        view.findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Set button behavior
        view.findViewById<AppCompatButton>(R.id.btnContinuePhone)?.setOnClickListener {

            if (view.findViewById<AppCompatEditText>(R.id.etPhone)?.text.toString().isNotEmpty()) {

                // If the host never set onContinue, tapping continue with text entered does
                // nothing.
                if (::onContinue.isInitialized) {
                    // If we proceed to use the same stored number
                    if (UserController.currentUser?.presentation?.phone == view.findViewById<AppCompatEditText>(R.id.etPhone)?.text.toString()) {
                        // A null currentUser or a status not listed (for example 0, 1 or null)
                        // falls through to the else branch, which asks for a resend.
                        when (UserController.currentUser?.phone_status) {
                            3 -> {
                                gotoAddress()
                            }
                            2, -3 -> {
                                onSuccessSMS()
                            }
                            -2 -> {
                                val text = "El nro. de telefono es incorrecto, por favor verifiquelo."
                                Toast.makeText(requireActivity(), text, Toast.LENGTH_SHORT).show()
                            }
                            else -> {
                                if (::onResendSMS.isInitialized) {
                                    onResendSMS()
                                    // Disables the button and shows the spinner; progress for this
                                    // send is then shown through tvStatusTwilio by the listener.
                                    waitingMode(true)
                                }
                            }
                        }
                    } else {
                        // The number was edited, so the host receives the raw field text without
                        // the status checks above.
                        onContinue(view.findViewById<AppCompatEditText>(R.id.etPhone)?.text.toString())
                    }
                }
            } else {
                Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }

        // Subscribe to user status listener
        subscribeCurrentUserListener()

        view.findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = ""
    }


    //----- METHODS

    fun subscribeCurrentUserListener() {
        // Removing the previous listener first keeps repeated calls, such as a view being
        // recreated, from registering duplicate listeners.
        if (::listener.isInitialized) {
            UserController.removeListener(listener)
        }
        this.listener = object : UserController.CurrentUserListener {
            override fun onCurrentUserChanged(user: User) {

                when (user.phone_status) {

                    // This is the only branch that unsubscribes. Statuses arriving after it are
                    // ignored until subscribeCurrentUserListener runs again.
                    2 -> {
                        // Sent
                        if (this@PhonePresentationFragment::onSuccessSMS.isInitialized) {
                            onSuccessSMS()
                            waitingMode(false)
                        }
                        // The view? call does nothing if the fragment's view is already gone,
                        // since the listener can outlive the view until onDestroy.
                        view?.findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = "Codigo enviado"
                        UserController.removeListener(listener)
                    }

                    -2 -> {
                        val text = "El nro. de telefono es incorrecto, por favor verifiquelo."
                        Toast.makeText(requireActivity(), text, Toast.LENGTH_SHORT).show()
                        // Waiting logic
                        waitingMode(false)
                        view?.findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = "Codigo no enviado"
                    }

                    // Statuses 0 and 1 only change the label; they leave the waiting state and the
                    // subscription untouched.
                    0 -> {
                        view?.findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = ""
                    }
                    1 -> {
                        view?.findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = "Procesando…"
                    }
                }
            }
        }

        UserController.subscribe(listener)
    }

    /**
     * Called from both the button handler and the listener. With no view, both lookups yield null
     * and nothing changes.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinuePhone)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = (if (waiting) View.VISIBLE else View.GONE)
    }

    override fun onDestroy() {
        super.onDestroy()

        // listener is only assigned by subscribeCurrentUserListener, called from onViewCreated; if
        // the fragment is destroyed before a view was created, the lateinit is still unset, so it
        // is checked first.
        if (::listener.isInitialized) {
            UserController.removeListener(listener)
        }
    }

    companion object {
        /**
         * Holds the simple class name, "PhonePresentationFragment".
         */
        val TAG = PhonePresentationFragment::class.java.simpleName
    }
}
