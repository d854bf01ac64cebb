/*
 * Shows an education form with two spinners, for level and study status, and a free-text degree
 * field, and passes the three chosen values to a caller-supplied callback. A LoadInfoPresenter
 * fills the spinners asynchronously through the LoadInfoView callbacks, one metadata request per
 * spinner. A saved Education given through setEducation is applied only once both lists have
 * arrived, so the order of setEducation and the two loads does not matter. The Continue button
 * checks that all three fields are filled before invoking onContinue.
 */
package com.selvelin.bubajobsandroid.ui.fragments.employee.education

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
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.databinding.FragmentEducationBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.models.Education
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView

class EducationFragment : Fragment(), LoadInfoView {
  
    companion object {
        val TAG = EducationFragment::class.java.simpleName
    }
  
    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>
    private var spinnerAdapterLevel: ArrayAdapter<String>? = null
    private var spinnerAdapterStatus: ArrayAdapter<String>? = null
    private var education: Education? = null
    /**
     * Holds the level, status and degree strings in that order; if it is never set, a valid
     * Continue click does nothing.
     */
    lateinit var onContinue: (String, String, String) -> Unit
    /**
     * The JvmName keeps this method's JVM signature apart from the setter the lateinit property
     * already generates.
     */
    @JvmName("setOnContinueLambda") fun setOnContinue(onContinue: (String, String, String) -> Unit) { this.onContinue = onContinue }
    // Number of metadata lists still to be loaded before the saved selection is applied
    private var count = 2
  
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
      val binding = FragmentEducationBinding.inflate(inflater, container, false)
      return binding.root
    }
  
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      context?.let { context ->
        loadInfoPresenter = LoadInfoPresenter(context)
        loadInfoPresenter.onAttach(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvSection)
          ?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
      }
      
      requireView().findViewById<AppCompatTextView>(R.id.tvSection)?.text = getString(R.string.education)
      requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.tell_more)
      requireView().findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.about_your_education)
  
      // This is reset on every view creation, because the previous view's counter may already be
      // at zero and the new spinners need both loads again.
      count = 2
      loadInfoPresenter.getDataFromMetadata(FSDatabaseController.LEVEL)
      loadInfoPresenter.getDataFromMetadata(FSDatabaseController.STATUS_EDUCATION)
      
      requireView().findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener { activity?.onBackPressed() }
      requireView().findViewById<AppCompatButton>(R.id.btnContinueEducation)?.setOnClickListener {
        // Position 0 is the prompt entry that onDataSuccess inserts, so a value of 0 or less means
        // nothing was chosen; a spinner without an adapter reports -1 and is rejected the same
        // way.
        if ((requireView().findViewById<AppCompatSpinner>(R.id.spLevel)?.selectedItemPosition ?: 0) <= 0
          || (requireView().findViewById<AppCompatSpinner>(R.id.spStatus)?.selectedItemPosition ?: 0) <= 0
          || requireView().findViewById<AppCompatEditText>(R.id.etDegree)?.text.toString().isEmpty()
        ){
          val toast = Toast.makeText(requireActivity(), R.string.complete_fields, Toast.LENGTH_SHORT)
          toast.show()
          return@setOnClickListener
        }else{
          if (this::onContinue.isInitialized) {
            onContinue(
              requireView().findViewById<AppCompatSpinner>(R.id.spLevel)?.selectedItem.toString(),
              requireView().findViewById<AppCompatSpinner>(R.id.spStatus)?.selectedItem.toString(),
              requireView().findViewById<AppCompatEditText>(R.id.etDegree)?.text.toString()
            )
          }
        }
      }
    }
  
    private fun getDataFromUser(){
      // getPosition returns -1 for a value not in the list, including when education is null, and
      // that spinner then keeps its current selection. For example, with the list [prompt, A, B]
      // and a saved status of B, the index is 2.
      val index1 = spinnerAdapterStatus?.getPosition(education?.status)
      if(index1 != null && index1 != -1)
        requireView().findViewById<AppCompatSpinner>(R.id.spStatus)?.setSelection(index1)
      val index = spinnerAdapterLevel?.getPosition(education?.level)
      if(index != null && index != -1)
        requireView().findViewById<AppCompatSpinner>(R.id.spLevel)?.setSelection(index)
      // setText(null) on an EditText leaves the field empty when there is no saved education.
      requireView().findViewById<AppCompatEditText>(R.id.etDegree)?.setText(education?.degree)
    }
  
    override fun showProgressBar() {
      requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }
  
    override fun hideProgressBar() {
      requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }
  
    /**
     * The counter is decremented on every success, even for a node that matches neither branch. A
     * failed load goes to onLoadDataError instead and never decrements it, so the saved values are
     * then not applied.
     */
    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {
      count--
      val list = arrayListOf<String>()
      if(nodeData == FSDatabaseController.LEVEL) {
        list.clear()
        // The prompt takes index 0, so the collection item at index i ends up at spinner position
        // i + 1.
        list.add(getString(R.string.select_your_level))
        list.addAll(collection)
        context?.let { it ->
          spinnerAdapterLevel = ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, list)
        }
        requireView().findViewById<AppCompatSpinner>(R.id.spLevel)?.adapter = spinnerAdapterLevel
        spinnerAdapterLevel?.isEnabled(0)
      }else
      if(nodeData == FSDatabaseController.STATUS_EDUCATION) {
        list.clear()
        list.add(getString(R.string.select_your_state))
        list.addAll(collection)
        context?.let { it ->
          spinnerAdapterStatus = ArrayAdapter(it, android.R.layout.simple_spinner_dropdown_item, list)
        }
        requireView().findViewById<AppCompatSpinner>(R.id.spStatus)?.adapter = spinnerAdapterStatus
        spinnerAdapterStatus?.isEnabled(0)
      }
      if(count == 0)
        getDataFromUser()
    }
  
    /**
     * This screen requests no age data, so this callback has nothing to do.
     */
    override fun onAgeDataSuccess(collection: ArrayList<Age>) {
    }
  
    override fun onLoadDataError(error: String) {
      Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
    }
    
    /**
     * This uses the nullable view rather than requireView, so it does nothing instead of throwing
     * when called while no view exists.
     */
    fun waitingMode(waiting: Boolean) {
      view?.findViewById<AppCompatButton>(R.id.btnContinueEducation)?.isEnabled = !waiting
      view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if(waiting) View.VISIBLE else View.GONE
    }
  
    fun setEducation(education: Education?) {
      this.education = education
      // May run before the view exists or either metadata list has loaded; the values are then
      // applied when count reaches zero.
      view?.let { getDataFromUser() }
    }
  
    override fun onDestroyView() {
      super.onDestroyView()
      // Detached together with the view, so no result is delivered once the view is gone; the
      // next onViewCreated attaches a new presenter.
      loadInfoPresenter.onDetach()
    }
}
