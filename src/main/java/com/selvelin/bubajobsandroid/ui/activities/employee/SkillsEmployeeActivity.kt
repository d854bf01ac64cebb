/*
 * Screen where an employee picks up to three skills from a chip autocomplete view and saves them.
 * onCreate attaches both presenters and asks the load presenter for the skill list. The continue
 * button stays disabled until onDataSuccess delivers that list. The callback fills the chips and
 * reselects the skills already stored on the current user. Continue passes the selection to the
 * save presenter, whose progress callbacks toggle the button, and doNextStep closes the screen.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.base.view.MVPView
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.presenters.SaveInfoEmployeePresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView
import com.selvelin.bubajobsandroid.mvp.views.SaveInfoEmployeeView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity

import kotlinx.android.synthetic.main.activity_skills_employee.*
import kotlinx.android.synthetic.main.view_header.*
import kotlinx.android.synthetic.main.view_autocomplete_text_view.*

import java.util.ArrayList

class SkillsEmployeeActivity : BaseActivity(), SaveInfoEmployeeView, LoadInfoView {
    /**
     * Both presenters are lateinit and assigned in onCreate; onDestroy detaches them, so they must
     * be set before it runs.
     */
    private lateinit var saveInfoEmployeePresenter: SaveInfoEmployeePresenter<SaveInfoEmployeeView>
    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>

    companion object{

        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context,SkillsEmployeeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_skills_employee)
        val context: Context = this

        loadInfoPresenter = LoadInfoPresenter(context)
        loadInfoPresenter.onAttach(this@SkillsEmployeeActivity)

        saveInfoEmployeePresenter = SaveInfoEmployeePresenter(context)
        saveInfoEmployeePresenter.onAttach(this@SkillsEmployeeActivity)

        //region -> Set up section title and color
        tvSection?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        tvSection?.text = getString(R.string.skills)

        tvTitle?.text = getString(R.string.tell_more)
        tvSubtitle?.text = getString(R.string.about_your_skills)

        tvTitleAutoComplete?.text = getString(R.string.skills)

        // Sets the chip view's maxChips to 3 for this screen.
        cvAutocompleteSkill?.maxChips = 3

        // backgroundTintList on a View needs API 21, so older devices keep the default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cvAutocompleteSkill?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorCommunity))
        }

        // The answer comes back through onDataSuccess or onLoadDataError, tagged with
        // FSDatabaseController.SKILL.
        loadInfoPresenter.getDataFromMetadata(FSDatabaseController.SKILL)

        // Disabled so nothing can be saved before the skill collection has arrived.
        btnContinueSkill?.isEnabled = false

        //endregion

        //region - Clicks
        ivLeft?.setOnClickListener {
            onBackPressed()
        }

        // A null or empty selection does nothing and shows no message.
        btnContinueSkill?.setOnClickListener {
            cvAutocompleteSkill?.let{ cv ->
                cv.getSelectedItems()?.let{ skills ->
                    if(skills.isNotEmpty()){
                        saveInfoEmployeePresenter.saveSkills(skills)
                    }
                }
            }

        }
        //endregion
    }

    /**
     * The button is disabled while the progress bar shows, so it can't be pressed again
     * mid-request.
     */
    override fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
        btnContinueSkill?.isEnabled = false
    }

    override fun hideProgressBar() {
        progressBar?.visibility = View.GONE
        btnContinueSkill?.isEnabled = true
    }

    override fun doNextStep() {
        Toast.makeText(this, R.string.data_loaded_successfully_text, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onLoadDataError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * nodeData names the metadata node the collection came from. A collection for any other node
     * is ignored, though the button is still enabled.
     */
    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {
        if (nodeData == FSDatabaseController.SKILL) {
            cvAutocompleteSkill?.setCollectionChips(collection)

            // Runs after setCollectionChips so the saved skills are matched against the collection
            // just set.
            getSkillsCharged()
        }
        btnContinueSkill?.isEnabled = true
    }

    /**
     * Age data has no use on this screen.
     */
    override fun onAgeDataSuccess(collection: ArrayList<Age>) {

    }

    override fun onSaveError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Selects a chip for each key in the current user's skills map. Nothing happens when there is
     * no user or no skills, and null keys are skipped.
     */
    private fun getSkillsCharged(){
        UserController.getCurrentUser()?.let { user ->
            user.skills?.let { arrSkills ->
                arrSkills.forEach { item ->
                    item.key?.let { skill ->
                        cvAutocompleteSkill?.chipSelected(skill)
                    }
                }
            }
        }
    }

    /**
     * Detaches both presenters when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        saveInfoEmployeePresenter.onDetach()
        loadInfoPresenter.onDetach()
    }
}
