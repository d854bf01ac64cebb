/*
 * Collects the name of a reference person on one form screen and passes it to the host through a
 * callback. The host assigns onContinue and may call setReference to prefill the name, either
 * before the view exists or afterwards. The continue button hands the field's text to onContinue
 * only when it is not empty, and otherwise shows a toast. waitingMode toggles the button and the
 * progress bar while the host works.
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
import com.selvelin.bubajobsandroid.databinding.FragmentConcerningReferenceBinding
import com.selvelin.bubajobsandroid.models.Reference

class ConcerningReferenceFragment: Fragment() {

    companion object {
        val TAG = ConcerningReferenceFragment::class.java.simpleName
    }

    /**
     * Assigned by the host; while it is unset, a valid continue click does nothing because the
     * click handler checks isInitialized first.
     */
    lateinit var onContinue: ((String) -> Unit)
    /**
     * The JvmName is needed because the property's generated setter would otherwise have the same
     * JVM signature as this function.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: ((String) -> Unit)) { this.onContinue = onContinue }

    private var reference: Reference? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not kept, so every later lookup goes through requireView().findViewById.
        val binding: FragmentConcerningReferenceBinding = FragmentConcerningReferenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init header text views
        context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.references)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.let_someone_count_for_you_text)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.about_your_reputation)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueConcerningReference)?.setOnClickListener {
            if (requireView().findViewById<AppCompatEditText>(R.id.etNameConcerning)?.text.toString().isNotEmpty()) {
                if (this::onContinue.isInitialized) {
                    onContinue.invoke(requireView().findViewById<AppCompatEditText>(R.id.etNameConcerning)?.text.toString())
                }
            } else {
                Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }

        // Prefills from any reference stored by setReference before the view existed; with no
        // reference, setText(null) leaves the field empty.
        getDataFromUser()
    }

    /**
     * Before the view exists the reference is only kept; onViewCreated fills the field.
     */
    fun setReference(reference: Reference?) {
        this.reference = reference
        view?.let { getDataFromUser() }
    }

    private fun getDataFromUser() {
        val reference = this.reference
        requireView().findViewById<AppCompatEditText>(R.id.etNameConcerning)?.setText(reference?.name)
    }

    fun waitingMode(waiting: Boolean) {
        // Disabling the button while waiting stops repeated continue clicks during the host's
        // work.
        requireView().findViewById<AppCompatButton>(R.id.btnContinueConcerningReference)?.isEnabled = !waiting
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) View.VISIBLE else View.GONE
    }
}
