/*
 * Runs a phone-verification screen with a four-digit pin entry, a resend button held back by a
 * 60-second countdown, and a status line driven by the company's phone_status. The host sets three
 * optional callbacks. Entering four digits enters waiting mode and passes the code to onContinue.
 * A CompanyController listener, subscribed in onViewCreated, turns each status change into status
 * text and ends waiting mode. Status 3 calls onSuccessSMS and unsubscribes. The timer field is
 * shared by onViewCreated and the resend click, and each start keeps resend disabled until
 * onFinish.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.profile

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
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.databinding.FragmentPhoneCheckBinding
import com.selvelin.bubajobsandroid.models.Company
import com.goodiebag.pinview.Pinview

class PhoneCheckProfileFragment : Fragment() {

    companion object {
        val TAG = PhoneCheckProfileFragment::class.java.simpleName
    }

    /**
     * Keeps the active subscription so that resubscribing and onDestroy remove the same object
     * that was passed to CompanyController.subscribe.
     */
    lateinit var listener: CompanyController.CurrentCompanyListener
    lateinit var onResendSMS: (() -> Unit)
    /**
     * The JvmName keeps this explicit setter from clashing on the JVM with the setter generated
     * for the var of the same name.
     */
    @JvmName("setOnResendSMSLambda") fun setOnResendSMS(onResendSMS: (() -> Unit)) { this.onResendSMS = onResendSMS }
    lateinit var onSuccessSMS: (() -> Unit)
    @JvmName("setOnSuccessSMSLambda") fun setOnSuccessSMS(onSuccessSMS: (() -> Unit)) { this.onSuccessSMS = onSuccessSMS }
    /**
     * Each call site checks isInitialized first, so a callback the host never set is skipped
     * silently.
     */
    lateinit var onContinue: ((code: String) -> Unit)
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((code: String) -> Unit)) { this.onContinue = onContinue }

    /**
     * Counts down 60,000 ms in 1,000 ms ticks. For example, a tick with 42,500 ms left shows "42".
     */
    var timer = MyCounter(60000, 1000)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentPhoneCheckBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The colour is set only while a context is available, and the texts below are set either
        // way.
        context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.blueLight
                )
            )
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setText(getString(R.string.company))
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.setText(getString(R.string.to_start))
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.setText(getString(R.string.contact_information_text))

        // Header buttons
        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity?.onBackPressed()
                }
            })

        // The continue button stays hidden because the pin entry triggers submission. waitingMode
        // still toggles its enabled state.
        requireView().findViewById<AppCompatButton>(R.id.btnContinuePhone)?.visibility = View.GONE

        subscribeCurrentCompanyListener()

        requireView().findViewById<Pinview>(R.id.pinview)
            ?.setPinViewEventListener { pinview, fromUser ->
                if (pinview?.value?.length == 4 && this::onContinue.isInitialized) {
                    waitingMode(true)
                    onContinue(pinview?.value!!)
                }
            }

        requireView().findViewById<AppCompatButton>(R.id.btnResend)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Replaces the shared field with a fresh 60-second counter. The button is
                    // disabled here so it is unusable at once, not only from the first tick.
                    timer = MyCounter(60000, 1000)

                    requireView().findViewById<AppCompatButton>(R.id.btnResend)?.isEnabled =false
                    requireView().findViewById<AppCompatButton>(R.id.btnResend)?.alpha =0.5f
                    timer.start()

                    if (this@PhoneCheckProfileFragment::onResendSMS.isInitialized) {
                        onResendSMS()
                    }

                }
            })

        requireView().findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.setText("")

        requireView().findViewById<AppCompatButton>(R.id.btnResend)?.isEnabled =false
        requireView().findViewById<AppCompatButton>(R.id.btnResend)?.alpha =0.5f
        // Starts the first countdown, so resend stays unavailable for the first minute after the
        // screen appears.
        timer.start()
    }


    fun subscribeCurrentCompanyListener() {
        // Dropping the previous listener first stops repeated calls from stacking duplicate
        // subscriptions.
        if (this::listener.isInitialized) {
            CompanyController.removeListener(listener)
        }
        listener = object : CompanyController.CurrentCompanyListener {
            override fun onCurrentCompanyChanged(company: Company) {
                // Maps the status codes: 3 means correct, -3 invalid, 0 cleared, 1 processing and
                // 2 sent. Null or any other value changes nothing.
                if (company.phone_status != null && company.phone_status!! == 3) {
                    // Usuario correcto, notificar
                    if (this@PhoneCheckProfileFragment::onSuccessSMS.isInitialized) {
                        // Waiting mode and the success text are updated only when onSuccessSMS is
                        // set, but the listener is removed in either case.
                        onSuccessSMS()
                        waitingMode(false)
                        view?.findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.setText("Codigo correcto")
                    }
                    // Removemos el listener
                    CompanyController.removeListener(listener)
                } else if (company.phone_status != null && company.phone_status!! == -3) {
                    Toast.makeText(
                        requireActivity(),
                        "El codigo es inválido, por favor verifiquelo.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    waitingMode(false)
                    view?.findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.setText("Codigo incorrecto")
                } else if (company.phone_status != null && company.phone_status!! == 0) {
                    view?.findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.setText("")
                    waitingMode(false)
                } else if (company.phone_status != null && company.phone_status!! == 1) {
                    // Statuses 1 and 2 only change the text and leave waiting mode as it is.
                    view?.findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.setText("Procesando…")
                } else if (company.phone_status != null && company.phone_status!! == 2) {
                    view?.findViewById<AppCompatTextView>(R.id.tvStatusTwilio)?.setText("Codigo enviado")
                }
            }
        }
        // Subscription begins in onViewCreated and is undone on resubscribe, in onDestroy or on status 3.
        CompanyController.subscribe(listener)
    }

    /**
     * Passing true disables continue and shows the progress bar, while false reverses both.
     * Lookups go through view?, so calls after the view is gone do nothing.
     */
    fun waitingMode(waiting: Boolean) {
        // Button
        view?.findViewById<AppCompatButton>(R.id.btnContinuePhone)?.isEnabled = !waiting
        // ProgressBar
        if (waiting) {
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        }
    }

    /**
     * Unsubscribes so CompanyController stops calling into this fragment once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Removemos el listener
        CompanyController.removeListener(listener)
    }


    /**
     * Declared inner so that ticks can reach the fragment's view. The null-safe lookups make late
     * ticks harmless.
     */
    inner class MyCounter(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Disables resend again on every tick, so it stays off for the whole countdown.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Disable button resend
            view?.findViewById<AppCompatButton>(R.id.btnResend)?.isEnabled =false
            view?.findViewById<AppCompatButton>(R.id.btnResend)?.alpha =0.5f
            view?.findViewById<AppCompatTextView>(R.id.tvCounter)
                ?.setText("" + millisUntilFinished / 1000)
        }

        /**
         * This is the only place that re-enables resend and restores its full opacity.
         */
        override fun onFinish() {
            view?.findViewById<AppCompatButton>(R.id.btnResend)?.isEnabled =true
            view?.findViewById<AppCompatButton>(R.id.btnResend)?.alpha =1f
        }
    }

}
