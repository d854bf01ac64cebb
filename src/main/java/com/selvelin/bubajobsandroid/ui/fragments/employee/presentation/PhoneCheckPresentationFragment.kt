/*
 * Runs a phone-verification screen: a four-digit SMS code entry, a resend button locked behind a
 * 60-second countdown, and a status line driven by the user's phone_status. The host supplies the
 * optional callbacks through the setters. onViewCreated then sets up the views, subscribes a
 * listener to UserController and starts the countdown. A complete code turns on waiting mode and
 * goes to onContinue; later status changes end waiting mode, and status 3 removes the listener.
 * onDestroyView cancels the timer and removes the listener.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.presentation

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentPhoneCheckBinding
import com.selvelin.bubajobsandroid.models.User
import com.goodiebag.pinview.Pinview

class PhoneCheckPresentationFragment: Fragment() {

    companion object{
        val TAG = PhoneCheckPresentationFragment::class.java.simpleName
    }


    /**
     * Receives the entered four-digit code; it may never be assigned, so every call site checks
     * isInitialized first.
     */
    lateinit var onContinue: (String)-> Unit
    /**
     * JvmName keeps this setter from clashing on the JVM with the setOnContinue accessor that
     * Kotlin generates for the property above.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (String)-> Unit) { this.onContinue = onContinue }
    lateinit var onResendSMS: ()->Unit
    @JvmName("setOnResendSMSLambda") fun setOnResendSMS(onResendSMS: ()->Unit) { this.onResendSMS = onResendSMS }
    lateinit var onSuccessSMS: ()->Unit
    @JvmName("setOnSuccessSMSLambda") fun setOnSuccessSMS(onSuccessSMS: ()->Unit) { this.onSuccessSMS = onSuccessSMS }

    /**
     * Holds the single listener instance so the same object can be removed both after success and
     * in onDestroyView.
     */
    lateinit var listener: UserController.CurrentUserListener

    /**
     * 60000 ms in total with a tick every 1000 ms, so the resend button stays locked for one
     * minute.
     */
    var timer = MyCounter(60000, 1000)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentPhoneCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.presentation)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.contact_information_text)


        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener{
            activity?.onBackPressed()
        }

        // Stays hidden; waitingMode still toggles its enabled state.
        requireView().findViewById<AppCompatButton>(R.id.btnContinuePhone)?.visibility = View.GONE


        subscribeCurrentUserListener()

        // Fires on pin entry events, but acts only when the value is exactly four characters long.
        requireView().findViewById<Pinview>(R.id.pinview)?.setPinViewEventListener { pinview, _ ->
            pinview?.value?.let {
                if(it.length == 4){

                    if(::onContinue.isInitialized){
                        waitingMode( true )
                        onContinue.invoke(it)
                    }

                }
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.btnResend).setOnClickListener {
            // Replaces the field so that onDestroyView cancels the most recent countdown.
            timer = MyCounter(60000, 1000)
            requireView().findViewById<AppCompatButton>(R.id.btnResend)?.isEnabled = false
            requireView().findViewById<AppCompatButton>(R.id.btnResend)?.alpha = 0.5f
            timer.start()

            if(::onResendSMS.isInitialized){
                onResendSMS.invoke()
            }
        }

        // Left empty until the first status update arrives.
        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = ""

        // Resend starts locked, and the countdown's onFinish unlocks it.
        requireView().findViewById<AppCompatButton>(R.id.btnResend)?.isEnabled = false
        requireView().findViewById<AppCompatButton>(R.id.btnResend)?.alpha = 0.5f
        timer.start()
    }


    fun subscribeCurrentUserListener(){
        listener = object : UserController.CurrentUserListener {
            override fun onCurrentUserChanged(user: User) {

                // Only codes 3, 2, 1, 0 and -3 are handled; any other value leaves the screen
                // unchanged.
                when(user.phone_status){
                    3 -> {
                        //SUCCESS
                        if(::onSuccessSMS.isInitialized){
                            onSuccessSMS.invoke()

                            waitingMode( false )

                            requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = "Codigo correcto"
                        }

                        // Unsubscribes after success even when onSuccessSMS was never set, so
                        // later updates no longer reach this screen.
                        UserController.removeListener(listener)
                    }
                    2 -> {
                        //PENDING
                        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = "Codigo enviado"
                    }
                    1 -> {
                        //PROCCESING
                        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = "Procesando…"
                    }
                    0 -> {
                        // Status 0 ends waiting mode and clears the status text.
                        waitingMode( false )
                        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = ""
                    }
                    -3 -> {
                        // An invalid code ends waiting mode so the user can type the code again.
                        Toast.makeText(requireActivity(), "El codigo es inválido, por favor verifiquelo.", Toast.LENGTH_SHORT).show()

                        waitingMode( false )
                        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.text = "Codigo incorrecto"
                    }
                }
            }
        }

        UserController.subscribe( listener )
    }


    /**
     * Uses the nullable view rather than requireView, so it does nothing once the view is gone.
     */
    fun waitingMode(value: Boolean){
        view?.findViewById<AppCompatButton>(R.id.btnContinuePhone)?.isEnabled = !value

        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (value) View.VISIBLE else View.GONE
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown and the listener, whose callbacks call requireView and would throw
        // after the view is destroyed.
        timer.cancel()
        UserController.removeListener(listener)
    }



    /**
     * Declared inner so its callbacks can reach the fragment's requireView.
     */
    inner class MyCounter(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            requireView().findViewById<AppCompatButton>(R.id.btnResend)?.isEnabled = false
            requireView().findViewById<AppCompatButton>(R.id.btnResend)?.alpha = 0.5f

            // Integer division drops the remainder; for example, 42500 ms shows "42".
            requireView().findViewById<AppCompatTextView>(R.id.tvCounter)?.text = "" + (millisUntilFinished / 1000)
        }

        /**
         * When the countdown ends, resend is enabled again at full opacity.
         */
        override fun onFinish() {
            requireView().findViewById<AppCompatButton>(R.id.btnResend)?.isEnabled = true
            requireView().findViewById<AppCompatButton>(R.id.btnResend)?.alpha = 1f
        }
    }

}
