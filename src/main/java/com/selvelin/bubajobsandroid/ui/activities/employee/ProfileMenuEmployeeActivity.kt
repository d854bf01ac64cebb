/*
 * Shows an employee's profile menu, which opens five editing screens and styles each button to
 * show whether its section has data. onCreate sets the layout and wires the buttons. The
 * Presentation and Job buttons first put an empty Presentation or Experience on the shared
 * UserController.currentUser, so the next screen has an object to edit. onResume rereads that
 * shared user each time the screen comes back to the foreground. It gives a button a white
 * background with primary-coloured text when its section has content, and a transparent outlined
 * background with white text when it is empty. A section whose data is null keeps the style it
 * already had.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Experience
import com.selvelin.bubajobsandroid.models.Presentation
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import kotlin.jvm.JvmStatic

class ProfileMenuEmployeeActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, because every screen reads and writes the profile
            // through UserController.currentUser.
            val starter = Intent(context, ProfileMenuEmployeeActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding that is returned is not kept, so views are looked up by id with
        // findViewById.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_profile_menu_employee)

        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            this.onBackPressed()
        }

        findViewById<AppCompatButton>(R.id.btnPresentation)?.setOnClickListener {
            // Creating the object only when it is missing keeps earlier edits. If currentUser is
            // null, both safe calls do nothing and the screen still opens.
            if (UserController.currentUser?.presentation == null) UserController.currentUser?.presentation = Presentation()
            PresentationEmployeeActivity.start(this)
        }

        findViewById<AppCompatButton>(R.id.btnJob)?.setOnClickListener {
            // This is seeded the same way. A fresh Experience presumably has no years, so btnJob
            // shows as outlined until the Job screen fills them.
            if (UserController.currentUser?.experience == null) UserController.currentUser?.experience = Experience()
            JobEmployeeActivity.start(this)
        }

        // Skills, education and references open without seeding, so their lists may still be null
        // on the next screen.
        findViewById<AppCompatButton>(R.id.btnSkills)?.setOnClickListener {
            SkillsEmployeeActivity.start(this)
        }

        findViewById<AppCompatButton>(R.id.btnEducation)?.setOnClickListener {
            EducationEmployeeActivity.start(this)
        }

        findViewById<AppCompatButton>(R.id.btnReferences)?.setOnClickListener {
            ReferencesEmployeeActivity.start(this)
        }
    }

    /**
     * Restyling here rather than in onCreate makes changes made on the child screens show as soon
     * as the user returns.
     */
    override fun onResume() {
        super.onResume()
        Log.v("", "")
        val user = UserController.currentUser
        // With no current user, every button keeps the style from the layout.
        if (user != null) {
            // The presentation button follows the user's isActivated flag, not the content of
            // presentation.
            if (user.isActivated) {
                findViewById<AppCompatButton>(R.id.btnPresentation)?.background = ContextCompat.getDrawable(this, R.drawable.bg_white_20dp_radius)
                findViewById<AppCompatButton>(R.id.btnPresentation)?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                findViewById<AppCompatButton>(R.id.btnPresentation)?.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_stroke2dp_20dp_radius)
                findViewById<AppCompatButton>(R.id.btnPresentation)?.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            val experience = user.experience
            if (experience != null) {
                // A null or empty years string counts as empty, so "" gives the outlined style and
                // "3" gives the white style.
                if (experience.years.isNullOrEmpty()) {
                    findViewById<AppCompatButton>(R.id.btnJob)?.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_stroke2dp_20dp_radius)
                    findViewById<AppCompatButton>(R.id.btnJob)?.setTextColor(ContextCompat.getColor(this, R.color.white))
                } else {
                    findViewById<AppCompatButton>(R.id.btnJob)?.background = ContextCompat.getDrawable(this, R.drawable.bg_white_20dp_radius)
                    findViewById<AppCompatButton>(R.id.btnJob)?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
            }

            val skills = user.skills
            if (skills != null) {
                // One skill or more gives the white style. An empty but non-null list switches the
                // button back to outlined.
                if (skills.size > 0) {
                    findViewById<AppCompatButton>(R.id.btnSkills)?.background = ContextCompat.getDrawable(this, R.drawable.bg_white_20dp_radius)
                    findViewById<AppCompatButton>(R.id.btnSkills)?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                } else {
                    findViewById<AppCompatButton>(R.id.btnSkills)?.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_stroke2dp_20dp_radius)
                    findViewById<AppCompatButton>(R.id.btnSkills)?.setTextColor(ContextCompat.getColor(this, R.color.white))
                }
            }
            val educations = user.educations
            // This uses the same rule as skills. For example, zero educations gives the outlined
            // style.
            if (educations != null) {
                if (educations.size > 0) {
                    findViewById<AppCompatButton>(R.id.btnEducation)?.background = ContextCompat.getDrawable(this, R.drawable.bg_white_20dp_radius)
                    findViewById<AppCompatButton>(R.id.btnEducation)?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                } else {
                    findViewById<AppCompatButton>(R.id.btnEducation)?.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_stroke2dp_20dp_radius)
                    findViewById<AppCompatButton>(R.id.btnEducation)?.setTextColor(ContextCompat.getColor(this, R.color.white))
                }
            }
            val references = user.references
            // This is the last section and uses the same rule. A null list leaves btnReferences as
            // it was.
            if (references != null) {
                if (references.size > 0) {
                    findViewById<AppCompatButton>(R.id.btnReferences)?.background = ContextCompat.getDrawable(this, R.drawable.bg_white_20dp_radius)
                    findViewById<AppCompatButton>(R.id.btnReferences)?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                } else {
                    findViewById<AppCompatButton>(R.id.btnReferences)?.background = ContextCompat.getDrawable(this, R.drawable.bg_transparent_stroke2dp_20dp_radius)
                    findViewById<AppCompatButton>(R.id.btnReferences)?.setTextColor(ContextCompat.getColor(this, R.color.white))
                }
            }
        }
    }
}
