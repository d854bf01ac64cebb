/*
 * Keeps two lists of jobs found around a location. jobOffersAll holds every fetched job that
 * passes the community-only check, ordered by distance. jobOffers is the observable subset that
 * also passes the current Filter settings. getJobsInsideThePerimeter starts a geo query, fetches
 * each job document that enters it, inserts it into jobOffersAll and hands it to filterJob for
 * jobOffers. filterJobs rebuilds jobOffers after the filter settings change. Only the latest query
 * delivers results: a new query or onCleared detaches the previous one.
 */
package com.selvelin.bubajobsandroid.viewmodel

import android.location.Location
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel

import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.models.Job
import com.selvelin.bubajobsandroid.utils.AppUtils
import com.selvelin.bubajobsandroid.utils.FRC
import com.selvelin.bubajobsandroid.utils.Filter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.GeoPoint

import org.imperiumlabs.geofirestore.GeoFirestore
import org.imperiumlabs.geofirestore.GeoQuery
import org.imperiumlabs.geofirestore.GeoQueryEventListener

class JobOfferViewModel():ViewModel() {

    //JOB VARIABLES
    private var jobOffers: ObservableArrayList<Job>? = null
    /**
     * Unfiltered source list that filterJobs reads from; its order matches distance from the
     * search location.
     */
    private var jobOffersAll: ArrayList<Job>? = null
    /**
     * Latest query; fetch callbacks compare against it to drop results from an older search.
     */
    private var activeGeoQuery: GeoQuery? = null
    val jobsOffers: ObservableArrayList<Job>?
        get(){
            return jobOffers
        }

    /**
     * These private lists are assigned only here, so after construction they are never null.
     */
    init {
        if(jobOffers == null){
            jobOffers = ObservableArrayList<Job>()
        }
        if(jobOffersAll == null){
            jobOffersAll = ArrayList<Job>()
        }
    }

    /**
     * Filter.lastLocation is set first because filterJob adds nothing while it is null and
     * measures its distances from it.
     */
    fun getJobsInsideThePerimeter(location: Location, communitOnly:Boolean){
        Filter.lastLocation = location
        // Both lists are emptied before the new query, so results from an earlier location are not
        // mixed in; that query's listeners are removed and its pending fetches ignored.
        jobOffers?.clear()
        jobOffersAll?.clear()
        activeGeoQuery?.removeAllListeners()
        // The query radius comes from FRC.geosearch_home_kms.
        val geoFirestore = GeoFirestore(FSDatabaseController.jobs)
        val geoQuery = geoFirestore.queryAtLocation(
            GeoPoint(location.latitude, location.longitude),
            FRC.geosearch_home_kms)
        activeGeoQuery = geoQuery
        geoQuery.addGeoQueryEventListener(object : GeoQueryEventListener{
            override fun onKeyEntered(key: String?, geoPoint: GeoPoint?) {
                if(key != null){
                    FSDatabaseController.getJob(key).get().addOnCompleteListener(object : OnCompleteListener<DocumentSnapshot> {
                        override fun onComplete(task: Task<DocumentSnapshot>) {
                            // A fetch started by an earlier query can finish after a new search
                            // began or after onCleared; the identity check discards it.
                            if (activeGeoQuery !== geoQuery) return
                            if(task.isSuccessful){
                                if(task.result?.data != null){
                                    val job = task.result?.toObject(Job::class.java)
                                    if(job != null){

                                        var returnValue = false

                                        // With communitOnly, a job whose community description is
                                        // null or empty is skipped entirely (returnValue true
                                        // means skip).
                                        if(communitOnly && job.community?.description.isNullOrEmpty()){
                                            returnValue = true
                                        }else{
                                            returnValue = false
                                        }

                                        if(!returnValue){
                                            jobOffersAll?.let { list ->
                                                if(list.contains(job)){
                                                    list.set(list.indexOf(job), job)
                                                }else{
                                                    // A job without a location l is never added.
                                                    job.l?.let { jobLocation ->
                                                        // Keep the list sorted by distance from the search location
                                                        var insertIndex = 0
                                                        // Inserts before the first item farther from the
                                                        // search point than the new job; items without a
                                                        // location are stepped over. Example: existing
                                                        // distances 100 m and 500 m and a new job at 300 m
                                                        // give index 1.
                                                        for (item in list) {
                                                            val itemLocation = item.l
                                                            if (itemLocation != null &&
                                                                AppUtils.distanceInMetters(location, itemLocation) >
                                                                AppUtils.distanceInMetters(location, jobLocation)) {
                                                                jobOffersAll?.add(insertIndex, job)
                                                                filterJob(job)
                                                                // Returns from onComplete, so the append below is
                                                                // skipped.
                                                                return
                                                            }
                                                            insertIndex++
                                                        }

                                                        // Reached when no item is farther, so the job goes
                                                        // to the end.
                                                        jobOffersAll?.add(job)
                                                        filterJob(job)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            }

            override fun onKeyExited(key: String?) {
                //no needed
            }

            override fun onKeyMoved(key: String?, location: GeoPoint?) {
                //no needed
            }

            override fun onGeoQueryReady() {
                Log.v("TAG","Termino : ${jobOffers?.size}")
            }

            override fun onGeoQueryError(exception: Exception?) {

            }

        })
    }

    /**
     * Replaces the job in place in each list where an equal job is found, keeping its position; a
     * job not found in a list leaves that list unchanged.
     */
    fun editJobOffer(job: Job){
        if(jobOffers == null || jobOffers?.indexOf(job) ?: -1 != -1){
            jobOffers?.indexOf(job)?.let{ index ->
                jobOffers?.removeAt(index)
                jobOffers?.add(index,job)
            }
        }
        if(jobOffersAll == null || jobOffersAll?.indexOf(job) ?: -1 != -1){
            jobOffersAll?.indexOf(job)?.let{ index ->
                jobOffersAll?.removeAt(index)
                jobOffersAll?.add(index,job)
            }
        }
    }

    /**
     * The running query is not stopped, so fetches still in flight can add jobs again.
     */
    fun clearJobs(){
        jobOffers?.clear()
        jobOffersAll?.clear()
    }

    /**
     * After this, activeGeoQuery is null, so pending fetch callbacks fail their identity check and
     * add nothing.
     */
    override fun onCleared() {
        activeGeoQuery?.removeAllListeners()
        activeGeoQuery = null
        super.onCleared()
    }

    /**
     * Because jobOffersAll is distance-ordered, each filterJob call here usually appends at the
     * end.
     */
    fun filterJobs(){
        jobOffers?.clear()
        jobOffersAll?.let {
            for (item in it){
                filterJob(item)
            }
        }
    }

    /**
     * If neither option of a pair is selected, both are treated as selected. Example: all four
     * flags false means only the skills check can reject a job.
     */
    fun filterJob(job: Job){
        var job_community = Filter.job_community
        var job_normal = Filter.job_normal
        var job_fulltime = Filter.job_fulltime
        var job_parttime = Filter.job_parttime
        if(!job_community && !job_normal){
            job_community = true
            job_normal = true
        }

        if(!job_fulltime && !job_parttime){
            job_fulltime = true
            job_parttime = true
        }
        // A community job (non-empty description) is rejected when community jobs are not
        // selected.
        if(!job_community && !job.community?.description.isNullOrEmpty()){
            return
        }
        // The normal, employment-type and skills checks apply only to jobs with a non-empty
        // company name.
        if(!job.company?.company.isNullOrEmpty()){
            if(!job_normal){
                return
            }
            // Only the exact values "Parttime" and "Fulltime" are checked; any other
            // employmentType passes.
            if(!job_parttime && job.employmentType == "Parttime"){
                return
            }
            if(!job_fulltime && job.employmentType == "Fulltime"){
                return
            }
            // A job passes if any of its skill keys equals any selected skill; a job with null
            // skills passes.
            if(Filter.skills.size > 0){
                job.skills?.let {
                    var find = false
                    for(item in it){
                        for(item2 in Filter.skills){
                            if(item2 == item.key){
                                find = true
                                break
                            }
                        }
                        if(find){
                            break
                        }
                    }
                    if(!find){
                        return
                    }
                }
            }
        }

        // Without a last location nothing is added.
        Filter.lastLocation?.let { lastKnownLocation ->
            jobOffers?.let {list ->
                if(list.contains(job)){
                    list.set(list.indexOf(job), job)
                }else{
                    job.l?.let { jobLocation ->
                        // Keep the list sorted by distance from the last location
                        var insertIndex = 0
                        // Same distance ordering as in the query callback, measured from
                        // Filter.lastLocation.
                        for (item in list) {
                            val itemLocation = item.l
                            if (itemLocation != null &&
                                AppUtils.distanceInMetters(lastKnownLocation, itemLocation) >
                                AppUtils.distanceInMetters(lastKnownLocation, jobLocation)) {
                                list.add(insertIndex, job)
                                // Leaves filterJob, so the append below is skipped.
                                return
                            }
                            insertIndex++
                        }
                        list.add(job)
                    }
                }
            }
        }
    }
}
