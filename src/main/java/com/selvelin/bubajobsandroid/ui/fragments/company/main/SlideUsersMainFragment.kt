/*
 * Shows users from the activity-scoped UserViewModel as a swipeable card deck so a company can
 * mark interest in the user on top. onViewCreated loads the shared list into UsersTinderAdapter,
 * attaches a CompanyContactsPresenter and installs a KolodaListener that tracks currentUser and
 * enables or disables the interest button. Pressing the button runs setContact, which either sends
 * an unactivated company to its profile screen or asks for confirmation in a dialog before the
 * presenter records the contact. The presenter answers through the CompanyContactsView callbacks,
 * and onContactAdded edits the view model and refreshes the adapter.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.main

import com.selvelin.bubajobsandroid.utils.AppConstants
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.controllers.MetadataCompanyController
import com.selvelin.bubajobsandroid.databinding.FragmentSlideMainCompanyBinding
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.presenters.CompanyContactsPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyContactsView
import com.selvelin.bubajobsandroid.ui.activities.company.ProfileCompanyActivity
import com.selvelin.bubajobsandroid.ui.adapters.UsersTinderAdapter
import com.selvelin.bubajobsandroid.ui.dialogs.ContactCongratsEmployeeDialog
import com.selvelin.bubajobsandroid.viewmodel.UserViewModel
import com.yalantis.library.KolodaListener
import kotlinx.android.synthetic.main.fragment_slide_main_company.view.*

class SlideUsersMainFragment : Fragment(), CompanyContactsView {

    companion object {
        val TAG: String = SlideUsersMainFragment::class.java.simpleName

    }

    private var adapter: UsersTinderAdapter? = null
    // Replaced in onViewCreated by the view model's list; it is null there only when no activity
    // is attached, and then the deck is never filled.
    private var users: ArrayList<User>? = ArrayList()
    private var userViewModel: UserViewModel? = null
    // Stays null until the first onNewTopCard, so until then the interest button does nothing.
    var currentUser: User? = null
    // Assigned only in onViewCreated when a context exists; setContact and onDestroy read it and
    // throw if it was never set.
    private lateinit var companyContactsPresenter: CompanyContactsPresenter<CompanyContactsView>

    override fun showProgressBar() {
        view?.progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        view?.progressBar?.visibility = View.GONE
    }

    override fun onUserReported(user: User) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentSlideMainCompanyBinding = FragmentSlideMainCompanyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner stays visible when users is null, because only the non-null branch below
        // hides it.
        requireView().progressBar?.visibility = View.VISIBLE
        requireView().emptyView?.visibility = View.GONE

        // Scoping to the activity lets other fragments of the same activity share this
        // UserViewModel and its user list.
        userViewModel = activity?.let { ViewModelProviders.of(it).get(UserViewModel::class.java) }
        users = userViewModel?.users

        if (context != null) {
            adapter = UsersTinderAdapter(context!!)
            requireView().koloda?.setAdapter(adapter)
            companyContactsPresenter = CompanyContactsPresenter(context!!)
            companyContactsPresenter.onAttach(this)
        }

        if (users != null) {
            // Circular looping of the deck is requested only when there is at least one user.
            requireView().koloda?.setNeedCircleLoading(users!!.isNotEmpty())
            adapter?.setJobs(users!!)

            requireView().progressBar?.visibility = View.GONE

            if (users!!.isNotEmpty())
                requireView().emptyView?.visibility = View.GONE
            else requireView().emptyView?.visibility = View.VISIBLE

            adapter?.notifyDataSetChanged()
        }

        // Half alpha marks the disabled state; onNewTopCard restores full alpha when it enables
        // the button.
        requireView().btnIAmInterested?.isEnabled = false
        requireView().btnIAmInterested?.alpha = 0.50F
        requireView().btnIAmInterested.setOnClickListener {
            if (currentUser != null)
                setContact(user = currentUser!!)
        }

        requireView().koloda?.setKolodaListener(object : KolodaListener {

            override fun onCardSwipedLeft(i: Int) {

            }

            override fun onCardSwipedRight(i: Int) {

            }

            override fun onNewTopCard(i: Int) {

                if (users != null) {
                    requireView().btnIAmInterested?.isEnabled = true
                    requireView().btnIAmInterested?.alpha = 1.0F
                    // onNewTopCard reports the index of the card that just left the top, so the
                    // new top card is the adapter's item i + 1; indexing with i would select the
                    // swiped card.
                    this@SlideUsersMainFragment.currentUser = adapter!!.getItem(i + 1)

                    // An existing contact whose status is not 1 disables the button
                    MetadataCompanyController.getCompanyContacts().forEach { contact ->
                        if (contact.uid == adapter!!.getItem(i + 1).uid) {
                            if (contact.status != AppConstants.CompanyContactsStatus.EMPLOYEE_INTEREST) {
                                requireView().btnIAmInterested?.isEnabled = false
                                requireView().btnIAmInterested?.alpha = 0.50F
                                // Because forEach is inline, this return leaves onNewTopCard
                                // itself, skipping the remaining contacts and leaving the button
                                // disabled.
                                return
                            }
                        }
                    }
                }

            }

            override fun onEmptyDeck() {

            }
        })
    }

    // Called by the presenter after a contact is saved; the view model edit lets the adapter show
    // the updated user on refresh.
    override fun onContactAdded(user: User) {
        userViewModel?.editUsers(user)
        adapter?.notifyDataSetChanged()
    }

    private fun setContact(user: User) {
        val currentCompany = CompanyController.getCurrentCompany()
        // With no current company the click is dropped without any feedback.
        if (currentCompany == null)
            return

        if (!currentCompany.isActivated) {
            context?.let {
                ProfileCompanyActivity.start(it)
            }
        } else {
            val dialogFilters = ContactCongratsEmployeeDialog()

            val bundle = Bundle()
            // The name key is filled with the user's first and last names joined by a space.
            bundle.putString(dialogFilters.COMPANY_NAME, "${user.firstName} ${user.lastName}")
            dialogFilters.arguments = bundle

            // Only this confirming path sends the contact to the presenter; the undo path below
            // closes the dialog without saving anything.
            dialogFilters.setOnKeepLooking {
                companyContactsPresenter.setContact(user)
                dialogFilters.dismiss()
            }

            dialogFilters.setOnUndo {
                dialogFilters.dismiss()
            }

            // Showing through childFragmentManager ties the dialog's lifetime to this fragment.
            dialogFilters.show(childFragmentManager, dialogFilters.javaClass.name)
        }
    }

    // Public so outside code can refresh the deck; it does nothing before onViewCreated has
    // created the adapter.
    fun notifyListJobsChanged() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here keeps the presenter from calling back into this fragment after it is
        // destroyed.
        companyContactsPresenter.onDetach()
    }

}
