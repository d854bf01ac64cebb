/*
 * Lets the user rate an employee's categories and leave a comment, then hands both to the
 * presenter to save. The presenter is built from the employee ID in the launch intent and calls
 * back through loaded, saveReview* and load*Error. The categories map is the shared state: it is
 * replaced when categories arrive, changed by clickRate, and read by drawCategories and the rate
 * button. Each change rebuilds every category row.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.ActivityEmployeeReviewBinding
import com.selvelin.bubajobsandroid.databinding.LayoutCategoryRateBinding
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.presenters.EmployeeReviewPresenter
import com.selvelin.bubajobsandroid.mvp.views.EmployeeReviewView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.detail.ImageAdapter
import com.selvelin.bubajobsandroid.ui.customviews.RatingBar
import com.selvelin.bubajobsandroid.utils.AppUtils

private const val INTENT_EMPLOYEE_ID = "EMPLOYEE_ID"

class EmployeeReviewActivity : BaseActivity(), EmployeeReviewView, RatingBar.Listener {


    private lateinit var employeePresenter : EmployeeReviewPresenter<EmployeeReviewView>
    private lateinit var binding : ActivityEmployeeReviewBinding
    private var imageAdapter : ImageAdapter? = null

    /**
     * All five pairs share the key "", so the map holds one entry, "" to 0. Until
     * loaded(categories) replaces it, one row with a blank question is drawn.
     */
    private var categories : MutableMap<String, Int> = (1..5).map { "" to 0 }.toMap().toMutableMap()

    /**
     * Bound two-way to the comment field through the layout's comment variable.
     */
    private val comment = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Presenter
        val employeeID = intent.getStringExtra(INTENT_EMPLOYEE_ID)!!
        // The ID must be supplied through newIntent or start; without it the !! throws.
        employeePresenter = EmployeeReviewPresenter(employeeID)
        employeePresenter.onAttach(this)

        // Databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_review)
        binding.lifecycleOwner = this
        binding.comment = comment

        // Listeners
        findViewById<AppCompatImageView>(R.id.ivLeft).setOnClickListener { onBackPressed() }
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { onBackPressed() }
        findViewById<AppCompatButton>(R.id.btnRate).setOnClickListener {
            // The value is null until the field has been edited, so an empty string is sent
            // instead.
            employeePresenter.saveReview(categories, comment.value ?: "")
        }

        drawCategories()
    }

    private fun clearFocus(){
        findViewById<AppCompatEditText>(R.id.etComment).clearFocus()
        AppUtils.hideSoftKeyboard(window.decorView.rootView)
    }

    override fun onDestroy() {
        employeePresenter.onDetach()
        super.onDestroy()
    }

    override fun loaded(employee: User) {
        // Load data into view
        binding.employeeFullName = employee.fullName()

        // Load Images
        if (employeePresenter.showImages()) {
            imageAdapter = ImageAdapter(this, employeePresenter.getImages())
            binding.vpImageGallery.visibility= View.VISIBLE
            binding.vpImageGallery.adapter = imageAdapter
        } else {
            binding.ivNoImage.visibility = View.VISIBLE
            binding.vpImageGallery.visibility= View.INVISIBLE
        }
    }

    override fun loaded(categories: List<String>) {
        // Every rating starts at 0. Duplicate names collapse into one entry, and toMutableMap
        // keeps the list order for drawing.
        this.categories = categories.map { it to 0 }.toMap().toMutableMap()
        drawCategories()
    }

    /**
     * A click toggles the rating. If "Speed" is 3, tapping 3 sets it to 0 and tapping 4 sets it to
     * 4. A name that is not in the map is added.
     */
    override fun clickRate(category: String, rate: Int) {
        val currentRating = categories[category]
        if (currentRating == null || currentRating != rate)
            categories[category] = rate
        else
            categories[category] = 0

        drawCategories()
        // Drops focus from the comment field and hides the keyboard, so it closes after a tap on a
        // rating.
        clearFocus()
    }

    /**
     * Clears the container and inflates a new row per entry, attaching each row directly. Every
     * row reports clicks back to clickRate.
     */
    private fun drawCategories() {
        findViewById<LinearLayout>(R.id.llCategories).removeAllViews()
        for ((category, rating) in categories) {
            LayoutCategoryRateBinding.inflate(layoutInflater, findViewById<LinearLayout>(R.id
                .llCategories), true).apply {
                listener = this@EmployeeReviewActivity
                this.category = category
                // A blank category gets no question text, which keeps the "" entry from being
                // formatted into the question string.
                this.categoryQuestion = if(category.isBlank()) "" else getString(R.string.n_question, category)
                this.rate = rating
            }
        }
    }

    override fun savingReview() {
        // Blocks repeated taps while a save is running.
        findViewById<AppCompatButton>(R.id.btnRate).isEnabled = false
    }

    override fun saveReviewSuccessfuly() {
        finish()
    }

    override fun saveReviewCancelled() {
        // Turns the button back on so the user can retry.
        findViewById<AppCompatButton>(R.id.btnRate).isEnabled = true
        Toast.makeText(this, R.string.data_not_saved, Toast.LENGTH_SHORT).show()
    }

    override fun loadUserEror() {
        showErrorThenExit(R.string.employee_detail_load_error)
    }

    override fun loadCategoriesError() {
        showErrorThenExit(R.string.data_load_error)
    }

    /**
     * Shows the message and closes the screen, since the review cannot go ahead without the data.
     */
    private fun showErrorThenExit(@StringRes messageId: Int) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun hideProgressBar() {
    }

    override fun showProgressBar() {
    }


    companion object {

        /**
         * Generate the Intent of activity.
         */
        fun newIntent(context: Context, employeeId : String) =
            Intent(context, EmployeeReviewActivity::class.java).apply {
                // The key that onCreate reads back.
                putExtra(INTENT_EMPLOYEE_ID, employeeId)
            }

        /**
         * Start this activity.
         */
        fun start(context: Context, employeeId : String) {
            context.startActivity(newIntent(context, employeeId))
        }
    }


}
