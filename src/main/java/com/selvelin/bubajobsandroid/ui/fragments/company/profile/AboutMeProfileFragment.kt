/*
 * Collects a short company description capped at MAX_CHARACTERS characters, prefilled from
 * CompanyController.currentCompany's aboutMe, and passes it to a host-supplied callback. The view
 * binding exists only between onCreateView and onDestroyView. onViewCreated fills the fixed texts,
 * sets the counter from the prefilled text, adds a watcher that keeps the counter current, and
 * wires the back and continue buttons. Continue calls onContinue only for non-empty text within
 * the limit, and only once a host has set it. The host can call waitingMode to lock the button
 * while it handles the text.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.profile

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.databinding.FragmentNoticeWithLimitBinding

class AboutMeProfileFragment : Fragment() {
    companion object {
        val TAG = AboutMeProfileFragment::class.java.simpleName
    }

    private var _binding: FragmentNoticeWithLimitBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so only code
     * running while the view exists may use it.
     */
    private val binding get() = _binding!!
    private val MAX_CHARACTERS = 120

    lateinit var onContinue: (about: String) -> Unit
    /**
     * The explicit JvmName keeps this function's JVM signature from clashing with the setter
     * generated for the lateinit property above.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (about: String) -> Unit) { this.onContinue = onContinue }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentNoticeWithLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            binding.tvSection.setTextColor(
                ContextCompat.getColor(it, R.color.blueLight)
            )
        }

        binding.tvSection.text = getString(R.string.company)
        binding.tvTitle.text = getString(R.string.to_start)
        binding.tvSubtitle.text = getString(R.string.tell_about_company_text)

        binding.tvSkipNoticeWithLimit.visibility = View.GONE
        binding.tvCountCharacters.text = getString(
            R.string.count_characters,
            "0",
            MAX_CHARACTERS.toString(),
        )

        val company = CompanyController.currentCompany
        binding.etNotice.setText(company?.aboutMe)

        // The watcher is attached only further down, so setText here does not fire it and the
        // counter must be set by hand; a stored text of 45 characters shows 45 against 120,
        // replacing the 0 set just above.
        if (company?.aboutMe == null) {
            binding.tvCountCharacters.text = getString(
                R.string.count_characters,
                0.toString(),
                MAX_CHARACTERS.toString(),
            )
        } else {
            binding.tvCountCharacters.text = getString(
                R.string.count_characters,
                company.aboutMe?.length.toString(),
                MAX_CHARACTERS.toString(),
            )
        }

        binding.ivLeft.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnContinueNoticeWithLimit.setOnClickListener {
            // The elvis operator binds tighter than the comparison, so a null text counts as
            // length 0; 121 characters shows the warning, while exactly 120 passes.
            if (binding.etNotice.text?.length ?: 0 > MAX_CHARACTERS) {
                Toast
                    .makeText(
                        requireActivity(),
                        getString(
                            R.string.warning_max_characters,
                            MAX_CHARACTERS.toString(),
                        ),
                        Toast.LENGTH_SHORT,
                    )
                    .show()
            } else {
                if (binding.etNotice.text.toString().isNotEmpty()) {
                    // If no host has set the callback, a valid click does nothing and shows no
                    // message.
                    if (this::onContinue.isInitialized) {
                        onContinue(binding.etNotice?.text.toString())
                    }
                } else {
                    Toast
                        .makeText(
                            requireActivity(),
                            R.string.complete_fields,
                            Toast.LENGTH_SHORT,
                        )
                        .show()
                }
            }
        }

        binding.etNotice.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etNotice.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // The watcher only updates the counter and never stops typing, so the text can go past the
        // limit; the limit is enforced only by the continue button.
        binding.etNotice?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvCountCharacters.text = getString(
                    R.string.count_characters,
                    s?.length.toString(),
                    MAX_CHARACTERS.toString(),
                )

                // Over the limit the counter turns colorPrimary (121 characters), and at 120 or
                // fewer it goes back to the translucent black.
                if (s?.length ?: 0 > MAX_CHARACTERS) {
                    context?.let {
                        binding.tvCountCharacters.setTextColor(
                            ContextCompat.getColor(it, R.color.colorPrimary)
                        )
                    }
                } else {
                    context?.let {
                        binding.tvCountCharacters.setTextColor(
                            ContextCompat.getColor(it, R.color.blackWith40Transparency)
                        )
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be freed, and waitingMode's null-safe calls
        // then do nothing.
        _binding = null
    }

    /**
     * Disables continue and shows the progress bar while waiting so the text cannot be sent twice;
     * does nothing while the fragment has no view.
     */
    fun waitingMode(waiting: Boolean) {
        _binding?.btnContinueNoticeWithLimit?.isEnabled = !waiting
        _binding?.progressBar?.visibility = if (waiting) View.VISIBLE else View.GONE
    }
}
