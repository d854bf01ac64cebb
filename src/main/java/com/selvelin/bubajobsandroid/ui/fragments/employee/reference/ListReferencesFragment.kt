/*
 * Shows the current user's references in a list under a fixed header and hands every user action
 * to callbacks the host supplies. The host sets the four lambdas through the setters; each click
 * handler checks that its lambda is initialized, so a click before the host sets it does nothing
 * instead of throwing. Rows come from UserController when the view is created. The host calls
 * onReferenceChanged after the data changes and waitingMode around slow work.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.reference

import android.os.Bundle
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
import androidx.recyclerview.widget.RecyclerView

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentListReferencesBinding
import com.selvelin.bubajobsandroid.ui.adapters.ReferenceEmployeeListAdapter

class ListReferencesFragment : Fragment() {

    /**
     * Only assigned when the current user has a references list at view creation;
     * before then onReferenceChanged has no list to refresh.
     */
    lateinit var adapter: ReferenceEmployeeListAdapter
    lateinit var onContinue: () -> Unit
    /**
     * A lateinit var already gets a JVM setter named setOnContinue taking the same function type,
     * so this explicit setter needs another JVM name to avoid a signature clash; the same holds
     * for the setters below.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: () -> Unit) { this.onContinue = onContinue }
    lateinit var addOtherReference: () -> Unit
    @JvmName("setAddOtherReferenceLambda") fun setAddOtherReference(addOtherReference: () -> Unit) { this.addOtherReference = addOtherReference }
    lateinit var deleteReference: (Int) -> Unit
    @JvmName("setDeleteReferenceLambda") fun setDeleteReference(deleteReference: (Int) -> Unit) { this.deleteReference = deleteReference }
    lateinit var editReference: (Int) -> Unit
    @JvmName("setEditReferenceLambda") fun setEditReference(editReference: (Int) -> Unit) { this.editReference = editReference }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is used only for its root; the views are later looked up by id.
        val binding = FragmentListReferencesBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.setTextColor(ContextCompat.getColor(it,R.color.colorPrimary))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.references)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.let_someone_count_for_you_text)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.about_your_reputation)
        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener { activity?.onBackPressed() }
        // Checking isInitialized avoids UninitializedPropertyAccessException when the host never
        // set the callback.
        requireView().findViewById<AppCompatButton>(R.id.btnContinueListReference)?.setOnClickListener { if (::onContinue.isInitialized) onContinue() }
        requireView().findViewById<AppCompatTextView>(R.id.tvAddOtherReference)?.setOnClickListener { if (::addOtherReference.isInitialized) addOtherReference() }

        // If there is no current user or no references list, no adapter is attached and the list
        // stays empty.
        UserController.getCurrentUser()?.references?.let { list ->
            adapter = ReferenceEmployeeListAdapter()
            adapter.setReferences(list)
            requireView().findViewById<RecyclerView>(R.id.rvListReferences)?.adapter = adapter
            // The Int that the adapter reports is passed to the host unchanged.
            adapter.setOnDeleteClicked { if (::deleteReference.isInitialized) deleteReference(it) }
            adapter.setOnEditClicked { if (::editReference.isInitialized) editReference(it) }
            adapter.setOnWhatsAppClicked { Toast.makeText(requireActivity(),"WHATSAPP",Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Reads the references list again from UserController; it does nothing when the adapter was
     * never assigned or the list is null.
     */
    fun onReferenceChanged() {
        UserController.getCurrentUser()?.references?.let { list ->
            if (::adapter.isInitialized) adapter.setReferences(list)
        }
    }

    /**
     * Uses view?, so calls made before the view exists or after it is destroyed have no effect.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueListReference)?.isEnabled = !waiting
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if(waiting) View.VISIBLE else View.GONE
    }

    companion object {
            val TAG: String = ListReferencesFragment::class.java.simpleName
        }
}
