/*
 * Lets the user narrow a company's search by video, audio, gender, skills and occupations, reading
 * and writing the shared Filter object. On create it asks the presenter for the gender, skill and
 * occupation lists. Each list arrives through onDataSuccess, which fills the matching widget and
 * then re-selects the values already stored in Filter. The video and audio buttons keep their
 * on/off state in their view tag, which changeMode flips. Tapping Continue copies every widget's
 * state into Filter and closes the screen.
 */
package com.selvelin.bubajobsandroid.ui.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.databinding.ActivityFilterCompanyBinding
import com.selvelin.bubajobsandroid.models.Age
import com.selvelin.bubajobsandroid.mvp.presenters.LoadInfoPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoadInfoView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.customviews.AutoCompleteFilterTextCustomView
import com.selvelin.bubajobsandroid.utils.Filter

import java.util.ArrayList

class FilterCompanyActivity : BaseActivity(), LoadInfoView {

    private lateinit var binding: ActivityFilterCompanyBinding

    /**
     * Assigned only inside the baseContext block in onCreate; onDestroy calls onDetach on it, so
     * it must have been initialised by then.
     */
    private lateinit var loadInfoPresenter: LoadInfoPresenter<LoadInfoView>
    /**
     * Stays null until the gender list arrives, so the spinner has no adapter before that.
     */
    private var spinnerAdapterGender: ArrayAdapter<String>? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, FilterCompanyActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The requests go out before the layout is set, and each result comes back separately
        // through onDataSuccess, tagged with its node name.
        baseContext?.let {
            loadInfoPresenter = LoadInfoPresenter(it)
            loadInfoPresenter.onAttach(this)
            loadInfoPresenter.getDataFromMetadata(FSDatabaseController.GENDER)
            loadInfoPresenter.getDataFromMetadata(FSDatabaseController.SKILL)
            loadInfoPresenter.getDataFromMetadata(FSDatabaseController.OCCUPATION)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_company)

        findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener { onBackPressed() }
        findViewById<AppCompatButton>(R.id.btnWithVideo)?.setOnClickListener {
            changeMode(findViewById<AppCompatButton>(R.id.btnWithVideo))
        }
        findViewById<AppCompatButton>(R.id.btnWithAudio)?.setOnClickListener {
            changeMode(findViewById<AppCompatButton>(R.id.btnWithAudio))
        }

        // Occupations filter view
        findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteOccupations)
            ?.findViewById<AppCompatTextView>(R.id.tvTitle)?.setText(R.string.profession_job_text)

        // Continue
        findViewById<AppCompatTextView>(R.id.tvContinue)?.setOnClickListener {
            // A tag of 1 means the button is in its selected look, as set by changeMode; a null
            // button or a null tag gives false.
            Filter.with_video = findViewById<AppCompatButton>(R.id.btnWithVideo)?.tag == 1
            Filter.with_audio = findViewById<AppCompatButton>(R.id.btnWithAudio)?.tag == 1
            findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.let {
                Filter.skills = it.getSelectedItems()
            }
            findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteOccupations)?.let {
                Filter.occupations = it.getSelectedItems()
            }
            findViewById<AppCompatSpinner>(R.id.spGender)?.let {
                // Position 0 is the prompt string that onDataSuccess puts first, so choosing it
                // clears the gender filter to null instead of storing the prompt text.
                Filter.gender = if (it.selectedItemPosition <= 0) null else {
                    it.selectedItem.toString()
                }
            }

            // Leaves the screen only after every Filter field has been written.
            onBackPressed()
        }

        // Tag for videomode
        findViewById<AppCompatButton>(R.id.btnWithVideo)?.let {
            // The tag is set to the opposite of the stored flag because changeMode flips it
            // straight after. For example, with_video true gives tag 0, and changeMode then turns
            // it into tag 1 with the white selected background.
            if (Filter.with_video) it.tag = 0 else it.tag = 1
        }

        changeMode(findViewById<AppCompatButton>(R.id.btnWithVideo))

        // Tag for audiomode
        findViewById<AppCompatButton>(R.id.btnWithAudio)?.let {
            if (Filter.with_audio) it.tag = 0 else it.tag = 1
        }

        changeMode(findViewById<AppCompatButton>(R.id.btnWithAudio))
    }

    // Toggles the button between selected (tag 1) and unselected (tag 0) look
    fun changeMode(button: AppCompatButton?) {
        // A tag that was never set is not 1, so it falls to the else branch and the button becomes
        // selected; with a null button every safe call does nothing.
        if (button?.tag == 1) {
            button?.tag = 0
            button?.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_stroke2dp_20dp_radius)
            button?.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            button?.tag = 1
            button?.background = ContextCompat.getDrawable(this, R.drawable.bg_white_20dp_radius)
            button?.setTextColor(ContextCompat.getColor(this, R.color.blueLight))
        }
    }

    override fun onDataSuccess(collection: ArrayList<String>, nodeData: String) {
        if (nodeData == FSDatabaseController.SKILL) {
            findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.setCollectionChips(collection)
            getSkillsCharged()
        } else if (nodeData == FSDatabaseController.OCCUPATION) {
            findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteOccupations)?.setCollectionChips(collection)
            getOccupationsCharged()
        } else if (nodeData == FSDatabaseController.GENDER) {
            // The prompt goes at index 0 ahead of the fetched values, which shifts each real
            // gender down by one position; the Continue handler relies on this when it treats
            // position 0 as no choice.
            val spinnerArrayGender: MutableList<String> = mutableListOf()
            spinnerArrayGender.clear()
            spinnerArrayGender.add(getString(R.string.select_gender))
            spinnerArrayGender.addAll(collection)

            baseContext?.let {
                spinnerAdapterGender = ArrayAdapter(
                    it,
                    R.layout.spinner_item_white_blue, spinnerArrayGender
                )
                spinnerAdapterGender?.setDropDownViewResource(R.layout.spinner_item_white_blue)
            }

            findViewById<AppCompatSpinner>(R.id.spGender)?.adapter = spinnerAdapterGender

            // getPosition returns -1 when the saved gender is not in the list, and the let yields
            // null when there is no adapter; the selection is only restored for a real index.
            spinnerAdapterGender?.getPosition(Filter.gender).let {
                if (it != null && it != -1) {
                    findViewById<AppCompatSpinner>(R.id.spGender)?.setSelection(it)
                }
            }
        }
    }

    private fun getSkillsCharged() {
        // Runs only after setCollectionChips has loaded the chips, so the skills saved earlier can
        // be marked again.
        for (s: String in Filter.skills) {
            findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteSkill)?.chipSelected(s)
        }

    }

    private fun getOccupationsCharged() {
        // Does the same for saved occupations once their chips have been loaded.
        for (s: String in Filter.occupations) {
            findViewById<AutoCompleteFilterTextCustomView>(R.id.cvAutocompleteOccupations)?.chipSelected(s)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        loadInfoPresenter.onDetach()
    }

    override fun onLoadDataError(error: String) {
        // Shows the presenter's error text to the user as a short toast.
        error.let {
            val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Left empty because this screen never requests age data.
     */
    override fun onAgeDataSuccess(collection: ArrayList<Age>) {

    }

    /**
     * No progress indicator is shown on this screen while lists load.
     */
    override fun showProgressBar() {

    }

    override fun hideProgressBar() {

    }
}
