/*
 * Shows an employee's profile. The employee id passed in the intent goes to a presenter, which
 * reports back through loaded or setError. loaded binds the user to the layout, shows either the
 * image gallery or a placeholder, and rebuilds the list of tab sections from the presenter's flags
 * before handing it to the pager. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.ActivityEmployeeProfileDetailBinding
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.presenters.EmployeeProfileDetailPresenter
import com.selvelin.bubajobsandroid.mvp.views.EmployeeProfileDetailView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity

import kotlinx.android.synthetic.main.activity_employee_profile_detail.*

import java.util.ArrayList

private const val INTENT_EMPLOYEE_ID = "EMPLOYEE_ID"

class EmployeeProfileDetailActivity : BaseActivity(), EmployeeProfileDetailView {

    private lateinit var binding: ActivityEmployeeProfileDetailBinding
    internal var employeePresenter: EmployeeProfileDetailPresenter<EmployeeProfileDetailView>? = null
    private lateinit var imageAdapter: ImageAdapter;
    private lateinit var pageAdapter: SectionsAdapter
    private val sections: MutableList<SectionsAdapter.Section>  = ArrayList();

    companion object {
        /**
         * Stores the employee id under the same extra key that onCreate reads back.
         */
        fun start(context: Context, employeeId: String) {
            val starter = Intent(context, EmployeeProfileDetailActivity::class.java)
            starter.putExtra(INTENT_EMPLOYEE_ID, employeeId)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_profile_detail)

        val employeeId = intent.getStringExtra(INTENT_EMPLOYEE_ID)
        employeePresenter = EmployeeProfileDetailPresenter(employeeId)
        // Attaching gives the presenter this view for its loaded and setError callbacks.
        employeePresenter?.onAttach(this)


        pageAdapter = SectionsAdapter(supportFragmentManager, this)
        vpTabContent.adapter = pageAdapter


        // The left icon acts as a back button.
        ivLeft.setOnClickListener{onBackPressed()}
    }

    override fun onDestroy() {
        // Pairs with the onAttach call in onCreate.
        employeePresenter?.onDetach()
        super.onDestroy()
    }


    override fun hideProgressBar() {
    }

    override fun showProgressBar() {
    }

    override fun loaded(employee: User) {
        // Does nothing when no presenter is set; otherwise the presenter's flags and images decide
        // what is shown.
        val presenter: EmployeeProfileDetailPresenter<EmployeeProfileDetailView> = employeePresenter ?: return;

        binding.employee = employee
        if(presenter.showImages()){
            imageAdapter = ImageAdapter(this, presenter.getImages())
            // With images, the gallery pager shows them; without images, the placeholder appears
            // and the gallery is made invisible but still takes its layout space.
            vpImageGallery.visibility = View.VISIBLE
            vpImageGallery.adapter = imageAdapter
        }else{
            ivNoImage.visibility = View.VISIBLE
            vpImageGallery.visibility = View.INVISIBLE
        }

        // Cleared so a repeated load rebuilds the tabs instead of appending duplicates. The
        // presentation tab always comes first, and the other tabs follow in a fixed order only
        // when their flag is true; with only skills and reputation enabled, the tabs are
        // Presentation, Skills, Reputation.
        sections.clear()

        sections.add(SectionsAdapter.Section.PresentationSection())

        if(presenter.addJobSection()) {
            sections.add(SectionsAdapter.Section.JobSection())
        }

        if(presenter.addSkillsSection()) {
            sections.add(SectionsAdapter.Section.SkillsSection())
        }
        if(presenter.addEducationSection()) {
            sections.add(SectionsAdapter.Section.EducationSection())
        }
        if(presenter.addReputationSection()) {
            sections.add(SectionsAdapter.Section.ReputationSection())
        }

        pageAdapter.sections = sections

        // Linked after the sections are set so the tabs are created from the adapter's current
        // pages.
        tlTabs.setupWithViewPager(vpTabContent)
    }

    override fun setError() {
        Toast.makeText(this, getString(R.string.employee_detail_load_error), Toast.LENGTH_SHORT).show()
        // A load failure closes the screen after showing the message.
        finish();
    }

    /**
     * Returns null only before onCreate assigns the presenter.
     */
    fun getEmployeePresenter(): EmployeeProfileDetailPresenter<EmployeeProfileDetailView>? {
        return employeePresenter;
    }
}
