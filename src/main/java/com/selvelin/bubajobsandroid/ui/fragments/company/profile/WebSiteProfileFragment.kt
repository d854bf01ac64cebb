/*
 * Shows one form step that asks a company for its web site, filling the labels of a shared
 * edit-text layout once the view exists and prefilling the field from
 * CompanyController.currentCompany when it is set. Continue hands the non-empty text to
 * onContinue, and skip calls onSkip. Either tap does nothing until the host has assigned that
 * callback. The host is expected to call waitingMode around whatever work onContinue starts.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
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
import com.selvelin.bubajobsandroid.databinding.FragmentEditTextBinding

class WebSiteProfileFragment() : Fragment() {

    private var spinnerAdapterSalaries: ArrayAdapter<String>? = null

    /**
     * Assigned by the host after construction. Because it is lateinit, every use checks
     * isInitialized first, so an unassigned callback makes the tap do nothing instead of throwing.
     */
    lateinit  var onContinue: (url: String) -> Unit
    /**
     * The JvmName keeps this method's JVM signature apart from the property's own generated
     * setter, which has the same name and parameter type.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (url: String) -> Unit) { this.onContinue = onContinue }
    lateinit  var onSkip: () -> Unit
    @JvmName("setOnSkipLambda") fun setOnSkip(onSkip: () -> Unit) { this.onSkip = onSkip }


    companion object {
        val TAG = WebSiteProfileFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is only used for its root. Every view below is found by id on requireView(),
        // which is safe from onViewCreated onward.
        val binding = FragmentEditTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)
                ?.setTextColor(ContextCompat.getColor(it, R.color.blueLight))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.company)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.in_the_net_text)
        requireView().findViewById<AppCompatTextView>(R.id.tvEditText)?.text = getString(R.string.web_site_text)
        requireView().findViewById<AppCompatEditText>(R.id.etEditText)?.hint = getString(R.string.web_site_hint_text)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.let {
            it.setOnClickListener { activity?.onBackPressed() }
        }

        // Runs once per view creation, so text typed earlier is replaced by the stored siteUrl
        // whenever the view is rebuilt.
        CompanyController.currentCompany?.let {
            requireView().findViewById<AppCompatEditText>(R.id.etEditText).setText(it.siteUrl)
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueEditText)?.let {
            it.setOnClickListener {
                // Only emptiness is checked, so " " or any other non-URL text reaches onContinue
                // unchanged.
                if (requireView().findViewById<AppCompatEditText>(R.id.etEditText).text.toString().isNotEmpty()) {
                    if (::onContinue.isInitialized) {
                        // The text is read again at tap time, so the callback gets what is shown
                        // when the button is pressed.
                        onContinue.invoke( requireView().findViewById<AppCompatEditText>(R.id.etEditText).text.toString())
                    }
                } else {
                    Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
                }
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSkipEditText)?.let {
            it.setOnClickListener {
                if (::onSkip.isInitialized) {
                    onSkip.invoke()
                }
            }
        }

    }

    /**
     * Does nothing while the fragment has no view. Disabling the button while waiting blocks
     * repeated onContinue calls.
     */
    public fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueEditText)?.isEnabled = !waiting
        // GONE hides the progress bar and also frees its layout space once waiting ends.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }
}
