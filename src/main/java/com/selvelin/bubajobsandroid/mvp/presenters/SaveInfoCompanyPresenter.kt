/*
 * Saves the steps of a company profile and its job offers to Firestore for an MVP view. Each
 * public method reads the shared company from CompanyController and returns without doing anything
 * when there is no current company or it has no cid. Otherwise it writes the new values onto that
 * same object and overwrites the whole company document with set. The completion callback then
 * stores the company back as current, asks the view to move on and hides the progress bar that was
 * shown before the write. Failures go to onSaveError with the data_not_saved string, or with
 * "ERROR" when no context is held.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import android.content.Context
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.Address
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.SaveInfoCompanyView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.GeoPoint
import org.imperiumlabs.geofirestore.GeoFirestore

/**
 * Takes the context once at construction. The view comes from BaseMVPPresenter and is used only
 * through ?., so every view call is skipped when no view is attached.
 */
class SaveInfoCompanyPresenter<V: SaveInfoCompanyView>(context: Context) : BaseMVPPresenter<V>() {
    /**
     * Used only to look up the data_not_saved text. If it is null, each error path passes the
     * literal "ERROR" instead.
     */
    var context: Context? = null
    init {
        this.context = context
    }
    /**
     * Stores name, employee count and industries in one write. Each industry becomes a key–value
     * pair set to true, so ["Retail", "IT"] becomes ("Retail", true) and ("IT", true), and an
     * empty list stores an empty industry list.
     */
    fun saveNameProfile(fullName: String, emplQuant: String, industries: ArrayList<String>) {
        CompanyController.currentCompany?.let { company ->
            company.cid?.let { id ->
                var kvList: ArrayList<KeyValue<Boolean>> = ArrayList()
                for (ind in industries) {
                    var kv = KeyValue(ind, true)
                    kvList.add(kv)
                }
                // These fields are set on the shared company object before the write, so they
                // remain on it whatever the outcome of the save.
                company.company = fullName
                company.employees = emplQuant
                company.industry = kvList
                view?.showProgressBar();
                FSDatabaseController.companies.document(id)
                    .set(company)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            CompanyController.currentCompany = company
                            view?.doNextStep()
                        } else {
                            // The elvis catches a null from the whole let chain. With no context,
                            // onSaveError receives "ERROR"; with a context, the localized text is
                            // sent. If the view is gone, the fallback call is skipped as well,
                            // because it also goes through view?.
                            context?.let {
                                it.getString(R.string.data_not_saved)?.let {
                                    view?.onSaveError(it)
                                }
                            } ?: view?.onSaveError("ERROR")
                        }
                        // Runs after both branches, so the progress bar shown before the write is
                        // hidden whether the write succeeded or not.
                        view?.hideProgressBar()
                    }
            }
        }
    }

    /**
     * Stores the free-text about-me note using the same save, advance and error flow as the other
     * profile steps.
     */
    fun saveAboutMeProfile(notice: String) {
        CompanyController.currentCompany?.let { company ->
            company.cid?.let { id ->
                company.aboutMe = notice
                view?.showProgressBar();
                FSDatabaseController.companies.document(id)
                    .set(company)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            CompanyController.currentCompany = company
                            view?.doNextStep()
                        } else {
                            context?.let {
                                it.getString(R.string.data_not_saved)?.let {
                                    view?.onSaveError(it)
                                }
                            } ?: view?.onSaveError("ERROR")
                        }
                        view?.hideProgressBar()
                    }
            }
        }
    }

    /**
     * Saves a new phone number and resets phone_code to an empty string and phone_status to 0, so
     * any earlier verification state is dropped along with the old number.
     */
    fun savePhoneProfile(phone: String) {
        CompanyController.currentCompany?.let { company ->
            company.cid?.let { id ->
                company.phone = phone
                company.phone_code = ""
                company.phone_status = 0
                view?.showProgressBar();
                FSDatabaseController.companies.document(id)
                    .set(company)
                    .addOnCompleteListener {
                        // Unlike the other steps, success only keeps the company as current and
                        // does not call doNextStep, so the view stays where it is.
                        if (it.isSuccessful) {
                            CompanyController.currentCompany = company
                        } else {
                            context?.let {
                                it.getString(R.string.data_not_saved)?.let {
                                    view?.onSaveError(it)
                                }
                            } ?: view?.onSaveError("ERROR")
                        }
                        view?.hideProgressBar()
                    }
            }
        }
    }

    /**
     * Rewrites the company document twice: first with phone, phone_code and phone_status cleared,
     * then with the phone put back.
     */
    fun resendPhoneProfile() {
        CompanyController.currentCompany?.let { company ->
            company.cid?.let { id ->
                view?.showProgressBar();
                // Save once with the phone cleared, then save again with the phone restored
                var phone = company.phone
                // The phone is restored after the cleared document has been saved; if that
                // first save fails, the current company object gets its phone back and the
                // stored document is unchanged.
                company.phone = ""
                company.phone_code = ""
                company.phone_status = 0
                FSDatabaseController.companies.document(id)
                        .set(company)
                        .addOnCompleteListener {
                            if (it.isSuccessful) {
                                // Only the phone is restored before the second write, so the
                                // stored document ends with the number but still an empty code and
                                // phone_status 0.
                                company.phone = phone
                                FSDatabaseController.companies.document(id)
                                        .set(company)
                                        .addOnCompleteListener(object : OnCompleteListener<Void> {
                                            // Success of the second write only hides the progress
                                            // bar; no next step is requested from this method.
                                            override fun onComplete(fus: Task<Void>) {
                                                if (fus.isSuccessful) {
                                                    view?.hideProgressBar()
                                                } else {
                                                    context?.let {
                                                        it.getString(R.string.data_not_saved)?.let {
                                                            view?.onSaveError(it)
                                                        }
                                                    } ?: view?.onSaveError("ERROR")
                                                    view?.hideProgressBar()
                                                }
                                            }

                                        })
                            } else {
                                company.phone = phone
                                context?.let {
                                    it.getString(R.string.data_not_saved)?.let {
                                        view?.onSaveError(it)
                                    }
                                } ?: view?.onSaveError("ERROR")
                                view?.hideProgressBar()
                            }
                        }
            }
        }
    }

    /**
     * Stores the code entered by the user and sets phone_status to 0 in a single write.
     */
    fun savePhoneCheckProfile(phoneCode: String) {
        CompanyController.currentCompany?.let { company ->
            company.cid?.let { id ->
                view?.showProgressBar();
                company.phone_status = 0
                company.phone_code = phoneCode
                FSDatabaseController.companies.document(id)
                        .set(company)
                        .addOnCompleteListener {
                            // Only the failure branch makes view calls: it reports the error and
                            // hides the progress bar. A successful write triggers no view call
                            // from this method.
                            if (!it.isSuccessful) {
                                context?.let {
                                    it.getString(R.string.data_not_saved)?.let {
                                        view?.onSaveError(it)
                                    }
                                } ?: view?.onSaveError("ERROR")
                                view?.hideProgressBar()
                            }
                        }
            }
        }
    }

    /**
     * Builds the address from the given parts and records whether it is complete, then saves it as
     * the company address.
     */
    fun saveAddressProfile(street: String, floor: String, depto: String, geolocation: GeoPoint, location: String, province: String) {
        CompanyController.currentCompany?.let { company ->
            company.cid?.let { id ->
                view?.showProgressBar();
                // The fourth constructor argument is false, but validAddress is set to true right
                // after and is turned false only by the check below.
                var rtnAddress = Address(street, floor, depto, false, geolocation, location, province)
                rtnAddress.validAddress = true
                // floor and depto are not checked. For example, street "Main 12", location
                // "Center" and province "North" with a geolocation give validAddress true, while a
                // blank street such as "  " gives false. The address is saved in either case.
                if (rtnAddress.street.isNullOrBlank() ||
                        rtnAddress.geolocation == null ||
                        rtnAddress.location.isNullOrBlank() ||
                        rtnAddress.province.isNullOrBlank()) {
                    rtnAddress.validAddress = false
                }
                company.address = rtnAddress
                FSDatabaseController.companies.document(id)
                    .set(company)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            CompanyController.currentCompany = company
                            view?.doNextStep()
                        } else {
                            context?.let {
                                it.getString(R.string.data_not_saved)?.let {
                                    view?.onSaveError(it)
                                }
                            } ?: view?.onSaveError("ERROR")
                        }
                        view?.hideProgressBar()
                    }
            }
        }
    }

    /**
     * Stores the chosen salary type string exactly as given.
     */
    fun saveSalaryTypeProfile(salaryType: String) {
        CompanyController.currentCompany?.let { company ->
            company.cid?.let { id ->
                company.salaryType = salaryType
                view?.showProgressBar();
                FSDatabaseController.companies.document(id)
                    .set(company)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            CompanyController.currentCompany = company
                            view?.doNextStep()
                        } else {
                            context?.let {
                                it.getString(R.string.data_not_saved)?.let {
                                    view?.onSaveError(it)
                                }
                            } ?: view?.onSaveError("ERROR")
                        }
                        view?.hideProgressBar()
                    }
            }
        }
    }

    /**
     * Stores the site URL exactly as given, with no format check.
     */
    fun saveSiteUrlProfile(url: String) {
        CompanyController.currentCompany?.let { company ->
            company.cid?.let { id ->
                company.siteUrl = url
                view?.showProgressBar();
                FSDatabaseController.companies.document(id)
                    .set(company)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            CompanyController.currentCompany = company
                            view?.doNextStep()
                        } else {
                            context?.let {
                                it.getString(R.string.data_not_saved)?.let {
                                    view?.onSaveError(it)
                                }
                            } ?: view?.onSaveError("ERROR")
                        }
                        view?.hideProgressBar()
                    }
            }
        }
    }

    /**
     * Replaces the company's picture list with the given list.
     */
    fun savePicsProfile(pics: ArrayList<String>) {
        CompanyController.currentCompany?.let { company ->
            company.cid?.let { id ->
                company.pics = pics
                // The company is marked current before the write as well as after it; both
                // assignments hold the same object.
                CompanyController.currentCompany = company

                view?.showProgressBar();
                FSDatabaseController.companies.document(id)
                    .set(company)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            CompanyController.currentCompany = company
                            view?.doNextStep()
                        } else {
                            context?.let {
                                it.getString(R.string.data_not_saved)?.let {
                                    view?.onSaveError(it)
                                }
                            } ?: view?.onSaveError("ERROR")
                        }
                        view?.hideProgressBar()
                    }
            }
        }
    }

    /**
     * Adds a job offer to the company, then writes three things in order: the company document,
     * the job document and, when the company address has a geolocation, the job's location. Each
     * step starts only after the one before it has succeeded.
     */
    fun saveJobOffer(job: Job?) {
        CompanyController.currentCompany?.let { company ->
            company.cid?.let { id ->
                if (company.jobs == null) {
                    company.jobs = ArrayList<Job>()
                }
                job?.let {
                    // document() with no path creates a reference with a generated id without
                    // writing anything. The job therefore has its id before it is added to the
                    // company's list and before its own document exists.
                    val reference = FSDatabaseController.jobs.document()
                    val jobId = reference.id
                    job.jobId = jobId
                    company.jobs?.add(job)
                }
                view?.showProgressBar();
                // If job is null, only the company document is rewritten, and the flow does not
                // advance because the job branches never run.
                FSDatabaseController.companies.document(id)
                    .set(company)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            CompanyController.currentCompany = company
                            // The job keeps a copy of the company only after the company
                            // document has been saved.
                            job?.let {
                                job.company = company.copy()
                            }
                            // Clearing jobs on the job's copy keeps the list out of the job
                            // document; the current company keeps its jobs list.
                            job?.company?.let { company ->
                                company.jobs = null
                            }
                            job?.let {
                                // The job document is keyed by the id generated above, so it
                                // matches the entry already stored in the company's jobs list.
                                FSDatabaseController.jobs.document(job.jobId)
                                    .set(job)
                                    .addOnCompleteListener {
                                        if (it.isSuccessful) {
                                            // The job gets a geo entry only when the company
                                            // address has a geolocation; without one, the flow
                                            // advances to the next step directly.
                                            company.address?.geolocation?.let { location ->
                                                val geoFirestore = GeoFirestore(FSDatabaseController.jobs)
                                                // The next step runs only when the callback
                                                // receives no exception; a failed location write
                                                // reports an error.
                                                geoFirestore.setLocation(job.jobId, GeoPoint(location.latitude, location.longitude)) { e: Exception? ->
                                                    if (e == null) {
                                                        view?.doNextStep()
                                                    } else {
                                                        context?.let {
                                                            it.getString(R.string.data_not_saved)?.let {
                                                                view?.onSaveError(it)
                                                            }
                                                        } ?: view?.onSaveError("ERROR")
                                                    }
                                                    view?.hideProgressBar();
                                                }
                                            } ?: run {
                                                view?.doNextStep()
                                                view?.hideProgressBar()
                                            }
                                        } else {
                                            context?.let {
                                                it.getString(R.string.data_not_saved)?.let {
                                                    view?.onSaveError(it)
                                                }
                                            } ?: view?.onSaveError("ERROR")
                                            view?.hideProgressBar()
                                        }
                                    }
                            }
                        } else {
                            context?.let {
                                it.getString(R.string.data_not_saved)?.let {
                                    view?.onSaveError(it)
                                }
                            } ?: view?.onSaveError("ERROR")
                            // After a failed company write, the job is taken back out of the
                            // in-memory list, so the current company does not keep an offer that
                            // was not stored.
                            job?.let { company.jobs?.remove(it) }
                        }
                        // Runs as soon as the company write completes, so the progress bar is
                        // hidden while the job and location writes may still be running. Those
                        // callbacks call hideProgressBar again when they finish.
                        view?.hideProgressBar()
                    }
            }
        }
    }

}
