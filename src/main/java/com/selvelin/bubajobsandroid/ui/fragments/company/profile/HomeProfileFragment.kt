/*
 * Shows a home profile screen with a continue button and a back arrow. The continue button runs a
 * callback that the host sets through setOnContinue, and the arrow forwards to the activity's back
 * handling.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.FragmentHomeProfileBinding

class HomeProfileFragment : Fragment() {

    companion object {
        val TAG = HomeProfileFragment::class.java.simpleName
    }

    lateinit var onContinue: () -> Unit
    /**
     * JvmName keeps this method's JVM signature apart from the setter generated for the lateinit
     * property, which has the same name and parameter type.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: () -> Unit) { this.onContinue = onContinue }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentHomeProfileBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The isInitialized check makes a tap before the host sets the callback do nothing,
        // instead of throwing for an uninitialized lateinit.
        requireView().findViewById<AppCompatButton>(R.id.btnContinueHome)?.setOnClickListener { if (::onContinue.isInitialized) onContinue() }
        // After the fragment is detached, activity is null and the tap does nothing.
        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener { activity?.onBackPressed() }
    }
}
