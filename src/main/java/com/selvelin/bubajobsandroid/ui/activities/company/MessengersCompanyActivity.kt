/*
 * Shows a company's messenger screen, where contacts from the presenter are sorted by status into
 * three headed sections and passed to a list adapter. Tapping a contact does one of three things:
 * asks to confirm interest, shows a toast, or loads the user and shows their contact details. The
 * presenter is attached and its contact listener subscribed in onCreate, then both are torn down
 * in onDestroy, so view callbacks arrive between those points. The items list is shared state that
 * every delivery clears and rebuilds. The header image is the current company's first picture,
 * loaded from Firebase Storage through Glide.
 */
package com.selvelin.bubajobsandroid.ui.activities.company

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
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.models.CompanyContact
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.presenters.MessengerCompanyPresenter
import com.selvelin.bubajobsandroid.mvp.views.MessengerCompanyView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.ui.adapters.MessengerListAdapter
import com.selvelin.bubajobsandroid.ui.dialogs.ContactCompanyDialog
import com.selvelin.bubajobsandroid.ui.dialogs.ContactWithEmployeeCompanyDialog
import com.selvelin.bubajobsandroid.viewtypes.EmptyModel
import com.selvelin.bubajobsandroid.viewtypes.HeaderModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.storage.FirebaseStorage

import kotlinx.android.synthetic.main.activity_messengers_company.*

class MessengersCompanyActivity : BaseActivity(), MessengerCompanyView {


    private lateinit var messengerCompanyPresenter: MessengerCompanyPresenter<MessengerCompanyView>
    private lateinit var adapter: MessengerListAdapter
    // Reused across deliveries, so each builder clears it first, otherwise sections from earlier
    // updates would pile up.
    private val items: ArrayList<Any> = ArrayList()

    override fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE

    }

    override fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }


    companion object {
        /**
         * Lets Java callers write MessengersCompanyActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MessengersCompanyActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_messengers_company)

        messengerCompanyPresenter = MessengerCompanyPresenter(this)
        messengerCompanyPresenter.onAttach(this)
        adapter = MessengerListAdapter(1)
        // The adapter is assigned on the line above this subscription, because the receive
        // callbacks call adapter.setItems and reading the lateinit before assignment would throw.
        messengerCompanyPresenter.subscribeCompanyContactListener()

        adapter.setOnItemClicked {
            onItemClicked(it)
        }
        rvMessenger?.adapter = adapter

        ivBack?.setOnClickListener {
            onBackPressed()
        }

        val company = CompanyController.getCurrentCompany()
        if (company != null) {
            // Builds a storage reference only when the list is non-null, non-empty and its first
            // path is non-empty. The non-null assertions rely on this same check.
            if (company.pics != null && company.pics!!.size > 0 && company.pics!![0].isNotEmpty()) {

                val storageReference =
                    FirebaseStorage.getInstance().getReference(company.pics!![0])
                // DiskCacheStrategy.NONE skips Glide's disk cache, so the picture is fetched again
                // on each load. The ic_newbuba drawable is shown if loading fails.
                GlideApp.with(this)
                    .load(storageReference)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.ic_newbuba)
                    .into(ivProfile)

            }
        }
    }

    private fun onItemClicked(item: Any) {
        if (item is CompanyContact) {
            val companyContact = item
            // Status 1 opens the interest confirmation, 2 only shows a toast, and 3 requests the
            // user, whose result arrives in onUserLoaded. Header and empty-placeholder items, and
            // any other status, do nothing.
            when (companyContact.status) {

                AppConstants.CompanyContactsStatus.EMPLOYEE_INTEREST -> setInterest(companyContact)

                AppConstants.CompanyContactsStatus.COMPANY_INTEREST -> Toast.makeText(
                    this,
                    R.string.already_let_know,
                    Toast.LENGTH_LONG
                ).show()

                AppConstants.CompanyContactsStatus.MATCHED -> messengerCompanyPresenter.getUser(companyContact.uid)

            }
        }
    }
    // The user may be null, in which case every bundle value is null and the dialog still opens.
    override fun onUserLoaded(user: User?) {
        val contactPopup = ContactCompanyDialog()
        val bundle = Bundle()
        bundle.putString(contactPopup.NAME_CONTACT, user?.fullName())
        bundle.putString(contactPopup.PHONE_NUMBER, user?.presentation?.phone)
        bundle.putString(contactPopup.EMAIL, user?.email)
        bundle.putString(contactPopup.ADDRESS, user?.presentation?.address?.locationProvince())
        contactPopup.arguments = bundle
        contactPopup.show(supportFragmentManager, contactPopup.javaClass.name)

    }
    // Sorts contacts by status into three lists; contacts with any status other than 1, 2 or 3 are
    // dropped. For example, statuses [1, 3, 2, 3] produce one applicant, one request and two
    // in-contact rows, each section under its header.
    override fun onReceiveCompanyContact(companyContacts: ArrayList<CompanyContact>) {
        val applicants = ArrayList<CompanyContact>()
        val requests = ArrayList<CompanyContact>()
        val inContact = ArrayList<CompanyContact>()

        for (companyContact in companyContacts) {
            when {
                companyContact.status == AppConstants.CompanyContactsStatus.EMPLOYEE_INTEREST -> applicants.add(
                    companyContact
                )
                companyContact.status == AppConstants.CompanyContactsStatus.COMPANY_INTEREST -> requests.add(
                    companyContact
                )
                companyContact.status == AppConstants.CompanyContactsStatus.MATCHED -> inContact.add(
                    companyContact
                )
            }
        }
        items.clear()
        items.add(HeaderModel(getString(R.string.applicants)))
        // With no waiting contacts, the applicants placeholder text depends on the in-contact
        // list: not_have_any_interest when it is empty, your_interest_empty otherwise.
        when {
            applicants.isNotEmpty()  -> items.addAll(applicants)
            inContact.isEmpty() -> items.add(EmptyModel( getString(R.string.not_have_any_interest) ))
            else  -> items.add( EmptyModel( getString(R.string.your_interest_empty) ))
        }
        items.add(HeaderModel( getString(R.string.your_requests) ))
        if (requests.isNotEmpty()) {
            items.addAll(requests)
        } else {
            items.add( EmptyModel( getString(R.string.campanies_interest_empty) ))

        }
        items.add( HeaderModel( getString(R.string.in_contact_interests) ))
        if (inContact.isNotEmpty()) {
            items.addAll(inContact)
        } else {
            items.add( EmptyModel( getString(R.string.in_contact_interest_empty) ))
        }

        adapter.setItems(items)

    }

    // Keeps the same three-header layout as a normal delivery, but every section holds only a
    // placeholder, and a short toast is also shown.
    override fun onReceiveEmptyCompanyContact() {
        items.clear()

        items.add(HeaderModel( getString(R.string.applicants) ))
        items.add( EmptyModel( getString(R.string.not_have_any_applicants) ))

        items.add(HeaderModel( getString(R.string.your_requests) ))
        items.add(EmptyModel( getString(R.string.user_interest_empty) ))

        items.add(HeaderModel( getString(R.string.in_contact_interests) ))
        items.add(EmptyModel( getString(R.string.in_contact_interest_empty) ))

        adapter.setItems(items)

        Toast.makeText(this, R.string.messenger_empty, Toast.LENGTH_SHORT).show()

    }

    // Asks for confirmation before marking interest in the contact
    private fun setInterest(companyContact: CompanyContact) {
        // Confirming forwards the contact to the presenter and then dismisses the dialog, while
        // undo only dismisses it. The dialog's title is the contact's name.
        val confirmPopup = ContactWithEmployeeCompanyDialog()
        val args = Bundle()
        args.putString(confirmPopup.COMPANY_NAME, companyContact.name)
        confirmPopup.arguments = args
        confirmPopup.setOnConfirm {
            messengerCompanyPresenter.setInterest(companyContact)
            confirmPopup.dismiss()
        }
        confirmPopup.setOnUndo {
            confirmPopup.dismiss()
        }
        confirmPopup.show(supportFragmentManager, confirmPopup.javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener before detaching, so the presenter stops pushing contacts to this
        // view once it is gone.
        messengerCompanyPresenter.removeCompanyContactListener()
        messengerCompanyPresenter.onDetach()
    }

    // Shows the presenter's error text exactly as it is received.
    override fun onUserError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

}
