/*
 * Collects the user's presentation text on a screen limited to MAX_CHARACTERS and prefills it from
 * UserController.currentUser. The host attaches callbacks with setOnContinue and setOnSkip; the
 * continue button passes the typed text on only when it is non-empty and within the limit. A
 * TextWatcher keeps the character counter and its color in step with each edit. The host can call
 * waitingMode while it handles the text, to lock the button and show progress.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.selvelin.bubajobsandroid.databinding.FragmentNoticeWithLimitBinding

class NoticePresentationFragment : Fragment() {

    /**
     * Typing past this limit is allowed; it is enforced only when continue is pressed, and by the
     * counter's color.
     */
    private val MAX_CHARACTERS: Int = 120

    /**
     * Both callbacks are checked with isInitialized before use, so if the host never sets one, the
     * matching tap does nothing instead of throwing.
     */
    lateinit var onContinue: ((String) -> Unit)
    /**
     * The JvmName keeps this function from clashing with the property's own generated setter,
     * which has the same JVM signature.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((String) -> Unit)) { this.onContinue = onContinue }
    lateinit var onSkip: (() -> Unit)
    @JvmName("setOnSkipLambda") fun setOnSkip(onSkip: (() -> Unit)) { this.onSkip = onSkip }

    companion object {
        val TAG = NoticePresentationFragment::class.java.simpleName
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not kept; every view is later found by id through requireView.
        val binding = FragmentNoticeWithLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary)) }
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.presentation)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.create_profile_text)
        requireView().findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.text = getString(R.string.count_characters, "0", MAX_CHARACTERS.toString())
        val user = UserController.currentUser

        // A missing presentation sets null, leaving the field empty. The TextWatcher is attached
        // only further down, so this prefill does not update the counter, which is why the next
        // lines set it by hand.
        requireView().findViewById<AppCompatEditText>(R.id.etNotice).setText(user?.presentation?.aboutMe)
        if (user?.presentation?.aboutMe != null) {
            requireView().findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.text = getString(R.string.count_characters, "${user.presentation?.aboutMe?.length}", MAX_CHARACTERS.toString())
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnContinueNoticeWithLimit)?.setOnClickListener {

            // For example, 121 characters shows the warning and stops here, while exactly 120
            // passes on to the empty check.
            if ((requireView().findViewById<AppCompatEditText>(R.id.etNotice).text?.length ?: 0) > MAX_CHARACTERS) {
                Toast.makeText(requireActivity(), getString(R.string.warning_max_characters, MAX_CHARACTERS.toString()), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // This is a length check only, so text made of spaces alone still counts as filled and
            // reaches onContinue.
            if (requireView().findViewById<AppCompatEditText>(R.id.etNotice).text.toString().isNotEmpty()) {

                if (::onContinue.isInitialized) {
                    onContinue.invoke(requireView().findViewById<AppCompatEditText>(R.id.etNotice)?.text.toString())
                }

            } else {
                Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSkipNoticeWithLimit)?.setOnClickListener {
            if (::onSkip.isInitialized) {
                onSkip.invoke()
            }
        }
        requireView().findViewById<AppCompatEditText>(R.id.etNotice)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, including deletions, so the count shown is the current
                // length, not the number typed.
                requireView().findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.text = getString(R.string.count_characters, "${s?.length}", MAX_CHARACTERS.toString())
                // The counter turns to the primary color from 121 characters on and returns to the
                // faded color at 120 or fewer.
                if (s?.length ?: 0 > MAX_CHARACTERS) {
                    context?.let { requireView().findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary)) }
                } else {
                    context?.let { requireView().findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.setTextColor(ContextCompat.getColor(it, R.color.blackWith40Transparency)) }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Does nothing while the fragment has no view. While waiting, the continue button is disabled
     * so the same text cannot be sent twice.
     */
    fun waitingMode(waiting: Boolean) {
        // Safe calls let this run before or after the view exists without failing.
        view?.findViewById<AppCompatButton>(R.id.btnContinueNoticeWithLimit)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = when(waiting) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}
