/*
 * Supplies the profile detail pager's tab fragments from a list of Section values. getItem builds
 * the fragment matching each section type, and each tab title comes from its section's string
 * resource. getItemId and getItemPosition tie fragments to stable section ids, so pages survive
 * reordering. Assigning sections calls notifyDataSetChanged, which lets the pager add, move or
 * drop pages. It then calls update on each fragment whose tag was recorded between instantiateItem
 * and destroyItem.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee.detail

import android.content.Context
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.models.User

class SectionsAdapter(val fragmentManager: FragmentManager, val context: Context) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Assigning a list refreshes the pager. For example, dropping SkillsSection from
     * [Presentation, Job, Skills] makes getItemPosition return POSITION_NONE for the skills
     * fragment, so it is removed.
     */
    var sections: List<Section> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onContactClicked: (User, Int) -> Unit

    /**
     * Tags of the fragments currently instantiated by the pager. notifyDataSetChanged uses them to
     * find the live fragments to refresh.
     */
    private val activeFragmentTags = ArrayList<String>()

    /**
     * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for this
     * item id, so a new instance is created each time.
     */
    override fun getItem(position: Int): Fragment {
        val section = sections[position]

        val fragment: Fragment = when (section) {
            is Section.PresentationSection -> EmployeeProfileDetailPresentationFragment()
            is Section.JobSection -> EmployeeProfileDetailJobFragment()
            is Section.SkillsSection -> EmployeeProfileDetailSkillsFragment()
            is Section.EducationSection -> EmployeeProfileDetailEducationFragment()
            is Section.ReputationSection -> EmployeeProfileDetailReputationFragment()
        }

        return fragment
    }

    override fun getItemId(position: Int): Long {
        // Returning the section id instead of the index ties the fragment tag to the section.
        // Skills keeps id 2 at any index, so its fragment is reused after a reorder.
        return sections[position].id
    }

    /**
     * Maps a fragment back to its section id so the pager keeps it at its new index;
     * POSITION_NONE makes the pager drop a fragment whose section is no longer listed.
     */
    override fun getItemPosition(obj: Any): Int {
        // The when needs no else branch because EmployeeProfileDetailSectionFragment is sealed.
        // Any object that is not one of these fragments throws ClassCastException.
        val id = when (obj as EmployeeProfileDetailSectionFragment) {
            is EmployeeProfileDetailPresentationFragment -> Section.PRESENTATION_ID
            is EmployeeProfileDetailJobFragment -> Section.JOB_ID
            is EmployeeProfileDetailSkillsFragment -> Section.SKILLS_ID
            is EmployeeProfileDetailEducationFragment -> Section.EDUCATION_ID
            is EmployeeProfileDetailReputationFragment -> Section.REPUTATION_ID
        }

        // Linear scan for the first section with a matching id. With sections [Job, Skills], a
        // skills fragment (id 2) maps to index 1.
        sections.forEachIndexed { index, section ->
            if (section.id == id) {
                return index
            }
        }

        return POSITION_NONE
    }

    override fun getCount(): Int {
        return sections.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(sections[position].titleId)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super returns the existing fragment or one from getItem. Its tag is recorded so later
        // data changes can reach it.
        val obj = super.instantiateItem(container, position)
        (obj as? Fragment)?.tag?. let {
            activeFragmentTags.add(it)
        }
        return obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? Fragment)?.tag?. let {
            // The tag is dropped before super detaches the fragment, so later refreshes skip it.
            activeFragmentTags.remove(it)
        }

        super.destroyItem(container, position, obj)
    }

    override fun notifyDataSetChanged() {
        // super makes the pager re-query getItemPosition first. The surviving tracked fragments
        // are then told to redraw.
        super.notifyDataSetChanged()

        activeFragmentTags.forEach { tag ->
            (fragmentManager.findFragmentByTag(tag) as? EmployeeProfileDetailSectionFragment)?.update()
        }
    }

    /**
     * Each section type carries a fixed id and title. The ids 0 to 4 are all distinct, which
     * getItemId and getItemPosition depend on.
     */
    sealed class Section(val id: Long, @StringRes val titleId: Int) {
        class PresentationSection : Section(PRESENTATION_ID, R.string.presentation)
        class JobSection : Section(JOB_ID, R.string.job)
        class SkillsSection : Section(SKILLS_ID, R.string.skills)
        class EducationSection : Section(EDUCATION_ID, R.string.education)
        class ReputationSection : Section(REPUTATION_ID, R.string.reputation)

        companion object {
            const val PRESENTATION_ID = 0L
            const val JOB_ID = 1L
            const val SKILLS_ID = 2L
            const val EDUCATION_ID = 3L
            const val REPUTATION_ID = 4L
        }
    }
}
