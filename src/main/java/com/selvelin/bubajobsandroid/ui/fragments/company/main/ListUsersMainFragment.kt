/*
 * Shows the company's list of users from the activity-scoped UserViewModel in a searchable
 * RecyclerView, with dialogs for user options, contacting and reporting. onViewCreated wires the
 * adapter, the click handlers, the search watcher and a list-change callback. onResume registers
 * that callback on the view model's observable list and onPause removes it, so insertions and
 * removals reach the adapter only while the fragment is resumed. When the list starts empty, a
 * countdown switches the RecyclerView to its empty state near the end of the search timeout,
 * unless an insertion cancels it first. Contact and report actions go to CompanyContactsPresenter,
 * and the CompanyContactsView callbacks onContactAdded and onUserReported refresh the list or show
 * a toast.
 */
package com.selvelin.bubajobsandroid.ui.fragments.company.main

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.selvelin.bubajobsandroid.GlideApp
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.controllers.CompanyController
import com.selvelin.bubajobsandroid.databinding.FragmentListUsersMainCompanyBinding
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.mvp.presenters.CompanyContactsPresenter
import com.selvelin.bubajobsandroid.mvp.views.CompanyContactsView
import com.selvelin.bubajobsandroid.ui.activities.company.ProfileCompanyActivity
import com.selvelin.bubajobsandroid.ui.activities.employee.detail.EmployeeProfileDetailActivity
import com.selvelin.bubajobsandroid.ui.adapters.UsersListAdapter
import com.selvelin.bubajobsandroid.ui.dialogs.ContactCongratsEmployeeDialog
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.selvelin.bubajobsandroid.utils.FRC
import com.selvelin.bubajobsandroid.utils.RecyclerViewEmptyLoadingSupport
import com.selvelin.bubajobsandroid.utils.RecyclerViewEnum
import com.selvelin.bubajobsandroid.viewmodel.UserViewModel

class ListUsersMainFragment : Fragment(), CompanyContactsView {

    companion object {
        val TAG: String = ListUsersMainFragment::class.java.simpleName
    }

    /**
     * Created and attached in onViewCreated only when a context is available, and detached in
     * onDestroy; every contact and report action goes through it.
     */
    private lateinit var companyContactsPresenter: CompanyContactsPresenter<CompanyContactsView>
    /**
     * Built in onViewCreated, then added to the view model's list in onResume and removed in
     * onPause. The same instance must be used for both calls so that the removal finds it.
     */
    private var onListChangedCallback: ObservableList.OnListChangedCallback<ObservableList<User>>? = null

    private var userViewModel: UserViewModel? = null
    private var adapterCC: UsersListAdapter? = null
    private var layoutManagerCC: RecyclerView.LayoutManager? = null
    /**
     * Started only when the list is empty at view creation. It is cancelled by the first
     * insertion, by onResume once the adapter is attached, and in onDestroyView.
     */
    var timer: CountDownTimer? = null
    /**
     * Starts as an empty list, but onViewCreated replaces it with the view model's list, or with
     * null when there is no activity.
     */
    private var users: ArrayList<User>? = arrayListOf()

    override fun showProgressBar() {
        // Does nothing if the presenter calls this after the view is destroyed or before it is
        // created.
        view?.findViewById<ProgressBar>(R.id.progressBarCompany)?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        view?.findViewById<ProgressBar>(R.id.progressBarCompany)?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentListUsersMainCompanyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            companyContactsPresenter = CompanyContactsPresenter(it)
            companyContactsPresenter.onAttach(this)
        }

        userViewModel = activity?.let {
            ViewModelProviders.of(it).get(UserViewModel::class.java)
        }
        // users shares the view model's list rather than copying it, so later changes to the
        // view model show through this reference and the adapter.
        users = userViewModel?.users
        // A new adapter is made on each view creation, and the click callbacks below are set on
        // this instance.
        adapterCC = UsersListAdapter()
        users?.let {
            adapterCC?.setUsers(it)
            // With no users yet, the adapter is not attached to the RecyclerView; the first
            // insertion, or onResume, attaches it.
            if (it.size == 0) {
                // search_timeout is scaled from seconds to the milliseconds CountDownTimer takes.
                // For example, 10 gives 10000 ms with a tick every 250 ms, so the empty state
                // appears about 9 seconds in.
                val timeOut = (FRC.search_timeout * 1000L)
                timer = ShowEmptyViewTimeout(timeOut, 250)
                timer?.start()
            } else {
                // Attaches the adapter only when none is set, so an adapter already in place is
                // left as it is.
                if (view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvUsers)?.adapter == null) {
                    view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvUsers)?.adapter = adapterCC
                }
                adapterCC?.notifyDataSetChanged()
                hideProgressBar()
            }
        }

        // The layout manager is looked up on each click, and the clicked row is scrolled into view
        // before the options dialog opens.
        adapterCC?.setOnUserClicked { user, position ->
            layoutManagerCC = (view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvUsers))?.layoutManager
            layoutManagerCC?.scrollToPosition(position)
            showUserOptions(user)
        }

        adapterCC?.setOnContactClicked { user, position ->
            setContact(user,position)
        }

        (view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvUsers))?.let {
            // The RecyclerView is given its empty and loading views here; the countdown later
            // switches it to the empty one.
            it.setEmptyStateView(view.findViewById<LinearLayout>(R.id.emptyView))
            it.setLoadingStateView(view.findViewById<LinearLayout>(R.id.loadingView))
        }

        // Only insertions and removals are forwarded. Item changes, moves and whole-list changes
        // are ignored, which is why onContactAdded refreshes the adapter itself.
        onListChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<User>>() {
            override fun onChanged(sender: ObservableList<User>) {}
            override fun onItemRangeMoved(sender: ObservableList<User>, fromPosition: Int, toPosition: Int, itemCount: Int) {}
            override fun onItemRangeChanged(sender: ObservableList<User>, positionStart: Int, itemCount: Int) {}

            override fun onItemRangeInserted(sender: ObservableList<User>, positionStart: Int, itemCount: Int) {
                try {
                    // The captured view is the one from this onViewCreated call. If the list was
                    // empty at creation the adapter was never attached, so the first insertion
                    // attaches it and cancels the empty-state countdown.
                    if (view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvUsers)?.adapter == null) {
                        view.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvUsers)?.adapter = adapterCC
                    }
                    timer?.cancel()
                    adapterCC?.notifyItemRangeInserted(positionStart, itemCount)
                    // Clearing the search box fires the TextWatcher below, so the filter runs
                    // again with an empty query.
                    view.findViewById<AppCompatEditText>(R.id.etSearchCompany)?.setText("")
                } catch (e: java.lang.IndexOutOfBoundsException) {
                    Log.w("javaClass", e.message)
                }

            }

            override fun onItemRangeRemoved(sender: ObservableList<User>, positionStart: Int, itemCount: Int) {
                try {
                    // Removals neither detach the adapter nor restart the countdown, so the
                    // adapter stays attached when the list becomes empty.
                    adapterCC?.notifyItemRangeRemoved(positionStart, itemCount)
                    view.findViewById<AppCompatEditText>(R.id.etSearchCompany)?.setText("")
                } catch (e: java.lang.IndexOutOfBoundsException) {
                    Log.w("javaClass", e.message)
                }
            }
        }

        view.findViewById<AppCompatEditText>(R.id.etSearchCompany)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change is passed to the adapter's Filter, which does its filtering
                // asynchronously.
                adapterCC?.filter?.filter(s)
            }
        })
    }

    private fun setContact(user: User,position : Int) {
        // With no current company nothing happens. An inactive company is sent to its profile
        // screen instead of making the contact.
        CompanyController.currentCompany?.let {
            if(!it.isActivated){
                context?.let {
                    ProfileCompanyActivity.Companion.start(it)
                }
            } else {
                val dialog = ContactCongratsEmployeeDialog()
                val bundle = Bundle()
                // The user's full name is passed under the dialog's COMPANY_NAME key.
                bundle.putString(dialog.COMPANY_NAME,user.firstName + " " + user.lastName)
                dialog.arguments = bundle
                dialog.setOnKeepLooking {
                    // The contact is made only from the keep-looking button; undo just closes the
                    // dialog.
                    companyContactsPresenter.setContact(user)
                    dialog.dismiss()
                }
                dialog.setOnUndo {
                    dialog.dismiss()
                }
                dialog.show(childFragmentManager,dialog.javaClass.name)
            }
        }
    }

    private fun showUserOptions(user: User) {
        context?.let {
            val dialog = Dialog(it)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_user_applicant)
            // The dialog fills the screen with a transparent window background, so only the
            // layout's own content shows, and touches outside it don't close it.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
            val imgUrl: String
            // Uses the first presentation picture when there is one. Otherwise the placeholder
            // drawable is loaded through Glide first. AppUtils.loadImage below runs in both cases.
            if(user.presentation != null && user.presentation?.pics != null && user.presentation!!.pics!!.isNotEmpty()){
                imgUrl = (user.presentation?.pics?.get(0)).toString()
            }else{
                imgUrl = ""
                GlideApp.with(dialog.findViewById<AppCompatImageView>(R.id.ivJobOffer).context)
                        .load(R.drawable.ic_newbuba)
                        .into(dialog.findViewById<AppCompatImageView>(R.id.ivJobOffer))
            }
            dialog.findViewById<AppCompatTextView>(R.id.tvPosition).text = user.firstName + " " + user.lastName
            // The company-name field of this layout is left blank when it shows a user.
            dialog.findViewById<AppCompatTextView>(R.id.tvCompanyName).text = ""
            dialog.findViewById<AppCompatTextView>(R.id.tvLocation).text = user.presentation?.address?.locationProvince()
            AppUtils.loadImage(dialog.findViewById<AppCompatImageView>(R.id.ivJobOffer).context, dialog.findViewById<ProgressBar>(R.id.progressImageBar), imgUrl, dialog.findViewById(R.id.ivJobOffer))
            dialog.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<ConstraintLayout>(R.id.clShow).setOnClickListener {
                // Opens the full profile by the user's uid, then closes the options dialog.
                EmployeeProfileDetailActivity.start(dialog.findViewById<ConstraintLayout>(R.id.clShow).context,user.uid)
                dialog.dismiss()
            }
            dialog.findViewById<ConstraintLayout>(R.id.clReport).setOnClickListener {
                // The report confirmation is a separate dialog, opened before this one is
                // dismissed.
                showReportDialog(user)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    internal fun showReportDialog(user: User) {
        // The dialog's context is the activity, themed with AlertDialogCustom.
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogCustom))
        builder.setTitle(R.string.are_you_sure)
        builder.setMessage(getString(R.string.report_user, user.fullName()))

        // Set up the buttons

        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                // One listener serves both buttons, but only the positive one acts. The negative
                // one just lets the dialog close.
                DialogInterface.BUTTON_POSITIVE-> {
                    companyContactsPresenter.reportUser(user)
                }
            }
        }

        builder.setPositiveButton(R.string.yes, listener)
        builder.setNegativeButton(R.string.no,listener)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Drives the empty state for a list that is still empty, and onFinish does nothing. The
     * fragment's view is read through the nullable property, so a tick after the view is gone
     * changes nothing.
     */
    inner class ShowEmptyViewTimeout(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {}
        override fun onTick(millisUntilFinished: Long) {
            // Each tick in the last second sets EMPTY_STATE, so with a 250 ms interval it may be
            // set several times. A timeout of 1000 ms or less shows it on the first tick, because
            // CountDownTimer ticks immediately on start.
            if (millisUntilFinished <= 1000) {
                view?.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvUsers)?.setStateView(RecyclerViewEnum.EMPTY_STATE) 
            }
        }
    }

    /**
     * Full refresh for callers outside this fragment; it does nothing before onViewCreated has
     * made the adapter.
     */
    fun notifyListUsersChanged() {
        adapterCC?.notifyDataSetChanged()
    }

    /**
     * The list callback ignores item changes, so after editUsers the whole adapter is refreshed.
     */
    override fun onContactAdded(user: User) {
        userViewModel?.editUsers(user)
        adapterCC?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered only while resumed, so list changes that happen while paused
        // reach the adapter through nothing; they are picked up by the full refresh below.
        userViewModel?.users?.addOnListChangedCallback(onListChangedCallback)
        // The same shared list is passed to setUsers again, so the adapter matches whatever
        // changed while the fragment was paused.
        users?.let { adapterCC?.setUsers(it) }
        // Attaches the adapter if users arrived while the fragment was away, and stops the
        // empty-state countdown because the list is no longer empty.
        if (users?.isNotEmpty() == true && view?.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvUsers)?.adapter == null) {
            view?.findViewById<RecyclerViewEmptyLoadingSupport>(R.id.rvUsers)?.adapter = adapterCC
            timer?.cancel()
        }
        // The refresh shows every user, so an active search is applied again.
        view?.findViewById<AppCompatEditText>(R.id.etSearchCompany)?.text?.let { if (it.isNotEmpty()) adapterCC?.filter?.filter(it) }
    }

    override fun onPause() {
        super.onPause()
        // Must mirror the add in onResume. Otherwise the callback would stay on the
        // activity-scoped list and keep working against this fragment's old view.
        userViewModel?.users?.removeOnListChangedCallback(onListChangedCallback)
    }

    override fun onDestroyView() {
        // Stopped before the view goes away, so no tick runs against a destroyed view.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached here rather than in onDestroyView, so the presenter outlives the view for as
        // long as the fragment lives.
        companyContactsPresenter.onDetach()
    }

    override fun onUserReported(user: User) {
        // requireActivity throws when the fragment is not attached, so this toast needs an
        // attached fragment.
        val toast = Toast.makeText(requireActivity(),R.string.reported_user,Toast.LENGTH_SHORT)
        toast.show()
    }
}
