/*
 * Runs the education step of an employee profile, switching one container between a form for a
 * single education entry and a list of saved entries. Fragment callbacks start presenter calls to
 * save, edit or delete an entry. The presenter answers through doNextStep or onSaveError, which
 * turn off the fragments' waiting mode and pick the next screen. The state, currentFragmentTag and
 * positionSelected fields are shared across these callbacks, so each callback sets state before
 * calling the presenter. The saved entries are always read from UserController.currentUser.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Education
import com.selvelin.bubajobsandroid.mvp.presenters.SaveInfoEmployeePresenter
import com.selvelin.bubajobsandroid.mvp.views.SaveInfoEmployeeView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.fragments.employee.education.EducationFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.education.ListEducationsFragment
import com.selvelin.bubajobsandroid.utils.AppUtils

class EducationEmployeeActivity : BaseActivity(), SaveInfoEmployeeView {
    /**
     * Holds the presenter action in progress; doNextStep branches on it once the presenter reports
     * success.
     */
    private var state : States = States.ADD_EDUCATION
    /**
     * Both fragment fields point at the instances currently in use; setFragment replaces them with
     * fresh ones and wires their callbacks again.
     */
    private var educationFragment : EducationFragment = EducationFragment()
    private var listEducationsFragment : ListEducationsFragment = ListEducationsFragment()
    /**
     * Tag of the screen last chosen by setFragment or onBackPressed; an empty string means no form
     * or list is showing.
     */
    private var currentFragmentTag : String? = null
    private var education : Education? = null
    /**
     * Index of the entry being edited; onEditEducation assigns it after a bounds check, and
     * restoreState brings it back after recreation.
     */
    private var positionSelected : Int? = -1
    private lateinit var saveInfoEmployeePresenter: SaveInfoEmployeePresenter<SaveInfoEmployeeView>

    private enum class States {
        ADD_EDUCATION, EDIT_EDUCATION, DELETE_EDUCATION
    }

    override fun showProgressBar() {
        findViewById<ProgressBar?>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        findViewById<ProgressBar?>(R.id.progressBar)?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_education_employee)

        saveInfoEmployeePresenter = SaveInfoEmployeePresenter(this)
        saveInfoEmployeePresenter.onAttach(this)
        savedInstanceState?.let { restoreState(it) }
        educationFragment.setOnContinue(this::onEducationContinue)
        listEducationsFragment.setOnContinue(this::onListEducationsContinue)
        listEducationsFragment.setAddOtherEducation(this::onAddOtherEducation)
        listEducationsFragment.setDeleteEducation(this::onDeleteEducation)
        listEducationsFragment.setEditEducation(this::onEditEducation)

        // A recreated activity keeps the fragments the system restored.
        if(savedInstanceState != null) return

        // A user with at least one education opens on the list. A null user or an empty list opens
        // the form in add mode.
        if(!UserController.currentUser?.educations.isNullOrEmpty()) {
            setFragment(ListEducationsFragment.TAG)
        } else {
            state = States.ADD_EDUCATION
            setFragment(EducationFragment.TAG)
        }
    }

    private fun restoreState(savedState: Bundle) {
        state = States.valueOf(savedState.getString(KEY_STATE) ?: States.ADD_EDUCATION.name)
        currentFragmentTag = savedState.getString(KEY_TAG)
        positionSelected = savedState.getInt(KEY_POSITION, -1)
        (supportFragmentManager.findFragmentByTag(EducationFragment.TAG) as? EducationFragment)?.let { educationFragment = it }
        (supportFragmentManager.findFragmentByTag(ListEducationsFragment.TAG) as? ListEducationsFragment)?.let { listEducationsFragment = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_STATE, state.name)
        outState.putString(KEY_TAG, currentFragmentTag)
        outState.putInt(KEY_POSITION, positionSelected ?: -1)
    }

    /**
     * Hides the keyboard and removes any fragment already added under the same tag, so the
     * container never holds two with that tag. It then adds a new instance; the optional education
     * prefills the form for editing.
     */
    private fun setFragment(tag: String, education: Education? = null) {
        AppUtils.hideSoftKeyboard(window.decorView.rootView)
        currentFragmentTag = tag
        supportFragmentManager.findFragmentByTag(tag)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        if(tag == EducationFragment.TAG) {
            educationFragment = EducationFragment()
            education?.let { educationFragment.setEducation(it) }
            educationFragment.setOnContinue(this::onEducationContinue)
            addFragment(educationFragment, EducationFragment.TAG)
        } else if(tag == ListEducationsFragment.TAG) {
            listEducationsFragment = ListEducationsFragment()
            listEducationsFragment.setOnContinue(this::onListEducationsContinue)
            listEducationsFragment.setAddOtherEducation(this::onAddOtherEducation)
            listEducationsFragment.setDeleteEducation(this::onDeleteEducation)
            listEducationsFragment.setEditEducation(this::onEditEducation)
            addFragment(listEducationsFragment, ListEducationsFragment.TAG)
        } else {
            // Any tag other than the two known ones closes the activity; onListEducationsContinue
            // passes "" to reach this branch.
            supportFragmentManager.fragments.clear()
            finish()
        }
    }

    private fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().add(R.id.clProfileEducationContainer, fragment, tag).commit()
    }

    /**
     * The form stays in waiting mode until the presenter calls doNextStep or onSaveError. In edit
     * mode the entry replaces the one at positionSelected; otherwise it is saved as a new entry.
     */
    private fun onEducationContinue(level: String, status: String, degree: String) {
        educationFragment.waitingMode(true)
        val education = Education(level, status, degree)
        if(state == States.EDIT_EDUCATION){
            saveInfoEmployeePresenter.editEducation(education, positionSelected)
        } else {
            saveInfoEmployeePresenter.saveEducation(education)
        }
    }

    private fun onListEducationsContinue() {
        setFragment("")
    }

    private fun onAddOtherEducation() {
        state = States.ADD_EDUCATION
        setFragment(EducationFragment.TAG)
    }

    /**
     * Sets DELETE_EDUCATION before the request, so that doNextStep refreshes the list instead of
     * navigating away.
     */
    private fun onDeleteEducation(position: Int) {
        state = States.DELETE_EDUCATION
        listEducationsFragment.waitingMode(true)
        saveInfoEmployeePresenter.deleteEducation(position)
    }

    private fun onEditEducation(position: Int) {
        UserController.currentUser?.educations?.run {
            // A position at or beyond the list size, or a missing user or list, leaves the state
            // and the screen unchanged.
            if(size > position) {
                state = States.EDIT_EDUCATION
                education = get(position)
                positionSelected = position
                setFragment(EducationFragment.TAG, education)
            }
        }
    }

    /**
     * For example, deleting the only remaining entry leaves the list empty, so the form opens in
     * add mode. A successful edit returns to the list and resets state to ADD_EDUCATION.
     */
    override fun doNextStep() {
        AppUtils.hideSoftKeyboard(window.decorView.rootView)
        educationFragment.waitingMode(false)
        listEducationsFragment.waitingMode(false)
        when(state){
            States.DELETE_EDUCATION -> {
                listEducationsFragment.onEducationChanged()
                UserController.currentUser?.educations?.run {
                    if (this.isEmpty()) {
                        setFragment(EducationFragment.TAG)
                        state = States.ADD_EDUCATION
                    }
                }
            }
            States.ADD_EDUCATION -> {
                // A save counts as finished only while the form is showing; otherwise only the
                // waiting modes are cleared.
                if (currentFragmentTag == EducationFragment.TAG) {
                    setFragment(ListEducationsFragment.TAG)
                }
            }
            States.EDIT_EDUCATION -> {
                state = States.ADD_EDUCATION
                setFragment(ListEducationsFragment.TAG)
            }
        }
    }

    /**
     * On failure the state and screen stay the same, so the user can retry the same action.
     */
    override fun onSaveError(error: String) {
        educationFragment.waitingMode(false)
        listEducationsFragment.waitingMode(false)
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * On the list, back leaves the activity. In add or edit mode with two or more fragments, back
     * removes the last fragment and records the tag of the screen that shows again.
     */
    override fun onBackPressed() {
        when{
            currentFragmentTag == ListEducationsFragment.TAG -> {
                supportFragmentManager.fragments.clear()
                super.onBackPressed()
            }
            state == States.ADD_EDUCATION || state == States.EDIT_EDUCATION -> {
                if (supportFragmentManager.fragments.size < 2) {
                    supportFragmentManager.fragments.clear()
                    super.onBackPressed()
                } else {
                    setFragmentTag(supportFragmentManager.fragments.last())
                    supportFragmentManager.beginTransaction().remove(supportFragmentManager.fragments.last()).commit()
                }
            }
            else -> {
                supportFragmentManager.fragments.clear()
                super.onBackPressed()
            }
        }
    }

    /**
     * Removing a form reveals the list beneath it, so an EducationFragment maps to the list tag
     * and anything else maps to "".
     */
    private fun setFragmentTag(last: Fragment) {
        currentFragmentTag = when(last) {
            is EducationFragment -> ListEducationsFragment.TAG
            else -> ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here releases the presenter's link to this view once the activity is
        // destroyed.
        saveInfoEmployeePresenter.onDetach()
    }

    companion object {
        private const val KEY_STATE = "education_state"
        private const val KEY_TAG = "education_fragment_tag"
        private const val KEY_POSITION = "education_position"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EducationEmployeeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
