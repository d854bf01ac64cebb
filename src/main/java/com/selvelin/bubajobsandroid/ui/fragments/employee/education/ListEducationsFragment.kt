/*
 * Shows the current user's education entries in a list and passes the user's actions back to
 * whoever hosts the fragment. The host sets four callbacks through the setter functions. Every
 * click handler checks that its callback has been set, so a click on an unset one does nothing.
 * The list adapter is built in onViewCreated from UserController. onEducationChanged and
 * waitingMode update that list, the continue button and the progress bar later on.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.databinding.FragmentListEducationsBinding
import com.selvelin.bubajobsandroid.ui.adapters.EducationEmployeeListAdapter

class ListEducationsFragment : Fragment() {

    companion object {
        val TAG: String = ListEducationsFragment::class.java.simpleName
    }

    lateinit var onContinue: () -> Unit
    /**
     * The JvmName is needed because the lateinit var already generates a setter with the same JVM
     * signature. The same applies to the three setters below.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: () -> Unit) { this.onContinue = onContinue }
    lateinit var addOtherEducation: () -> Unit
    @JvmName("setAddOtherEducationLambda") fun setAddOtherEducation(addOtherEducation: () -> Unit) { this.addOtherEducation = addOtherEducation }
    lateinit var deleteEducation: (Int) -> Unit
    @JvmName("setDeleteEducationLambda") fun setDeleteEducation(deleteEducation: (Int) -> Unit) { this.deleteEducation = deleteEducation }
    lateinit var editEducation: (Int) -> Unit
    @JvmName("setEditEducationLambda") fun setEditEducation(editEducation: (Int) -> Unit) { this.editEducation = editEducation }

    /**
     * Stays uninitialized if there is no current user or the user has no educations when the view
     * is created.
     */
    lateinit var adapter: EducationEmployeeListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentListEducationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header colour is only applied while a context is attached. The texts below are set
        // either way.
        context?.let {
            requireView().findViewById<AppCompatTextView>(R.id.tvSection)
                ?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text =
            getString(R.string.education)
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text =
            getString(R.string.tell_more)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text =
            getString(R.string.about_your_education)

        requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinueListEducation)?.setOnClickListener {
            // Guarded because onContinue is lateinit. Calling it unset would throw
            // UninitializedPropertyAccessException.
            if (::onContinue.isInitialized) {
                onContinue()
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvAddOtherEducation)
            ?.setOnClickListener {
                if (::addOtherEducation.isInitialized) {
                    addOtherEducation()
                }
            }


        // If the user or their education list is null, the RecyclerView gets no adapter and the
        // edit and delete callbacks are never wired.
        UserController.getCurrentUser()?.educations?.let { educations ->
            adapter = EducationEmployeeListAdapter()
            adapter.setEducations(educations)
            requireView().findViewById<RecyclerView>(R.id.rvListEducations)?.adapter = adapter
            // The adapter's Int argument is passed to the host callback unchanged.
            adapter.setOnDeleteClicked {
                if (::deleteEducation.isInitialized) {
                    deleteEducation(it)
                }
            }
            adapter.setOnEditClicked {
                if (::editEducation.isInitialized) {
                    editEducation(it)
                }
            }
        }

    }

    /**
     * Refreshes the list; before onViewCreated has created the adapter there is no list to
     * refresh.
     */
    fun onEducationChanged() {
        // Reads the list again from UserController rather than keeping a copy. The caller must
        // update the user first.
        UserController.getCurrentUser()?.educations?.let { educations ->
            if (::adapter.isInitialized) adapter.setEducations(educations)
        }
    }

    /**
     * Passing true disables the continue button and shows the progress bar, and false reverses
     * both. Calls made before the view exists or after it is destroyed change nothing.
     */
    fun waitingMode(waiting: Boolean) {
        view?.findViewById<AppCompatButton>(R.id.btnContinueListEducation)?.let {
            it.isEnabled = !waiting
        }
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (waiting) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
