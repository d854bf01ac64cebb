/*
 * Collects a free-text notice for a job offer, limited to 120 characters, and passes it to a
 * callback set by the host. onViewCreated fills the header texts, starts the counter label at zero
 * of the maximum and hides the skip link. It also adds a TextWatcher that keeps the counter
 * current and changes its colour once the limit is passed. Continue checks the length first and
 * then checks that the text is not empty, and it calls onContinue only if it has been set.
 * waitingMode lets the host disable Continue and show progress.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.joboffer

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
import com.selvelin.bubajobsandroid.databinding.FragmentNoticeWithLimitBinding

class NoticeJobOfferFragment: Fragment() {

    companion object {
        val TAG = NoticeJobOfferFragment::class.java.simpleName
    }

    /**
     * Receives the notice text; if no host has set it, valid input on Continue is dropped.
     */
    lateinit var onContinue: (String) -> Unit
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (String) -> Unit) { this.onContinue = onContinue }

    /**
     * The field is not capped by this code, so longer text can be typed and is only rejected when
     * Continue is pressed.
     */
    private val MAX_CHARACTERS = 120

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNoticeWithLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.context?.let { context ->
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(
                ContextCompat.getColor(context, R.color.blueLight)
            )
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.job_offer)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.to_start)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.create_your_job_offer)

        // count_characters takes the current length and the maximum, both as strings.
        requireView().findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.text = getString(R.string.count_characters, "0", MAX_CHARACTERS.toString())

        requireView().findViewById<AppCompatTextView>(R.id.tvNotice)?.text = getString(R.string.about_yout_company)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            this.activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueNoticeWithLimit)?.setOnClickListener {
            // The length check comes first: 121 characters gives the max-characters warning, while
            // exactly 120 goes on to the empty check.
            if ((requireView().findViewById<AppCompatEditText>(R.id.etNotice).text?.length ?: 0) > MAX_CHARACTERS) {
                Toast.makeText(
                    this.requireActivity(),
                    getString(R.string.warning_max_characters, MAX_CHARACTERS.toString()),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Text that passes the length check but is empty gets the complete_fields toast
                // instead of the callback.
                if (requireView().findViewById<AppCompatEditText>(R.id.etNotice).text.toString().isNotEmpty()) {
                    if (::onContinue.isInitialized)
                        onContinue(requireView().findViewById<AppCompatEditText>(R.id.etNotice)?.text.toString())
                } else {
                    Toast.makeText(this.requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // With the skip link hidden, the user can only move on with a non-empty notice.
        requireView().findViewById<AppCompatTextView>(R.id.tvSkipNoticeWithLimit)?.visibility = View.GONE

        requireView().findViewById<AppCompatEditText>(R.id.etNotice)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Runs on every edit, so the counter always shows the current length against the
                // maximum.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.text = getString(
                        R.string.count_characters,
                        s?.length.toString(),
                        MAX_CHARACTERS.toString())

                    // Above the limit the counter turns colorPrimary; for example, 121 characters
                    // switches it, and deleting one brings back blackWith40Transparency.
                    if ((s?.length ?: 0) > MAX_CHARACTERS) {
                        this@NoticeJobOfferFragment.context?.let { context ->
                            requireView().findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.setTextColor(
                                ContextCompat.getColor(context, R.color.colorPrimary)
                            )
                        }
                    } else {
                        this@NoticeJobOfferFragment.context?.let { context ->
                            requireView().findViewById<AppCompatTextView>(R.id.tvCountCharacters)?.setTextColor(
                                ContextCompat.getColor(context, R.color.blackWith40Transparency)
                            )
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
        )


    }

    /**
     * Same contract as in JobPositionFragment: waiting disables this screen's Continue button and
     * shows its progress bar.
     */
    fun waitingMode(waiting: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.btnContinueNoticeWithLimit)?.isEnabled = !waiting
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }
}
