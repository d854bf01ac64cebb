/*
 * Routes the app from its splash screen by checking the login method stored in preferences under
 * "LOGIN_METHOD" together with the signed-in Firebase user. For methods 0 and 2, checkSession
 * loads the user's Firestore document, and for method 1 it loads the company document. A loaded
 * record is stored in the UserController or CompanyController holder, its push token is refreshed
 * in the background, and a view navigation method is called. A failed or empty lookup signs out,
 * clears the holder, stores -1 as the login method and shows the login options instead.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import android.content.Context
import android.widget.Toast
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.SplashView
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import java.io.Serializable

/**
 * Holds its context and the preferences wrapper for its whole lifetime; views reach it through the
 * view property of BaseMVPPresenter, which every call here null-checks.
 */
class SplashPresenter<V : SplashView> (context: Context) : BaseMVPPresenter<V>(){

    /**
     * Read only to show toasts, and each use goes through let, so a null context just skips the
     * message.
     */
    private var context:Context? = context
    /**
     * The preferences wrapper is built once from the constructor context, so later changes to the
     * context field do not affect it.
     */
    private val sharedPreferences = BubaSharedPreferences(context)

    /**
     * The parameters map is read only on the company path, under the keys "action" and "uid". If
     * currentUser is null with a method of 0 to 2, no branch does any work and no navigation
     * method is called.
     */
    fun checkSession(currentUser: FirebaseUser?, parameters: Map<String, Serializable?>){
        view?.showProgressBar()
        // A value other than -1, 0, 1 or 2 matches no branch, so only the progress-bar check at
        // the end of this method runs.
        val loginMethod = sharedPreferences.getInt("LOGIN_METHOD")
        // -1: no session, 0: employee, 1: company, 2: community user
        when(loginMethod){
            -1 -> {
                // The no-session branch clears only the company holder before it writes -1 again
                // and shows the options.
                FirebaseAuth.getInstance().signOut()
                CompanyController.currentCompany = null
                sharedPreferences.saveInt("LOGIN_METHOD", -1)
                view?.showOptions()
            }
            0 -> {
                if(currentUser != null){
                    currentUser.uid?.let { uid ->
                        FSDatabaseController.getUser(uid).get().addOnCompleteListener { task ->
                            view?.hideProgressBar()
                            // An unsuccessful read is handled like a missing document, except that
                            // no toast is shown.
                            if(task.isSuccessful){
                                // A null data map means the document does not exist for this uid.
                                if(task.result?.data != null){
                                    val user = task.result?.toObject(User::class.java)
                                    // The token refresh runs asynchronously and mutates this same
                                    // User instance. Because that instance is also stored in the
                                    // holder, the holder sees the new token once the refresh
                                    // completes, possibly after navigation.
                                    this.setFirestoreTokenUser(user)
                                    UserController.currentUser = user

                                    val onboardingCompleted:Boolean? = sharedPreferences.getBoolean("ONBOARDING_EMPLOYEE")
                                    // A missing onboarding flag reaches the null branch, which
                                    // calls no navigation method and leaves the splash view with
                                    // its progress bar already hidden.
                                    when(onboardingCompleted){
                                        true -> {
                                            view?.goToEmployeeMain()
                                        }
                                        false -> {
                                            view?.goToEmployeeOnboarding()
                                        }
                                        null -> {}
                                    }
                                } else {
                                    // The toast tells the user the record was missing before the
                                    // screen falls back to the login options.
                                    context?.let {
                                        Toast.makeText(it, R.string.error_user_not_found, Toast.LENGTH_SHORT).show()
                                    }
                                    FirebaseAuth.getInstance().signOut()
                                    UserController.currentUser = null
                                    sharedPreferences.saveInt("LOGIN_METHOD", -1)
                                    view?.showOptions()
                                }
                            } else {
                                FirebaseAuth.getInstance().signOut()
                                UserController.currentUser = null
                                sharedPreferences.saveInt("LOGIN_METHOD", -1)
                                view?.showOptions()
                            }
                        }
                    }
                }
            }
            1 -> {
                if(currentUser != null){
                    currentUser.uid?.let { uid ->
                        FSDatabaseController.getCompany(uid).get().addOnCompleteListener { task ->
                            view?.hideProgressBar()
                            if(task.isSuccessful){
                                if(task.result?.data != null){
                                    val company = task.result?.toObject(Company::class.java)
                                    this.setFirestoreTokenCompany(company)
                                    CompanyController.currentCompany = company

                                    // This is the same tri-state handling as the employee flag,
                                    // but under a company-specific key.
                                    val onboardingComppleted:Boolean? = sharedPreferences.getBoolean("ONBOARDING_COMPANY")
                                    when(onboardingComppleted){
                                        true -> {
                                            // Handles a deep-link style request. For example,
                                            // action "reviewEmployee" with uid "abc" opens the
                                            // review for "abc", while a blank, missing or
                                            // non-String uid falls back to the company main
                                            // screen.
                                            if(parameters["action"] == "reviewEmployee") {
                                                // This uid shadows the Firebase uid of the enclosing
                                                // lambda; the as? cast yields null for any value
                                                // that is not a String.
                                                val uid = parameters["uid"] as? String
                                                if(uid.isNullOrBlank()){
                                                    view?.goToCompanyMain()
                                                } else {
                                                    view?.goToReviewEmployee(uid)
                                                }
                                            }
                                            else {
                                                view?.goToCompanyMain()
                                            }
                                        }
                                        false -> {
                                            view?.goToCompanyOnboarding()
                                        }
                                        null -> {}
                                    }
                                } else {
                                    context?.let {
                                        Toast.makeText(it, R.string.error_user_not_found, Toast.LENGTH_SHORT).show()
                                    }
                                    FirebaseAuth.getInstance().signOut()
                                    // This clears the company holder, since this branch loads a
                                    // company.
                                    CompanyController.currentCompany = null
                                    sharedPreferences.saveInt("LOGIN_METHOD", -1)
                                    view?.showOptions()
                                }
                            } else {
                                FirebaseAuth.getInstance().signOut()
                                CompanyController.currentCompany = null
                                sharedPreferences.saveInt("LOGIN_METHOD", -1)
                                view?.showOptions()
                            }
                        }
                    }
                }
            }
            // Community users skip the onboarding check and go straight to the community main
            // screen.
            2 -> {
                if(currentUser != null){
                    currentUser.uid?.let { uid ->
                        FSDatabaseController.getUser(uid).get().addOnCompleteListener { task ->
                            view?.hideProgressBar()
                            if(task.isSuccessful){
                                if(task.result?.data != null){
                                    val user = task.result?.toObject(User::class.java)
                                    this.setFirestoreTokenUser(user)
                                    UserController.currentUser = user
                                    view?.goToCommunityMain()
                                } else {
                                    context?.let {
                                        Toast.makeText(it, R.string.error_user_not_found, Toast.LENGTH_SHORT).show()
                                    }
                                    FirebaseAuth.getInstance().signOut()
                                    UserController.currentUser = null
                                    sharedPreferences.saveInt("LOGIN_METHOD", -1)
                                    view?.showOptions()
                                }
                            } else {
                                FirebaseAuth.getInstance().signOut()
                                UserController.currentUser = null
                                sharedPreferences.saveInt("LOGIN_METHOD", -1)
                                view?.showOptions()
                            }
                        }
                    }
                }
            }
        }
        // Paths that start no Firestore read hide the progress bar here; the branches above
        // hide it when their lookup completes.
        if(currentUser == null || loginMethod !in 0..2) view?.hideProgressBar()
    }

    /**
     * Fetches the current instance ID token and writes the whole user document back under user.uid
     * only when the token differs from the stored one. Only a success listener is attached, so a
     * failed token fetch leaves the record untouched.
     */
    private fun setFirestoreTokenUser(user: User?){

        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnSuccessListener(object :OnSuccessListener<InstanceIdResult> {

            override fun onSuccess(instanceIdResult: InstanceIdResult) {
                val newToken: String = instanceIdResult.token
                // This uses Kotlin's nullable equals, so a null user or a null stored token
                // compares unequal. For example, a stored token of null with a new token "t1" sets
                // "t1" and writes the document, while a null user changes nothing because every
                // following step is a safe call.
                if(!user?.token.equals(newToken)){
                    user?.token = newToken
                    // Firestore's set without merge options replaces the stored document with this
                    // object's fields.
                    user?.uid?.let { uid ->
                        FSDatabaseController.getUser(uid).set(user!!)
                    }
                }
            }

        })

    }

    /**
     * Works like the user version but writes under company.cid, whereas checkSession loaded the
     * company document with the Firebase uid.
     */
    private fun setFirestoreTokenCompany(company: Company?){

        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnSuccessListener(object :OnSuccessListener<InstanceIdResult> {

            override fun onSuccess(instanceIdResult: InstanceIdResult) {
                val newToken: String = instanceIdResult.token
                // A null company or a null stored token compares unequal here in the same way, so
                // the token is assigned and written when cid is present.
                if(!company?.token.equals(newToken)){
                    company?.token = newToken
                    company?.cid?.let { cid ->
                        FSDatabaseController.getCompany(cid).set(company!!)
                    }
                }
            }

        })

    }

}
