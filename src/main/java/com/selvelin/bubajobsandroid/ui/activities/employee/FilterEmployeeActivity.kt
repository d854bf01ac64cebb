/*
 * Lets an employee choose job-search filters, then writes them to the shared Filter when they tap
 * continue. Each of the four toggle buttons keeps its on/off state in its view tag as 1 or 0.
 * changeMode flips that tag and the button's look, then checkButtons greys out the full-time,
 * part-time and skill controls when community is on without offers. A LoadInfoPresenter fetches
 * skill names, and onDataSuccess fills the autocomplete and reselects the skills already stored in
 * Filter. Nothing is written to Filter until the continue tap.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.databinding.ActivityFilterEmployeeBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteFilterTextCustomView
import com.selvelin.bubajobsandroid.utils.Filter

class FilterEmployeeActivity : BaseActivity(), LoadInfoView {

    private lateinit var binding: ActivityFilterEmployeeBinding
    /**
     * Attached to this activity as its view in onCreate and detached in onDestroy; its results
     * arrive through the LoadInfoView callbacks below.
     */
    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>

    companion object {
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, FilterEmployeeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseContext?.let {
            loadInfoPresenter = LoadInfoPresenter(it)
            loadInfoPresenter.onAttach(this)

            // Asks for the SKILL metadata list; only an onDataSuccess call for that node fills the
            // skill autocomplete.
            loadInfoPresenter.getDataFromMetadata(FSDatabaseController.SKILL)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_employee)


        findViewById<AppCompatImageView>(R.id.ivLeft)?.apply {
            setOnClickListener{
                onBackPressed()
            }
        }

        findViewById<AppCompatButton>(R.id.btnComunity)?.apply {
            setOnClickListener{
                changeMode(this)
            }
        }

        findViewById<AppCompatButton>(R.id.btnOffers)?.apply {
            setOnClickListener{
                changeMode(this)
            }
        }

        findViewById<AppCompatButton>(R.id.btnFulltime)?.apply {
            setOnClickListener{
                changeMode(this)
            }
        }

        findViewById<AppCompatButton>(R.id.btnParttime)?.apply {
            setOnClickListener{
                changeMode(this)
            }
        }

        findViewById<AppCompatTextView>(R.id.tvContinue)?.apply {
            setOnClickListener{

                // A missing button, or a tag that is not an Int, reads as false, so only a tag of
                // exactly 1 turns a filter on.
                Filter.job_community = (this@FilterEmployeeActivity.findViewById<AppCompatButton>(R.id.btnComunity)?.tag as? Int) == 1

                Filter.job_normal = (this@FilterEmployeeActivity.findViewById<AppCompatButton>(R.id.btnOffers)?.tag as? Int) == 1

                Filter.job_fulltime = (this@FilterEmployeeActivity.findViewById<AppCompatButton>(R.id.btnFulltime)?.tag as? Int) == 1

                Filter.job_parttime = (this@FilterEmployeeActivity.findViewById<AppCompatButton>(R.id.btnParttime)?.tag as? Int) == 1

                // Overwrites the stored skills with the current selection rather than merging with
                // it.
                this@FilterEmployeeActivity.findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.apply {
                    Filter.skills = this.getSelectedItems()
                }

                // Closes the screen once Filter is written; leaving through the back arrow leaves
                // Filter untouched.
                onBackPressed()
            }
        }

        // changeMode flips the tag, so each button starts from the opposite of the stored state
        if(Filter.job_community) findViewById<AppCompatButton>(R.id.btnComunity)?.tag = 0
        else findViewById<AppCompatButton>(R.id.btnComunity)?.tag = 1
        // For example, with Filter.job_community true the tag is set to 0, and changeMode turns it
        // into 1 with the white background and primary-colour text that mark a selected button.
        changeMode(findViewById<AppCompatButton>(R.id.btnComunity))

        if(Filter.job_normal) findViewById<AppCompatButton>(R.id.btnOffers)?.tag = 0
        else findViewById<AppCompatButton>(R.id.btnOffers)?.tag = 1
        changeMode(findViewById<AppCompatButton>(R.id.btnOffers))

        if(Filter.job_fulltime) findViewById<AppCompatButton>(R.id.btnFulltime)?.tag = 0
        else findViewById<AppCompatButton>(R.id.btnFulltime)?.tag = 1
        changeMode(findViewById<AppCompatButton>(R.id.btnFulltime))

        if(Filter.job_parttime) findViewById<AppCompatButton>(R.id.btnParttime)?.tag = 0
        else findViewById<AppCompatButton>(R.id.btnParttime)?.tag = 1
        // checkButtons runs after each of these four calls, but the earlier runs can see buttons
        // whose tag is still unset, which reads as not 1. Only this last run sees all four
        // restored tags and sets the final enabled state.
        changeMode(findViewById<AppCompatButton>(R.id.btnParttime))
    }

    /**
     * Toggles one button. A tag of 1 becomes 0 with the transparent stroked background and white
     * text. Anything else, 0 or no tag, becomes 1 with the white background and primary-colour
     * text. A null button is skipped, but checkButtons still runs.
     */
    fun changeMode(btn:AppCompatButton?){
        if((((btn?.tag) as? Int) == 1)){
            btn?.apply {
                tag = 0
            }
            btn?.apply {
                background = ContextCompat.getDrawable(
                    this@FilterEmployeeActivity,
                    R.drawable.bg_transparent_stroke2dp_20dp_radius
                )
            }
            btn?.apply {
                setTextColor(ContextCompat.getColor(this@FilterEmployeeActivity, R.color.white))
            }
        }else{
            btn?.apply {
                tag = 1
            }
            btn?.apply {
                background = ContextCompat.getDrawable(
                    this@FilterEmployeeActivity,
                    R.drawable.bg_white_20dp_radius
                )
            }
            btn?.apply {
                setTextColor(ContextCompat.getColor(this@FilterEmployeeActivity, R.color.colorPrimary))
            }
        }

        // Recomputed after every toggle, because community and offers decide whether the other
        // controls can be used.
        checkButtons()
    }

    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {
        if(nodeData == FSDatabaseController.SKILL){
            // Chips are loaded before getSkillsCharged runs, so the stored skills have chips to
            // select.
            findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.setCollectionChips(collection)
            getSkillsCharged()
        }
    }

    /**
     * Marks each skill kept in Filter.skills as selected in the autocomplete; an empty list
     * selects nothing.
     */
    private fun getSkillsCharged(){
        for(skill in Filter.skills){
            findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.chipSelected(skill)
        }
    }

    /**
     * Only the combination of community on and offers off disables the full-time, part-time and
     * skill controls and dims them to half alpha; every other combination enables them at full
     * alpha. For example, community 1 with offers 0 disables them, while community 0 with offers 0
     * enables them. Disabling does not change the tags, so a disabled full-time button still
     * writes its tag to Filter on continue.
     */
    private fun checkButtons(){
        if(findViewById<AppCompatButton>(R.id.btnComunity)?.tag as? Int == 1){
            if(findViewById<AppCompatButton>(R.id.btnOffers)?.tag as? Int == 1){
                findViewById<AppCompatButton>(R.id.btnFulltime)?.apply {
                    isEnabled = true
                }

                findViewById<AppCompatButton>(R.id.btnParttime)?.apply {
                    isEnabled = true
                }

                findViewById<AppCompatButton>(R.id.btnFulltime)?.apply {
                    alpha = 1f
                }

                findViewById<AppCompatButton>(R.id.btnParttime)?.apply {
                    alpha = 1f
                }

                findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.apply {
                    isEnabled = true
                }

                findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.apply {
                    alpha = 1f
                }

            }else{
                findViewById<AppCompatButton>(R.id.btnFulltime)?.apply {
                    isEnabled = false
                }

                findViewById<AppCompatButton>(R.id.btnParttime)?.apply {
                    isEnabled = false
                }

                findViewById<AppCompatButton>(R.id.btnFulltime)?.apply {
                    alpha = 0.5f
                }

                findViewById<AppCompatButton>(R.id.btnParttime)?.apply {
                    alpha = 0.5f
                }

                findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.apply {
                    isEnabled = false
                }

                findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.apply {
                    alpha = 0.5f
                }
            }
        }else{
            findViewById<AppCompatButton>(R.id.btnFulltime)?.apply {
                isEnabled = true
            }

            findViewById<AppCompatButton>(R.id.btnParttime)?.apply {
                isEnabled = true
            }

            findViewById<AppCompatButton>(R.id.btnFulltime)?.apply {
                alpha = 1f
            }

            findViewById<AppCompatButton>(R.id.btnParttime)?.apply {
                alpha = 1f
            }

            findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.apply {
                isEnabled = true
            }

            findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.apply {
                alpha = 1f
            }
        }
    }




    override fun showProgressBar() {
    }

    override fun hideProgressBar() {
    }

    /**
     * Shows the presenter's error text in a short toast.
     */
    override fun onLoadDataError(error: String) {
        val duration = Toast.LENGTH_SHORT
        val toast = Toast.makeText(this, error, duration)
        toast.show()
    }

    override fun onAgeDataSuccess(collection: ArrayList<Age>) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the presenter it was attached to in onCreate.
        loadInfoPresenter.onDetach()
    }
}
