/*
 * Shows the current user's job interests in one list with three headed sections, and opens contact
 * dialogs when entries are tapped. onCreate attaches a presenter and subscribes to interest
 * updates. Results come back through the view callbacks: onReceiveJobsInterest,
 * onReceiveEmptyJobsInterest, onCompanyLoaded and onCompanyError. Each update rebuilds the shared
 * items list and hands it to the adapter. A tapped status-2 entry opens a confirm dialog that
 * calls the presenter's setInterest, a tapped status-3 entry loads the company to show its contact
 * details, and onDestroy releases the listener and the presenter.
 */
package com.selvelin.bubajobsandroid.ui.activities.employee

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Company
import com.selvelin.bubajobsandroid.models.JobInterest
import com.selvelin.bubajobsandroid.mvp.presenters.MessengerEmployeePresenter
import com.selvelin.bubajobsandroid.mvp.views.MessengerEmployeeView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.adapters.MessengerListAdapter
import com.selvelin.bubajobsandroid.ui.dialogs.ContactEmployeeDialog
import com.selvelin.bubajobsandroid.ui.dialogs.ContactWithCompanyEmployeeDialog
import com.selvelin.bubajobsandroid.viewtypes.EmptyModel
import com.selvelin.bubajobsandroid.viewtypes.HeaderModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.storage.FirebaseStorage

import kotlinx.android.synthetic.main.activity_messengers_employee.*

class MessengersEmployeeActivity : BaseActivity(), MessengerEmployeeView {

    override fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches the screen with no extras, so everything it shows comes from the presenter
            // subscription.
            context.startActivity(Intent(context, MessengersEmployeeActivity::class.java))
        }
    }

    private lateinit var adapter: MessengerListAdapter
    private lateinit var messengerEmployeePresenter: MessengerEmployeePresenter<MessengerEmployeeView>
    // Mixed rows of HeaderModel, EmptyModel and JobInterest, reused across updates: each interest
    // callback clears it and refills it before passing it to adapter.setItems.
    private val items = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_messengers_employee)

        messengerEmployeePresenter = MessengerEmployeePresenter(this)
        // Attached before subscribing so the presenter has a view to deliver interest callbacks
        // to.
        messengerEmployeePresenter.onAttach(this)

        adapter = MessengerListAdapter(0)

        // The adapter must already be assigned here, because the interest callbacks call
        // adapter.setItems and the lateinit field would throw if read first.
        messengerEmployeePresenter.subscribeJobInterestListener()

        adapter.setOnItemClicked { onItemClicked(it) }
        rvMessenger?.adapter = adapter

        ivBack?.setOnClickListener { onBackPressed() }

        UserController.currentUser?.presentation?.pics?.let {
            // Loads the picture only when the list has an entry and its first path is non-empty,
            // and uses that path as a Firebase Storage reference. Disk caching is off, so the
            // image is fetched again each time, and ic_newbuba is shown on error.
            if (it.isNotEmpty() && it[0].isNotEmpty()) {
                GlideApp.with(this)
                    .load(FirebaseStorage.getInstance().getReference(it[0]))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.ic_newbuba)
                    .into(ivProfile)
            }
        }

    }

    // Status 1: own interest, 2: interest shown by a company, 3: in contact
    private fun onItemClicked(any: Any) {
        // Header and placeholder rows are ignored, status 1 deliberately does nothing, and any
        // status outside 1 to 3 matches no branch.
        if (any is JobInterest) {
            when (any.status) {
                AppConstants.JobInterestStatus.EMPLOYEE_INTEREST -> {
                }
                AppConstants.JobInterestStatus.COMPANY_INTEREST -> {
                    setInterest(any)
                }
                AppConstants.JobInterestStatus.MATCHED -> {
                    // The outcome arrives later through onCompanyLoaded or onCompanyError.
                    messengerEmployeePresenter.getCompany(any.cid)
                }
            }
        }
    }

    override fun onCompanyLoaded(company: Company?) {
        // A null company leaves the first four arguments null. The address is always built as
        // "location province" with a space between.
        val dialog = ContactEmployeeDialog()
        val bundle = Bundle().apply {
            putString(dialog.NAME_CONTACT, company?.company)
            putString(dialog.PHONE_NUMBER, company?.phone)
            putString(dialog.URL, company?.siteUrl)
            putString(dialog.EMAIL, company?.email)
            putString(dialog.ADDRESS, "${company?.address?.location} ${company?.address?.province}")
        }
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }

    override fun onReceiveJobsInterest(jobsInterest: ArrayList<JobInterest>) {

        val listOfYourInterest = ArrayList<JobInterest>()
        val listOfCompaniesInterest = ArrayList<JobInterest>()
        val listItsInterestInContact = ArrayList<JobInterest>()

        // Interests are bucketed by status, and any status other than 1, 2 or 3 is dropped from
        // the list.
        jobsInterest.forEach {
            when(it.status){
                AppConstants.JobInterestStatus.EMPLOYEE_INTEREST -> listOfYourInterest.add(it)
                AppConstants.JobInterestStatus.COMPANY_INTEREST -> listOfCompaniesInterest.add(it)
                AppConstants.JobInterestStatus.MATCHED -> {
                    listItsInterestInContact.add(it)
                }
            }
        }

        items.clear()

        items.add(HeaderModel(getString(R.string.your_interests)))
        if(listOfYourInterest.isNotEmpty()){
            items.addAll(listOfYourInterest)
        }else{
            // The first section's placeholder depends on the in-contact bucket. With no status-1
            // entries and two status-3 entries, it shows your_interest_empty; with neither, it
            // shows not_have_any_interest.
            if(listItsInterestInContact.isEmpty()){
                items.add(EmptyModel(getString(R.string.not_have_any_interest)))
            }else{
                items.add(EmptyModel(getString(R.string.your_interest_empty)))
            }
        }
        items.add(HeaderModel(getString(R.string.campanies_interests)))
        if(listOfCompaniesInterest.isNotEmpty()){
            items.addAll(listOfCompaniesInterest)
        }else{
            items.add(EmptyModel(getString(R.string.campanies_interest_empty)))
        }

        items.add(HeaderModel(getString(R.string.in_contact_interests)))
        if(listItsInterestInContact.isNotEmpty()){
            items.addAll(listItsInterestInContact)
        }else{
            items.add(EmptyModel(getString(R.string.in_contact_interest_empty)))
        }

        // The list always has three headers, and each is followed by its entries or one
        // EmptyModel.
        adapter.setItems(items)
    }

    // Builds the same six-row layout as the all-empty case of onReceiveJobsInterest and adds a
    // toast.
    override fun onReceiveEmptyJobsInterest() {

        items.clear()

        items.add(HeaderModel(getString(R.string.your_interests)))

        items.add(EmptyModel(getString(R.string.not_have_any_interest)))

        items.add(HeaderModel(getString(R.string.campanies_interests)))

        items.add(EmptyModel(getString(R.string.campanies_interest_empty)))

        items.add(HeaderModel(getString(R.string.in_contact_interests)))

        items.add(EmptyModel(getString(R.string.in_contact_interest_empty)))

        adapter.setItems(items)
        Toast.makeText(this, R.string.messenger_empty, Toast.LENGTH_SHORT).show()

    }

    private fun setInterest(it: JobInterest) {

        val dialog = ContactWithCompanyEmployeeDialog()
        val bundle = Bundle().apply {
            putString(dialog.COMPANY_NAME, it.company)
            putString(dialog.CID, it.cid)
        }

        dialog.arguments = bundle

        dialog.setOnConfirm {
            // Passes the tapped JobInterest itself, not a copy of the dialog's arguments, to the
            // presenter before closing the dialog.
            messengerEmployeePresenter.setInterest(it)
            dialog.dismiss()
        }

        dialog.setOnUndo { dialog.dismiss() }

        dialog.show(supportFragmentManager, dialog.javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The subscription is removed before onDetach, while the presenter still holds its view.
        messengerEmployeePresenter.removeJobInterestListener()
        messengerEmployeePresenter.onDetach()
    }

    override fun onCompanyError(error: String) {
        // The presenter's error text is shown as-is.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }
}
