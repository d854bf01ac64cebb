/*
 * Shows a community's job offer: start puts the job id in the intent, and onCreate reads it back
 * and builds the presenter with it. The presenter answers through loaded or setError. loaded fills
 * the picture, the description and the street from the job's community, and a tap on the street
 * opens a map query. A job without a community counts as an error, which shows a toast and closes
 * the screen.
 */
package com.selvelin.bubajobsandroid.ui.activities.community

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.ActivityCommunityJobOfferDetailBinding
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.mvp.presenters.CommunityJobOfferDetailPresenter
import com.selvelin.bubajobsandroid.mvp.views.CommunityJobOfferDetailView
import com.selvelin.bubajobsandroid.ui.activities.BaseActivity
import com.selvelin.bubajobsandroid.utils.AppUtils
import kotlinx.android.synthetic.main.activity_community_job_offer_detail.*
import kotlinx.android.synthetic.main.view_header.*

class CommunityJobOfferDetailActivity: BaseActivity(),
    CommunityJobOfferDetailView {

    private lateinit var communityJobOfferDetailPresenter: CommunityJobOfferDetailPresenter<CommunityJobOfferDetailView>

    companion object {
        fun start(context: Context, jobId: String) {
            val intent = Intent(context, CommunityJobOfferDetailActivity::class.java)
            // The same key is read by getStringExtra in onCreate; a launch without this extra
            // gives the presenter a null id.
            intent.putExtra(INTENT_JOB_ID, jobId)
            context.startActivity(intent)
        }
    }

    override fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set content view
        DataBindingUtil.setContentView<ActivityCommunityJobOfferDetailBinding>(this, R.layout.activity_community_job_offer_detail)

        //Get job id
        val jobId = intent.getStringExtra(INTENT_JOB_ID)

        // Set presenter
        communityJobOfferDetailPresenter =
            CommunityJobOfferDetailPresenter(
                jobId
            )
        communityJobOfferDetailPresenter.onAttach(this)

        // UI
        ivLeft.setOnClickListener {
            // The left icon behaves like the system Back button.
            onBackPressed()
        }

    }

    override fun onDestroy() {
        // The presenter is detached before the superclass teardown, the reverse of the attach
        // order in onCreate.
        communityJobOfferDetailPresenter.onDetach()
        super.onDestroy()
    }

    override fun loaded(job: Job) {
        job.community?.let { community ->
            AppUtils.loadImage(
                this,
                progressBar,
                community.picUrl,
                ivHeadImage)

            tvDescription.text = community.description
            tvLocation.text = community.address?.street
            tvLocation.setOnClickListener {
                // The map is centered on 0,0 and searches the coordinates, labelled with the
                // encoded description; for example, latitude 40.4 and longitude -3.7 give
                // geo:0,0?q=40.4,-3.7(label). A missing address or geolocation is written into the
                // text as null.
                val gmmIntentUri = Uri.parse("geo:0,0?q=${community.address?.geolocation?.latitude},${community.address?.geolocation?.longitude}(${Uri.encode(community.description)})")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            }

        } ?: kotlin.run {
            setError()
        }
    }

    override fun setError() {
        Toast.makeText(this, getString(R.string.job_detail_load_error), Toast.LENGTH_SHORT).show()
        // Finishing after the toast means a failed load never leaves an empty detail screen open.
        finish()
    }

}
