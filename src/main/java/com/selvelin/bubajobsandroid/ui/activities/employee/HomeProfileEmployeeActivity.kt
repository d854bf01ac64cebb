/*
 * Shows an introductory profile screen with a button that opens the profile menu and a back arrow.
 * onResume checks the current user every time the screen comes back into view and closes it as
 * soon as that user is activated. So the screen stays open only while the user is not yet
 * activated, and returning here after activation drops straight back out.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity

class HomeProfileEmployeeActivity: BaseActivity() {

    lateinit var onContinue : () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is not kept; views are reached through findViewById.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_home_profile_user)
        findViewById<AppCompatButton>(R.id.btnContinueHome)?.apply {
            setOnClickListener{
                ProfileMenuEmployeeActivity.start(this@HomeProfileEmployeeActivity)
            }
        }

        findViewById<AppCompatImageView>(R.id.ivLeft)?.apply {
            setOnClickListener{
                onBackPressed()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        val user = UserController.getCurrentUser()
        user?.let {
            // A null current user leaves the screen open, the same as an inactive one.
            if (it.isActivated)
                onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, HomeProfileEmployeeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
