/*
 * Collects a new user's first and last name after Firebase sign-in, plus a company name for
 * company sign-ups, and prefills them from the Firebase display name. Callers use start, which
 * passes the user type, FirebaseUser and email as extras. onCreate reads those extras and picks
 * the person or company setup. Continue checks that the fields are filled and opens the email step
 * for a result, and a successful result closes this screen. Both back and the left icon sign out
 * and return to login.
 */
package com.selvelin.bubajobsandroid.ui.activities

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvelin.bubajobsandroid.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class RegisterNameActivity : BaseActivity() {
    private var userType: Int? = null
    private var userEmail: String? = null
    private var firebaseUser: FirebaseUser? = null

    companion object {
        const val USER_TYPE = "USER_TYPE"
        const val USER = "USER"
        const val USER_EMAIL = "USER_EMAIL"
        /**
         * Shared by both startForResult calls and checked in onActivityResult, so it must stay the
         * same in all three places.
         */
        const val FINISH_REGISTER_REQUEST_CODE = 99

        @JvmStatic
        fun start(
            context: Context,
            userType: Int?,
            firebaseUser: FirebaseUser,
            email: String?
        ) {
            val intent = Intent(context, RegisterNameActivity::class.java)
            intent.putExtra(USER_TYPE, userType)
            // FirebaseUser travels as a Parcelable extra and is read back with getParcelable in
            // onCreate.
            intent.putExtra(USER, firebaseUser)
            intent.putExtra(USER_EMAIL, email)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_register_name
        )
        // Bundle.getInt returns 0 when the key holds no int, which leads to the person branch;
        // only a missing extras bundle leaves userType null, and then neither setup runs and no
        // click listeners are set.
        userType = intent?.extras?.getInt(USER_TYPE)
        firebaseUser = intent?.extras?.getParcelable(USER)
        userEmail = intent?.extras?.getString(USER_EMAIL)
        // 0 y 2: registro de persona, 1: registro de empresa
        when (userType) {
            AppConstants.UserType.EMPLOYEE, AppConstants.UserType.HELPER -> employeeRegister()
            AppConstants.UserType.COMPANY -> companyRegister()
        }
    }

    fun companyRegister() {
        // The company layout hides the section label and reveals the company name label and field,
        // which the person layout keeps in their default state.
        findViewById<AppCompatTextView>(R.id.tvSection)?.visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.create_your_account)
        findViewById<AppCompatTextView>(R.id.tvCompanyName)?.visibility = View.VISIBLE
        findViewById<AppCompatEditText>(R.id.etCompanyName)?.visibility = View.VISIBLE
        setNameAndLastName(firebaseUser?.displayName)
        findViewById<AppCompatButton>(R.id.btnContinueName)?.setOnClickListener {
            // Only emptiness is checked, so a field containing only spaces counts as filled.
            if (findViewById<AppCompatEditText>(R.id.etName)?.text.toString().isNotEmpty()
                    && findViewById<AppCompatEditText>(R.id.etLastName)?.text.toString().isNotEmpty()
                    && findViewById<AppCompatEditText>(R.id.etCompanyName)?.text.toString().isNotEmpty()) {
                // When firebaseUser is null, a valid click does nothing and shows no message.
                firebaseUser?.let { user ->
                    RegisterEmailActivity.startForResult(
                            activity = this,
                            userType = userType,
                            name = findViewById<AppCompatEditText>(R.id.etName)?.text.toString(),
                            lastName = findViewById<AppCompatEditText>(R.id.etLastName)?.text.toString(),
                            company = findViewById<AppCompatEditText>(R.id.etCompanyName)?.text.toString(),
                            firebaseUser = user,
                            email = userEmail,
                            requestCode = FINISH_REGISTER_REQUEST_CODE
                    )
                }
            }else {
                Toast.makeText(this, R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }
        // Signing out first means the login screen starts with no session; finish removes this
        // screen from the back stack.
        findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            // elimino la sesión del usuario
            FirebaseAuth.getInstance().signOut()
            LoginActivity.start(this, userType)
            finish()
        }
    }

    fun employeeRegister() {
        findViewById<AppCompatTextView>(R.id.tvSection)?.visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.create_your_account)
        findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.name_question)
        // Prefilling runs before the listener is set, so the user can accept or edit the split
        // name.
        setNameAndLastName(firebaseUser?.displayName)
        findViewById<AppCompatButton>(R.id.btnContinueName)?.setOnClickListener {
            if (findViewById<AppCompatEditText>(R.id.etName)?.text.toString().isNotEmpty() &&
                    findViewById<AppCompatEditText>(R.id.etLastName)?.text.toString().isNotEmpty()) {
                firebaseUser?.let { user ->
                    RegisterEmailActivity.startForResult(
                        activity = this,
                        userType = userType,
                        name = findViewById<AppCompatEditText>(R.id.etName)?.text.toString(),
                        lastName = findViewById<AppCompatEditText>(R.id.etLastName)?.text.toString(),
                        firebaseUser = user,
                        email = userEmail,
                        requestCode = FINISH_REGISTER_REQUEST_CODE
                    )
                }
            } else {
                Toast.makeText(this, R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener {
            // elimino la sesión del usuario
            FirebaseAuth.getInstance().signOut()
            LoginActivity.start(this, userType)
            finish()
        }
    }

    /**
     * Splits on single spaces: "Juan Perez" gives name "Juan" and last name "Perez". "Ana Maria
     * Lopez" gives name "Ana Maria" and last name "Lopez". One word, or four or more, puts the
     * whole string in the name field and leaves the last name untouched.
     */
    private fun setNameAndLastName(displayName: String?) {
        displayName?.let {
            // Consecutive spaces produce empty tokens, so "Juan  Perez" splits into three parts
            // and takes the three-part branch.
            val auxName = it.split(' ')
            when(auxName.size) {
                2 -> {
                    findViewById<AppCompatEditText>(R.id.etName)?.setText("${auxName[0].trim()}")
                    findViewById<AppCompatEditText>(R.id.etLastName)?.setText("${auxName[1].trim()}")
                }
                3 -> {
                    // The final trim removes the joining space when a middle token is empty, so
                    // "Juan  Perez" yields name "Juan".
                    findViewById<AppCompatEditText>(R.id.etName)?.setText("${auxName[0].trim()} ${auxName[1].trim()}".trim())
                    findViewById<AppCompatEditText>(R.id.etLastName)?.setText("${auxName[2].trim()}")
                }
                else -> {
                    findViewById<AppCompatEditText>(R.id.etName)?.setText(it)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back routes through the left icon's sign-out handler instead of the default behaviour;
        // if that view is missing, back does nothing.
        findViewById<AppCompatImageView>(R.id.ivLeft)?.performClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the email step closes this screen, so a cancelled email
        // step returns the user here with the fields intact.
        if (requestCode == FINISH_REGISTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }
}
