/*
 * Routes a signed-in Firebase user to the right screen by loading their Firestore profile, either
 * a company document or a user document chosen by an integer account type, and offers a separate
 * write of a User record. A found profile is converted to its model and published through
 * CompanyController or UserController. The chosen type is stored under "LOGIN_METHOD", and
 * onboarding flags in BubaSharedPreferences decide between the main and onboarding screens. A
 * missing profile sends the view to registration, and a failed read reports an error. Each found
 * profile also starts an asynchronous Firebase instance-ID token fetch that writes the token back
 * to the same document when it has changed.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import android.content.Context
import android.util.Log
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.LoginView
import com.selvelin.bubajobsandroid.utils.BubaSharedPreferences
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

class LoginPresenter<V : LoginView>(context: Context) : BaseMVPPresenter<V>() {

    /**
     * Held as nullable and read only to look up localized error strings; every lookup is
     * null-safe, so a null context changes the error text rather than crashing.
     */
    private var context: Context? = context
    private val sharedPreferences = BubaSharedPreferences(context)

    /**
     * userType selects the collection and screen set: 1 reads the company document, 0 and 2 both
     * read the user document keyed by the Firebase uid. Any other value, or a null user or uid,
     * starts no query. Results arrive only through the view callbacks inside the completion
     * listeners.
     */
    fun getUserFromFirestore(firebaseUser: FirebaseUser?, email: String?, userType: Int) {

        getView()?.showProgressBar()
        when (userType) {
            1 -> {
                //user logged as company

                firebaseUser?.uid?.let {
                    FSDatabaseController.getCompany(firebaseUser.uid).get()
                        .addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
                            override fun onComplete(task: Task<DocumentSnapshot>) {


                                if (task.isSuccessful) {

                                    // A successful task with null data means the document does not
                                    // exist; that case goes to registration with the original
                                    // FirebaseUser and email.
                                    task.result?.data?.let {
                                        val company = task.result?.toObject(Company::class.java)
                                        // The token refresh receives the same Company reference
                                        // that is published on the next line, so a later token
                                        // change also shows up on
                                        // CompanyController.currentCompany.
                                        setFirestoreTokenCompany(company)
                                        CompanyController.currentCompany = company
                                        // The stored value equals the userType that led here (1
                                        // for company, 0 for employee, 2 for community).
                                        sharedPreferences.saveInt(
                                            "LOGIN_METHOD",
                                            1
                                        )

                                        // getBoolean returns a nullable Boolean; true goes to the
                                        // main screen, false to onboarding, and a null result
                                        // navigates nowhere.
                                        when (sharedPreferences.getBoolean("ONBOARDING_COMPANY")) {
                                            true -> {
                                                //next step
                                                getView()?.goToCompanyMain()
                                            }
                                            false -> {
                                                //goto onboarding
                                                getView()?.goToCompanyOnboarding()
                                            }
                                            null -> {}
                                        }


                                    } ?: let {
                                        //user not found
                                        getView()?.goToRegister(firebaseUser, email)

                                    }
                                } else {
                                    // Falls back to the literal "ERROR" only when the context is
                                    // null and the string cannot be resolved.
                                    context?.getString(R.string.user_not_found)?.let {
                                        getView()?.userLoadError(it)
                                    } ?: let {
                                        getView()?.userLoadError("ERROR")
                                    }
                                    getView()?.hideProgressBar()
                                }
                            }
                        })
                }
            }
            // Employee path: the same flow as the company path, but it reads the users document,
            // publishes a User and checks the "ONBOARDING_EMPLOYEE" flag.
            0 -> {
                //user logged as employee
                firebaseUser?.uid?.let {
                    FSDatabaseController.getUser(firebaseUser.uid).get()
                        .addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
                            override fun onComplete(task: Task<DocumentSnapshot>) {


                                if (task.isSuccessful) {

                                    task.result?.data?.let {
                                        val user = task.result?.toObject(User::class.java)
                                        setFirestoreTokenUser(user)
                                        UserController.currentUser = user
                                        sharedPreferences.saveInt(
                                            "LOGIN_METHOD",
                                            0
                                        )


                                        when (sharedPreferences.getBoolean("ONBOARDING_EMPLOYEE")) {
                                            true -> {
                                                //next step
                                                getView()?.goToEmployeeMain()
                                            }
                                            false -> {
                                                //goto onboarding
                                                getView()?.goToEmployeeOnboarding()
                                            }
                                            null -> {}
                                        }


                                    } ?: let {
                                        //user not found
                                        getView()?.goToRegister(firebaseUser, email)

                                    }
                                } else {
                                    context?.getString(R.string.user_not_found)?.let {
                                        getView()?.userLoadError(it)
                                    } ?: let {
                                        getView()?.userLoadError("ERROR")
                                    }
                                    getView()?.hideProgressBar()
                                }
                            }
                        })
                }
            }
            // Community path reads the same user document as the employee path, but has no
            // onboarding check and always opens the community main screen when the profile exists.
            2 -> {
                //user logged into the community
                firebaseUser?.uid?.let {
                    FSDatabaseController.getUser(firebaseUser.uid).get()
                        .addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
                            override fun onComplete(task: Task<DocumentSnapshot>) {


                                if (task.isSuccessful) {

                                    task.result?.data?.let {
                                        val user = task.result?.toObject(User::class.java)
                                        setFirestoreTokenUser(user)
                                        UserController.currentUser = user
                                        sharedPreferences.saveInt(
                                            "LOGIN_METHOD",
                                            2
                                        )

                                        getView()?.goToCommunityMain()


                                    } ?: let {
                                        //user not found
                                        getView()?.goToRegister(firebaseUser, email)

                                    }
                                } else {
                                    context?.getString(R.string.user_not_found)?.let {
                                        getView()?.userLoadError(it)
                                    } ?: let {
                                        getView()?.userLoadError("ERROR")
                                    }
                                    getView()?.hideProgressBar()
                                }
                            }
                        })
                }


            }
        }

        getView()?.hideProgressBar()

    }

    /**
     * Fetches the current instance-ID token asynchronously and, only when it differs from
     * user.token, stores it on the object and overwrites the user document keyed by uid. Equal
     * tokens cause no write, and a null uid skips the write while still updating the in-memory
     * token.
     */
    private fun setFirestoreTokenUser(user: User?) {
        val instanceIdResult = FirebaseInstanceId.getInstance()
        instanceIdResult.instanceId.addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
            override fun onSuccess(it: InstanceIdResult?) {
                val newToken = it!!.getToken()
                Log.e("newToken", "token received")

                if (user?.token != newToken) {
                    //verificar se o novo token está diferente do antigo
                    //para salvar no banco
                    //salvar o token novo no usuário 
                    user?.token = newToken
                    //atualizar o usuário no banco também
                    user?.uid?.let {
                        // set replaces the whole document with the current in-memory User, not
                        // just the token field.
                        FSDatabaseController.getUser(it).set(user)
                    
                    }

                }
            }

        })

    }

    /**
     * Same token sync as setFirestoreTokenUser, but for a company, whose document is addressed by
     * cid rather than by the uid used to read it.
     */
    private fun setFirestoreTokenCompany(company: Company?) {
        val instanceIdResult = FirebaseInstanceId.getInstance()
        instanceIdResult.instanceId.addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
            override fun onSuccess(it: InstanceIdResult?) {
                val newToken = it!!.getToken()
                Log.e("newToken", "token received")

                if (company?.token != newToken) {
                    //verificar se o novo token está diferente do antigo
                    //para salvar no banco
                    //salvar o token novo na empresa
                    company?.token = newToken
                    //atualizar a empresa no banco também
                    company?.cid?.let {
                        FSDatabaseController.getCompany(it).set(company)
                }

                }
            }

        })

    }



    /**
     * Writes the whole User to the users collection under its uid and reports success or failure
     * to the view. A null user or uid does nothing at all, not even the progress bar.
     */
    fun saveUserOnFS(user: User?) {

        user?.uid?.let {
            getView()?.showProgressBar()

            FSDatabaseController.users.document(it)
                .set(user)
                .addOnCompleteListener(object : OnCompleteListener<Void> {
                    override fun onComplete(task: Task<Void>) {
                        // The progress bar is hidden before either result callback, so both
                        // outcomes leave it hidden.
                        getView()?.hideProgressBar()
                        when (task.isSuccessful) {
                            true -> {
                                getView()?.saveHelperSuccessfuly()
                            }
                            false -> {
                                getView()?.saveHelperCancelled()
                            }
                        }
                    }
                })
        }
    }
}
