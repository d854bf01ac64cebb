/*
 * Collects the email for a new company or employee account and hands the filled model to
 * RegisterPresenter for saving. A caller starts it with startForResult, passing the user type,
 * names, an optional company name, the signed-in FirebaseUser and a fallback email. onCreate reads
 * these extras, prefills the email field and picks the company or employee path from userType.
 * That path fills its model from the extras and wires the continue button. The RegisterView
 * callbacks then store the saved model in CompanyController or UserController and, when
 * navigating, start onboarding and finish with RESULT_OK.
 */
package com.selvelin.bubajobsandroid.ui.activities

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.presenters.RegisterPresenter
import com.selvelin.bubajobsandroid.mvp.views.RegisterView
import com.selvelin.bubajobsandroid.ui.onboarding.OnboardingCompanyActivity
import com.selvelin.bubajobsandroid.ui.onboarding.OnboardingEmployeeActivity
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences
import com.google.firebase.auth.FirebaseUser

class RegisterEmailActivity : BaseActivity(), RegisterView {

    companion object {
        const val USER_TYPE = "USER_TYPE"
        const val NAME = "NAME"
        const val LAST_NAME = "LAST_NAME"
        const val COMPANY = "COMPANY"
        const val USER = "USER"
        const val USER_EMAIL = "USER_EMAIL"

        /**
         * Company variant: the COMPANY extra is read only by companyRegister, so this overload
         * fits userType 1.
         */
        @JvmStatic
        fun startForResult(activity: Activity, userType: Int?, name: String, lastName: String, company: String, firebaseUser: FirebaseUser, email: String?, requestCode: Int) {

            val intent = Intent(activity, RegisterEmailActivity::class.java)
            intent.putExtra(USER_TYPE, userType)
            intent.putExtra(NAME, name)
            intent.putExtra(LAST_NAME, lastName)
            intent.putExtra(COMPANY, company)
            intent.putExtra(USER, firebaseUser)
            intent.putExtra(USER_EMAIL, email)

            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Variant without a company name, for the employee paths.
         */
        @JvmStatic
        fun startForResult(activity: Activity, userType: Int?, name: String, lastName: String, firebaseUser: FirebaseUser, email: String?, requestCode: Int) {

            val intent = Intent(activity, RegisterEmailActivity::class.java)
            intent.putExtra(USER_TYPE, userType)
            intent.putExtra(NAME, name)
            intent.putExtra(LAST_NAME, lastName)
            intent.putExtra(USER, firebaseUser)
            intent.putExtra(USER_EMAIL, email)

            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun showProgressBar(){
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar(){
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * Read from the USER_TYPE extra. 1 picks the company path and 0 or 2 the employee path; any
     * other value or null wires no continue button.
     */
    private var userType: Int? = null
    private lateinit var registerPresenter: RegisterPresenter<RegisterView>
    /**
     * user and company start as empty models so the register methods can set fields on them; only
     * the one matching userType is filled and saved.
     */
    private var user: User? = User()
    private var firebaseUser: FirebaseUser? = null
    private var company: Company? = Company()
    private var userEmail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before every findViewById below, or each lookup returns null and
        // the safe calls skip silently.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_register_email)

        registerPresenter = RegisterPresenter()
        registerPresenter.onAttach(this)

        findViewById<AppCompatTextView>(R.id.tvSection)?.visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.create_your_account)
        findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = getString(R.string.email_question)
        // If extras exist but lack USER_TYPE, Bundle.getInt returns 0, so the employee path runs;
        // if there are no extras at all, userType stays null.
        userType = intent?.extras?.getInt(USER_TYPE)

        firebaseUser = intent?.extras?.getParcelable(USER)
        userEmail = intent?.extras?.getString(USER_EMAIL)

        // The Firebase account email takes priority; the fallback below replaces it only when that
        // email is null.
        findViewById<AppCompatEditText>(R.id.etEmail)?.setText(firebaseUser?.email)

        //si el usuario de Firebase no tiene email se usa el recibido
        if (firebaseUser?.email == null) findViewById<AppCompatEditText>(R.id.etEmail)?.setText(userEmail)

        findViewById<AppCompatImageView>(R.id.ivLeft)?.setOnClickListener { finish() }

        // For example, an intent with USER_TYPE 2 calls employeeRegister, which needs a non-null
        // Firebase uid.
        when (userType) {
            AppConstants.UserType.COMPANY -> companyRegister()
            AppConstants.UserType.EMPLOYEE -> employeeRegister()
            AppConstants.UserType.HELPER -> employeeRegister()
        }
    }

    private fun companyRegister() {

        company?.firstName = intent?.extras?.getString(NAME)
        company?.lastName = intent?.extras?.getString(LAST_NAME)
        company?.company = intent?.extras?.getString(COMPANY)
        // If firebaseUser is null, cid stays null here, whereas the employee path throws.
        company?.cid = firebaseUser?.uid

        findViewById<AppCompatButton>(R.id.btnContinueEmail)?.setOnClickListener {

            // Only emptiness is checked: "a" is saved, while an empty field shows the
            // complete_fields toast and saves nothing.
            if (findViewById<AppCompatEditText>(R.id.etEmail)?.text.toString().length > 0) { //todo: validate format email
                company?.email = findViewById<AppCompatEditText>(R.id.etEmail)?.text.toString()
                // The same company object is later passed to CompanyController in
                // saveCompanySuccessfuly, so edits made after this call show up there.
                registerPresenter.saveCompanyOnFS(company)
            } else {
                Toast.makeText(this@RegisterEmailActivity, R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun employeeRegister() {

        user?.firstName = intent?.extras?.getString(NAME)
        user?.lastName = intent?.extras?.getString(LAST_NAME)
        // Precondition: the USER extra must hold a FirebaseUser with a uid. Otherwise onCreate
        // throws here and the screen never appears.
        user?.uid = firebaseUser?.uid ?: throw NullPointerException()

        findViewById<AppCompatButton>(R.id.btnContinueEmail)?.setOnClickListener {

            if (findViewById<AppCompatEditText>(R.id.etEmail)?.text.toString().length > 0) { //TODO email validation
                user?.email = findViewById<AppCompatEditText>(R.id.etEmail)?.text.toString()
                registerPresenter.saveUserOnFS(user)
            } else {
                Toast.makeText(this@RegisterEmailActivity, R.string.complete_fields, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun saveCompanySuccessfuly() {
        // Records the company only after the save reports success, so a failed save leaves the
        // current company unchanged.
        CompanyController.setCurrentCompany(company)
        BubaSharedPreferences(this).saveInt("LOGIN_METHOD", 1)
        Toast.makeText(this@RegisterEmailActivity, "compañia creada", Toast.LENGTH_SHORT).show()
    }

    override fun saveCompanyCancelled() {
        Toast.makeText(this@RegisterEmailActivity, "error al guardar", Toast.LENGTH_SHORT).show()
    }

    override fun saveEmployeeSuccessfuly() {
        // Records the user only after the save reports success, just as the company path does.
        UserController.setCurrentUser(user)
        BubaSharedPreferences(this).saveInt("LOGIN_METHOD", 0)
        Toast.makeText(this@RegisterEmailActivity, "usuario guardado", Toast.LENGTH_SHORT).show()
    }

    override fun saveEmployeeCancelled() {
        Toast.makeText(this@RegisterEmailActivity, "error al guardar", Toast.LENGTH_SHORT).show()
    }

    override fun goToEmployeeOnboarding() {
        OnboardingEmployeeActivity.start(this)
        // The empty RESULT_OK intent tells the caller that registration finished. finish removes
        // this screen so that back from onboarding cannot return to it.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun goToCompanyOnboarding() {
        OnboardingCompanyActivity.start(this)
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter so it no longer holds this destroyed activity as its view.
        registerPresenter.onDetach()
    }

    override fun onBackPressed() {
        // Routes back through the ivLeft listener, which finishes without setting a result, so the
        // caller receives the default RESULT_CANCELED.
        findViewById<AppCompatImageView>(R.id.ivLeft)?.performClick()
    }
}
