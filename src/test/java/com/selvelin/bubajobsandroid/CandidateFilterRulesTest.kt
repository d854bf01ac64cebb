/*
 * Checks UserViewModel.filterUser and filterUsers against the global Filter settings. Each case
 * clears the model, sets Filter fields, feeds built users in and reads back their uids in list
 * order. Filter is shared state, so a field is reset before an unrelated rule is checked.
 */
package com.selvelin.bubajobsandroid

import android.location.Location
import com.google.firebase.firestore.GeoPoint
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.models.Presentation
import com.selvelin.bubajobsandroid.models.User
import com.selvelin.bubajobsandroid.utils.Filter
import com.selvelin.bubajobsandroid.viewmodel.UserViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** UserViewModel's filterUser: which nearby users the company sees, and in what order. */
class CandidateFilterRulesTest : CandidatesTest() {

    private val model = UserViewModel()

    private fun keys(vararg keys: String) = ArrayList(keys.map { KeyValue(it, true) })

    /**
     * Places the user km/111.2 degrees of latitude south of LAT, LNG. For example, km = 2.0 gives
     * LAT − 0.018. A null km leaves l null, so that user has no location.
     */
    private fun user(uid: String, km: Double? = 1.0, presentation: Presentation? = Presentation(), skills: ArrayList<KeyValue<Boolean>>? = null) =
        User(uid = uid, l = km?.let { GeoPoint(LAT - it / 111.2, LNG) }, presentation = presentation, skills = skills)

    /** The uids the list shows after these users arrived. */
    private fun shown(vararg users: User): List<String> {
        model.clearUsers()
        // The company's point must be set before filterUser runs, since the expected order is by
        // distance from it.
        Filter.lastLocation = Location("").apply { latitude = LAT; longitude = LNG }
        users.forEach { model.filterUser(it) }
        return model.users!!.map { it.uid }
    }

    @Test
    fun occupationsAndSkillsMatchOnAnyOverlapAndExcludeUsersWithoutThem() {
        Filter.occupations = arrayListOf("Chofer", "Cocinero/a")
        // A user passes when any one of their occupations is in Filter.occupations. No overlap, an
        // empty list or a null presentation all exclude the user.
        assertEquals(listOf("both"), shown(user("both", presentation = Presentation(occupations = keys("Mozo/a", "Cocinero/a"))),
            user("other", presentation = Presentation(occupations = keys("Mozo/a"))),
            user("none", presentation = Presentation(occupations = keys())),
            user("noPresentation", presentation = null)))
        Filter.occupations = arrayListOf()
        Filter.skills = arrayListOf("Cocina", "Ventas")
        assertEquals(listOf("ventas"), shown(user("ventas", skills = keys("Limpieza", "Ventas")),
            user("limpieza", skills = keys("Limpieza")), user("empty", skills = keys()), user("null", skills = null)))
    }

    @Test
    fun genderMustMatchExactlyAndVideoOrAudioMustBeThere() {
        Filter.gender = "Femenino"
        // Gender compares exactly, so "femenino" and a blank gender both fail.
        assertEquals(listOf("f"), shown(user("f", presentation = Presentation(gender = "Femenino")),
            user("lower", presentation = Presentation(gender = "femenino")), user("m", presentation = Presentation(gender = "Masculino")),
            user("blank", presentation = Presentation(gender = ""))))
        // A blank filter value is expected to mean no gender rule.
        Filter.gender = " "
        assertEquals(listOf("m"), shown(user("m", presentation = Presentation(gender = "Masculino"))))
        Filter.gender = null
        Filter.with_video = true
        // An empty videoUrl counts the same as a null one: no video.
        assertEquals(listOf("video"), shown(user("video", presentation = Presentation(videoUrl = "videos/v.mp4")),
            user("emptyVideo", presentation = Presentation(videoUrl = "")), user("nullVideo", presentation = Presentation(videoUrl = null))))
        // Video is turned off so that audio is tested alone; a user with only a video is then
        // excluded.
        Filter.with_video = false
        Filter.with_audio = true
        assertEquals(listOf("audio"), shown(user("audio", presentation = Presentation(audioUrl = "audio/a.aac")),
            user("emptyAudio", presentation = Presentation(audioUrl = "")), user("video", presentation = Presentation(videoUrl = "videos/v.mp4"))))
    }

    @Test
    fun usersAreOrderedByDistanceAndNeedALocation() {
        assertEquals(listOf("1km", "2km", "3km"), shown(user("3km", 3.0), user("1km", 1.0), user("noLocation", null), user("2km", 2.0)))
        // The same uid arrives again. The list keeps three entries in the same order, and index 1
        // carries the new firstName, so an update replaces the entry rather than adding one.
        model.filterUser(user("2km", 2.0).apply { firstName = "Again" })
        assertEquals(listOf("1km", "2km", "3km"), model.users!!.map { it.uid })
        assertEquals("Again", model.users!![1].firstName)
    }

    @Test
    fun aChangedFilterIsAppliedToEveryoneFoundNearby() {
        candidate("e1", "Maria", "Lopez", 2.0) { presentation!!.gender = "Femenino" }
        candidate("e2", "Pedro", "Sosa", 0.5) { presentation!!.gender = "Masculino" }
        candidate("e3", "Lejos", "Diaz", 6.0)
        // Loads users through the geo query; e3 at 6 km is expected to fall outside the searched
        // area, and idle lets the asynchronous reads finish.
        model.getUsersInsideThePerimeter(Location("").apply { latitude = LAT; longitude = LNG })
        idle()
        assertEquals(listOf("e2", "e1"), model.users!!.map { it.uid })
        Filter.gender = "Femenino"
        // filterUsers reapplies Filter to everyone found nearby, not only to those still listed,
        // which is why clearing gender below brings e2 back.
        model.filterUsers()
        assertEquals(listOf("e1"), model.users!!.map { it.uid })
        Filter.gender = null
        model.filterUsers()
        assertEquals(listOf("e2", "e1"), model.users!!.map { it.uid })
    }
}
