/*
 * Checks JobOfferViewModel on its own, with no screen. It runs a perimeter search from a point,
 * then applies the global Filter flags and skills through filterJobs(). The jobs shown are
 * compared as job ids, in order. Each filter() call rewrites every Filter field before filtering,
 * so one call's settings never carry over to the next call.
 */
package com.selvelin.bubajobsandroid

import android.location.Location
import com.google.firebase.firestore.GeoPoint
import com.selvelin.bubajobsandroid.utils.Filter
import com.selvelin.bubajobsandroid.viewmodel.JobOfferViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** JobOfferViewModel's rules: which offers the employee's filter lets through, in which order. */
class JobFilterRulesTest : JobsAppTest() {
    /**
     * The view model is built directly, so these tests exercise only its search and filter logic.
     */
    private val model = JobOfferViewModel()

    private fun search(at: GeoPoint = home, communityOnly: Boolean = false) {
        // Builds a Location at the given point for the search. The idle() call lets the
        // asynchronous query deliver its jobs before they are read.
        model.getJobsInsideThePerimeter(Location("").apply { latitude = at.latitude; longitude = at.longitude }, communityOnly)
        idle()
    }

    /**
     * Fails with a null-pointer error if no search has filled jobsOffers yet.
     */
    private fun shown() = model.jobsOffers!!.map { it.jobId }

    /**
     * Any flag left out defaults to false and skills default to empty, so each call fully replaces
     * the shared Filter state.
     */
    private fun filter(community: Boolean = false, normal: Boolean = false, fulltime: Boolean = false, parttime: Boolean = false,
                       skills: List<String> = emptyList()): List<String> {
        Filter.job_community = community; Filter.job_normal = normal
        Filter.job_fulltime = fulltime; Filter.job_parttime = parttime
        Filter.skills = ArrayList(skills)
        model.filterJobs()
        return shown()
    }

    @Test
    fun kindAndWorkingTimeFilters() {
        offer("full", "Cajero", company("acme", "Acme"), 0.1, "Fulltime")
        offer("part", "Mozo", company("bar", "Bar Sur"), 0.2, "Parttime")
        offer("season", "Cosechero", company("farm", "Granja"), 0.3, "Temporada")
        communityJob("help", "Pintar la escuela", 0.4)
        search()

        // With no filter applied, the jobs come in distance order: 0.1, 0.2, 0.3 and 0.4 km.
        assertEquals(listOf("full", "part", "season", "help"), shown())
        assertEquals(listOf("full", "part", "season", "help"), filter(community = true, normal = true, fulltime = true, parttime = true))
        assertEquals(listOf("help"), filter(community = true))
        assertEquals(listOf("full", "part", "season"), filter(normal = true))
        // fulltime alone drops only the "Parttime" offer. "Temporada" and the community job pass
        // because they are not part-time.
        assertEquals(listOf("full", "season", "help"), filter(fulltime = true))
        // Setting normal removes the community job, and parttime removes the "Fulltime" offer.
        // Only "part" and "season" remain.
        assertEquals(listOf("part", "season"), filter(normal = true, parttime = true))
    }

    @Test
    fun skillsNeedAnOverlap() {
        offer("cook", "Cocinero", company("res", "Resto"), 0.1, skills = listOf("Limpieza", "Cocina"))
        offer("sell", "Vendedor", company("shop", "Tienda"), 0.2, skills = listOf("Ventas"))
        offer("none", "Ayudante", company("acme", "Acme"), 0.3)
        // Replaces the empty skills list with null after the offer is written, so the test covers
        // an offer with no skills field.
        offer("open", "Peón", company("farm", "Granja"), 0.4).also { db.collection("jobs").document("open").update("skills", null); idle() }
        communityJob("help", "Pintar la escuela", 0.5)
        search()

        // Overlap rule: "cook" shares "Cocina", while "open" (null skills) and the community job
        // pass regardless. "sell" lacks the skill and "none", with an empty list, shares nothing.
        assertEquals(listOf("cook", "open", "help"), filter(skills = listOf("Cocina")))
        assertEquals(listOf("cook", "sell", "open", "help"), filter(skills = listOf("Ventas", "Cocina")))
        // With no skills chosen, every job passes, including the one with an empty skills list.
        assertEquals(listOf("cook", "sell", "none", "open", "help"), filter())
    }

    @Test
    fun nearestFirstWithinTheRadius() {
        offer("mid", "Cajero", company("acme", "Acme"), 2.5)
        offer("far", "Chofer", company("far", "Lejos SA"), 6.0)
        offer("near", "Mozo", company("bar", "Bar Sur"), 0.5)
        communityJob("help", "Pintar la escuela", 4.0)
        offer("edge", "Guardia", company("safe", "Seguridad"), 4.9)
        search()
        // The job at 6.0 km is outside the radius and the one at 4.9 km is inside. The rest are
        // ordered by distance: 0.5, 2.5, 4.0, 4.9.
        assertEquals(listOf("near", "mid", "help", "edge"), shown())

        search(north(6.0))
        // Searching 6 km north puts "far" at 0 km, "edge" at 1.1, "help" at 2 and "mid" at 3.5 km.
        // "near" is 5.5 km away and falls out.
        assertEquals(listOf("far", "edge", "help", "mid"), shown())

        search(communityOnly = true)
        // With the community-only flag, the search returns only community jobs.
        assertEquals(listOf("help"), shown())
    }
}
