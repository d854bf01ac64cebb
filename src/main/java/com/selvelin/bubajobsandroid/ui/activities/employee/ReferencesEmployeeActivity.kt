/*
 * Guides an employee through adding, editing and deleting work references by swapping four
 * fragments in one container. A new or edited reference passes through three steps: the concerning
 * screen sets the name, the info screen sets phone, relation and company, and the notice screen
 * sets obs. The notice screen then hands the reference to the presenter. The presenter answers
 * through doNextStep or onSaveError, and the `state` field decides which screen comes next.
 * `reference` and `positionSelected` carry the entry across the steps, so they must be set before
 * the notice step sends it.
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
import com.selvelin.bubajobsandroid.models.Reference
import com.selvelin.bubajobsandroid.mvp.presenters.SaveInfoEmployeePresenter
import com.selvelin.bubajobsandroid.mvp.views.SaveInfoEmployeeView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.ReferencesEmployeeActivity.States.*
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.ConcerningReferenceFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.InfoReferenceFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.ListReferencesFragment
import com.selvelin.bubajobsandroid.ui.fragments.employee.reference.NoticeReferenceFragment
import com.selvelin.bubajobsandroid.utils.AppUtils

class ReferencesEmployeeActivity : BaseActivity(), SaveInfoEmployeeView {

    /**
     * The list and add flows leave `state` as INITIAL, REFERENCES_NOT_EMPTY or REFERENCES_EMPTY,
     * which all fall into the else branches of doNextStep and onBackPressed. Only ADD_REFERENCE,
     * EDIT_REFERENCE and REMOVE_REFERENCE get their own handling.
     */
    enum class States {
        INITIAL,
        ADD_REFERENCE,
        REFERENCES_NOT_EMPTY,
        REFERENCES_EMPTY,
        EDIT_REFERENCE,
        REMOVE_REFERENCE
    }

    private lateinit var saveInfoEmployeePresenter: SaveInfoEmployeePresenter<SaveInfoEmployeeView>
    /**
     * Tag of the screen most recently shown. onBackPressed and doNextStep read it, and it becomes
     * "" after backing out past the info step.
     */
    private var currentFragmentTag: String? = null
    /**
     * When editing, this is the same object taken from the user's reference list, so each step's
     * setters change that list entry directly.
     */
    private var reference: Reference? = null

    /**
     * setFragment replaces these with new instances each time a screen is shown, so callbacks are
     * wired again there, not only in onCreate.
     */
    private var concerningReferenceFragment = ConcerningReferenceFragment()
    private var infoReferenceFragment = InfoReferenceFragment()
    private var noticeReferenceFragment = NoticeReferenceFragment()
    private var listReferencesFragment = ListReferencesFragment()
    private var state = INITIAL
    /**
     * -1 means no edit is in progress. It is reset after an edit succeeds.
     */
    private var positionSelected = -1

    override fun showProgressBar() {
        // The safe call makes this do nothing when the layout has no view with this id.
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_references_employee)

        saveInfoEmployeePresenter = SaveInfoEmployeePresenter(this)
        saveInfoEmployeePresenter.onAttach(this)

        // These callbacks go to the first instances. setFragment repeats the wiring for every
        // replacement instance.
        concerningReferenceFragment.setOnContinue(::onConcerningReferenceContinue)
        infoReferenceFragment.setOnContinue(::onInfoReferenceContinue)
        noticeReferenceFragment.setOnContinue(::onNoticeReferenceContinue)
        noticeReferenceFragment.setOnSkip(::onNoticeReferenceSkip)
        listReferencesFragment.setOnContinue(::onListReferencesContinue)
        listReferencesFragment.setAddOtherReference(::onAddOtherReference)
        listReferencesFragment.setDeleteReference(::onDeleteReference)
        listReferencesFragment.setEditReference(::onEditReference)

        // Shows the list when the user has at least one reference. A null user, a null list or an
        // empty list starts the add flow instead.
        if (UserController.currentUser?.references?.isNullOrEmpty() == false) {
            setFragment(ListReferencesFragment.TAG)
        } else {
            state = ADD_REFERENCE
            setFragment(ConcerningReferenceFragment.TAG)
        }
    }

    /**
     * Adds a fresh fragment for the tag on top of the container and pre-fills it when a reference
     * is given. Earlier screens stay added beneath it, and onBackPressed treats that pile as a
     * back stack. Any tag not matched, such as "", finishes the activity.
     */
    private fun setFragment(tag: String, reference: Reference? = null) {
        AppUtils.hideSoftKeyboard(window.decorView.rootView)
        currentFragmentTag = tag

        // Removing the old fragment under the same tag keeps only one instance per tag. This
        // matters, for example, when returning to the list after an edit.
        supportFragmentManager.findFragmentByTag(tag)?.let { remFragment ->
            supportFragmentManager.beginTransaction().remove(remFragment).commit()
        }
        when (tag) {
            ConcerningReferenceFragment.TAG -> {
                concerningReferenceFragment = ConcerningReferenceFragment()
                reference?.let { concerningReferenceFragment.setReference(reference) }
                concerningReferenceFragment.setOnContinue(::onConcerningReferenceContinue)
                addFragment(
                        concerningReferenceFragment,
                        ConcerningReferenceFragment.TAG)
            }
            InfoReferenceFragment.TAG -> {
                infoReferenceFragment = InfoReferenceFragment()
                reference?.let { infoReferenceFragment.setReference(reference) }
                infoReferenceFragment.setOnContinue(::onInfoReferenceContinue)
                addFragment(infoReferenceFragment, InfoReferenceFragment.TAG)
            }
            NoticeReferenceFragment.TAG -> {
                noticeReferenceFragment = NoticeReferenceFragment()
                reference?.let { noticeReferenceFragment.setReference(reference) }
                noticeReferenceFragment.setOnContinue(::onNoticeReferenceContinue)
                noticeReferenceFragment.setOnSkip(::onNoticeReferenceSkip)
                addFragment(noticeReferenceFragment, NoticeReferenceFragment.TAG)
            }
            ListReferencesFragment.TAG -> {
                listReferencesFragment = ListReferencesFragment()
                listReferencesFragment.setOnContinue(::onListReferencesContinue)
                listReferencesFragment.setAddOtherReference(::onAddOtherReference)
                listReferencesFragment.setDeleteReference(::onDeleteReference)
                listReferencesFragment.setEditReference(::onEditReference)

                addFragment(listReferencesFragment, ListReferencesFragment.TAG)
            }
            else -> {
                supportFragmentManager.fragments.clear()
                finish()
            }
        }
    }

    private fun addFragment(referencesFragment: Fragment, tag: String) {
        supportFragmentManager
                .beginTransaction()
                .add(R.id.clProfileReferencesContainer, referencesFragment, tag)
                .commit()
    }

    private fun removeStepFragments() {
        val transaction = supportFragmentManager.beginTransaction()
        listOf(ConcerningReferenceFragment.TAG, InfoReferenceFragment.TAG, NoticeReferenceFragment.TAG)
                .forEach { stepTag ->
                    supportFragmentManager.findFragmentByTag(stepTag)?.let { transaction.remove(it) }
                }
        transaction.commit()
    }

    /**
     * In edit mode the copy of the existing reference is renamed and passed on so the info screen
     * shows its current values; only the save puts it in the list. Otherwise a new Reference is
     * started and the info screen opens empty.
     */
    fun onConcerningReferenceContinue(nameConcerning: String) {
        if (state == EDIT_REFERENCE) {
            reference?.name = nameConcerning
            setFragment(InfoReferenceFragment.TAG, reference)
        } else {
            reference = Reference()
            reference?.name = nameConcerning
            setFragment(InfoReferenceFragment.TAG)
        }
    }

    /**
     * If `reference` is null these safe calls set nothing.
     */
    fun onInfoReferenceContinue(phone: String, relation: String, nameCompany: String) {
        reference?.phone = phone
        reference?.relation = relation
        reference?.company = nameCompany
        if (state == EDIT_REFERENCE) {
            setFragment(NoticeReferenceFragment.TAG, reference)
        } else {
            setFragment(NoticeReferenceFragment.TAG)
        }
    }

    /**
     * The notice screen stays in waiting mode until the presenter calls doNextStep or onSaveError,
     * and both of those turn it off. Edits are sent with the list index chosen in onEditReference.
     */
    fun onNoticeReferenceContinue(notice: String) {
        reference?.obs = notice
        noticeReferenceFragment.waitingMode(true)
        if (state == EDIT_REFERENCE) {
            saveInfoEmployeePresenter.editReference(reference, positionSelected)
        } else {
            saveInfoEmployeePresenter.saveReference(reference)
        }
    }

    /**
     * Clearing obs means that skipping during an edit also removes any earlier notice.
     */
    fun onNoticeReferenceSkip() {
        reference?.obs = null
        noticeReferenceFragment.waitingMode(true)
        if (state == EDIT_REFERENCE) {
            saveInfoEmployeePresenter.editReference(reference, positionSelected)
        } else {
            saveInfoEmployeePresenter.saveReference(reference)
        }
    }

    /**
     * "" matches no case in setFragment, so continuing from the list closes the activity.
     */
    private fun onListReferencesContinue() {
        setFragment("")
    }

    private fun onAddOtherReference() {
        state = ADD_REFERENCE
        setFragment(ConcerningReferenceFragment.TAG)
    }

    /**
     * Deletes by list index. REMOVE_REFERENCE tells doNextStep to refresh the list when the
     * presenter succeeds.
     */
    private fun onDeleteReference(position: Int) {
        state = REMOVE_REFERENCE
        listReferencesFragment.waitingMode(true)
        saveInfoEmployeePresenter.deleteReference(position)
    }

    private fun onEditReference(position: Int) {
        val references = UserController.currentUser?.references
        // An out-of-range index is ignored. For example, with two references, position 2 does
        // nothing.
        if (references != null && references.size > position) {
            state = EDIT_REFERENCE
            reference = references[position].copy()
            positionSelected = position
            setFragment(ConcerningReferenceFragment.TAG, reference)
        }
    }

    /**
     * Called when the presenter succeeds. If a delete empties the list, the add flow starts with
     * state REFERENCES_EMPTY, and the next concerning step creates a new Reference. After an edit,
     * the list is rebuilt with fresh data. After a new save, state is still ADD_REFERENCE, so the
     * list is shown only if the notice screen is current.
     */
    override fun doNextStep() {
        noticeReferenceFragment.waitingMode(false)
        listReferencesFragment.waitingMode(false)
        when (state) {
            REMOVE_REFERENCE -> {
                listReferencesFragment.onReferenceChanged()
                if (UserController.currentUser?.references?.isEmpty() == true) {
                    setFragment(ConcerningReferenceFragment.TAG)
                    state = REFERENCES_EMPTY
                }
            }
            EDIT_REFERENCE -> {
                state = REFERENCES_NOT_EMPTY
                positionSelected = -1
                removeStepFragments()
                setFragment(ListReferencesFragment.TAG)
            }
            else -> {
                if (currentFragmentTag == NoticeReferenceFragment.TAG) {
                    removeStepFragments()
                    setFragment(ListReferencesFragment.TAG)
                }
            }
        }
    }

    /**
     * From the list, or in any state other than add or edit, back leaves the activity. During add
     * or edit it pops the top step and moves the tag to the step beneath. With fewer than two
     * fragments it leaves instead.
     */
    override fun onBackPressed() {
        if (currentFragmentTag == ListReferencesFragment.TAG) {
            supportFragmentManager.fragments.clear()
            super.onBackPressed()
        } else {
            when (state) {
                ADD_REFERENCE, EDIT_REFERENCE -> {
                    if (supportFragmentManager.fragments.size < 2) {
                        supportFragmentManager.fragments.clear()
                        super.onBackPressed()
                    } else {
                        // The tag is computed from the fragment about to be removed, before it is
                        // removed.
                        setFragmentTag(supportFragmentManager.fragments.last())
                        supportFragmentManager.beginTransaction()
                                .remove(supportFragmentManager.fragments.last()).commit()
                    }
                }
                else -> {
                    supportFragmentManager.fragments.clear()
                    super.onBackPressed()
                }
            }

        }
    }

    /**
     * Maps the top fragment to the tag of the step beneath it. For example, notice gives the info
     * tag. Any other fragment gives "".
     */
    private fun setFragmentTag(last: Fragment) {
        currentFragmentTag = when {
            last is InfoReferenceFragment -> ConcerningReferenceFragment.TAG
            last is NoticeReferenceFragment -> InfoReferenceFragment.TAG
            else -> ""
        }
    }

    /**
     * Ends waiting mode on both screens so the user can retry. `reference` keeps the values
     * already entered.
     */
    override fun onSaveError(error: String) {
        noticeReferenceFragment.waitingMode(false)
        listReferencesFragment.waitingMode(false)
        val toast = Toast.makeText(this, error, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached only when the activity is destroyed.
        saveInfoEmployeePresenter.onDetach()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ReferencesEmployeeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
