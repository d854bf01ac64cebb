/*
 * Collects a free-text note for an employee's reference and hands it to the host screen. The host
 * assigns onContinue and onSkip. It may pass an existing Reference through setReference, whose obs
 * text pre-fills the input. A continue tap with a non-empty input sends the text through
 * onContinue, and a skip tap calls onSkip. While the host works, it can call waitingMode to lock
 * the continue button and show the progress bar.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.reference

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
import com.selvelin.bubajobsandroid.databinding.FragmentNoticeReferenceBinding
import com.selvelin.bubajobsandroid.models.Reference

class NoticeReferenceFragment : Fragment() {

    companion object {
        val TAG: String = NoticeReferenceFragment::class.java.simpleName
    }

    /**
     * Assigned by the host. Both click handlers check isInitialized, so an unassigned callback
     * makes its control do nothing instead of throwing.
     */
    lateinit var onContinue: ( (noticeReference: String) -> Unit )
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ( (noticeReference: String) -> Unit )) { this.onContinue = onContinue }
    lateinit var onSkip: (() -> Unit)
    @JvmName("setOnSkipLambda") fun setOnSkip(onSkip: (() -> Unit)) { this.onSkip = onSkip }
    /**
     * Set only through setReference. While it is null, getDataFromUser leaves the input as it is.
     */
    private var reference: Reference? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentNoticeReferenceBinding = FragmentNoticeReferenceBinding.inflate(inflater, container, false)
        return fragmentNoticeReferenceBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.references)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.let_someone_count_for_you_text)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.about_your_reputation)
        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            this.activity?.onBackPressed()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnContinueNoticeReference)?.setOnClickListener {
            // The length is not trimmed, so a single space passes as filled. Only an empty field
            // shows the complete-fields toast.
            if (requireView().findViewById<AppCompatEditText>(R.id.etNoticeReference)?.text.toString().length > 0) {
                if (this::onContinue.isInitialized) onContinue(requireView().findViewById<AppCompatEditText>(R.id.etNoticeReference)?.text.toString())
            } else {
                Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSkipNoticeReference)?.setOnClickListener {
            if (this::onSkip.isInitialized) onSkip()
        }

        // Covers a reference that was set before the view existed, so the input is pre-filled once
        // the layout is ready.
        getDataFromUser()
    }

    /**
     * Before the view exists the reference is only kept; onViewCreated fills the input.
     */
    fun setReference(reference: Reference?) {
        this.reference = reference
        view?.let { getDataFromUser() }
    }

    private fun getDataFromUser() {
        reference?.let {
            requireView().findViewById<AppCompatEditText>(R.id.etNoticeReference)?.setText(it.obs)
        }
    }

    /**
     * Passing true disables the continue button and shows the progress bar. Passing false
     * re-enables the button and hides the bar with GONE. Neither happens while there is no view.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueNoticeReference)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }

}
