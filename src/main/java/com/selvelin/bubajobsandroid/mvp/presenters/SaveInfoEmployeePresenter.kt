/*
 * Edits the signed-in user's profile held in UserController.currentUser and saves it by
 * overwriting that user's document in the Firestore users collection, keyed by uid. Most methods
 * show the progress bar, change one part of the presentation, experience or a profile list, and
 * then call set with the whole user object. The outcome goes to a completion listener built for
 * that operation, which gets the user, this presenter and the values just saved. The presentation
 * and experience fields are captured once, at construction, and are assigned back onto the user
 * before the writes that change them, so edits build up across calls on one presenter. Audio and
 * video are uploaded to Firebase Storage instead, and their upload tasks report to their own
 * listeners.
 */
package com.selvelin.bubajobsandroid.mvp.presenters

import android.content.Context
import android.net.Uri
import com.selvelin.bubajobsandroid.controllers.FSDatabaseController
import com.selvelin.bubajobsandroid.controllers.UserController
import com.selvelin.bubajobsandroid.models.Address
import com.selvelin.bubajobsandroid.models.Education
import com.selvelin.bubajobsandroid.models.Experience
import com.selvelin.bubajobsandroid.models.JobExperience
import com.selvelin.bubajobsandroid.models.KeyValue
import com.selvelin.bubajobsandroid.models.Presentation
import com.selvelin.bubajobsandroid.models.Reference
import com.selvelin.bubajobsandroid.mvp.base.presenter.BaseMVPPresenter
import com.selvelin.bubajobsandroid.mvp.views.SaveInfoEmployeeView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.storage.FirebaseStorage
import java.io.File

class SaveInfoEmployeePresenter<V : SaveInfoEmployeeView> : BaseMVPPresenter<V> {

    /**
     * Always non-null after construction: it holds the user's own presentation or a new one, and
     * it is the object the save methods change and then assign back onto the user.
     */
    internal var presentation: Presentation?

    private var experience: Experience? = null
    /**
     * Stored from the constructor, but saveVideoPresentation opens its stream with the context
     * passed to it, not with this field.
     */
    internal var context: Context

    /**
     * Reads UserController.currentUser only once, so presentation and experience keep pointing at
     * the objects found at that moment even if the current user changes later.
     */
    constructor(context: Context) {
        this.context = context
        // The inner elvis covers a user with no presentation and the outer one covers no signed-in
        // user, so either case yields a new Presentation.
        this.presentation = UserController.currentUser?.let {
            it.presentation ?: Presentation()
        }?: Presentation()
        this.experience = UserController.currentUser?.let {
            it.experience ?: Experience()
        }?: Experience()
    }

    /**
     * Sets the full name and replaces the occupation list. For example, ["cook", "driver"] becomes
     * two KeyValue entries, each set to true, and repeated names stay as separate entries. Nothing
     * is written when there is no current user.
     */
    fun saveNamePresentation(fullName: String, occupations: ArrayList<String>) {

        presentation?.let {
            it.fullName = fullName
        }
        // Every occupation passed in gets true, and names left out of the argument are dropped,
        // not kept as false.
        val lstOccupations = java.util.ArrayList<KeyValue<Boolean>>()
        occupations.let {
            for (occ in it) {
                lstOccupations.add(KeyValue(occ,true))
            }
        }
        presentation?.occupations = lstOccupations
        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            view?.showProgressBar()
            // The edited presentation has to be on the user before set is called, because set
            // writes the user object as it stands.
            it.presentation = presentation
            FSDatabaseController.users.document(id).set(it)
                .addOnCompleteListener(SaveNamePresentationListener(it, this))
        }

    }

    /**
     * Stores gender, marital status and birthdate in the presentation, then writes the user. The
     * raw values also go to the listener.
     */
    fun saveGenderPresentation(gender: String, maritalStatus: String, birthdate: Timestamp) {

        val currentUser = UserController.currentUser
        currentUser?.let {

            val id = it.uid
            // When uid is null the whole method does nothing, not even the progress bar.
            id?.let { _id ->

                view?.showProgressBar()
                presentation?.gender = gender
                presentation?.maritalStatus = maritalStatus
                presentation?.birthdate = birthdate
                currentUser.presentation = presentation

                FSDatabaseController.users.document(_id).set(currentUser)
                    .addOnCompleteListener(
                        SaveGenderPresentationListener(
                            currentUser,
                            this, gender, maritalStatus, birthdate
                        )
                    )
            }
        }
    }

    /**
     * Saves a new phone number, clears phone_code to an empty string and sets phone_status to 0. A
     * code or status left over from an earlier number is therefore not written with the new one.
     */
    fun savePhonePresentation(phone: String) {
        val currentUser = UserController.currentUser
        currentUser?.let {

            val id = it.uid
            id?.let { _id ->

                view?.showProgressBar()
                presentation?.phone = phone
                currentUser.phone_code = ""
                currentUser.phone_status = 0
                currentUser.presentation = presentation;

                FSDatabaseController.users.document(_id).set(currentUser)
                    .addOnCompleteListener(
                        SavePhonePresentationListener(
                            currentUser, this, phone
                        )
                    )
            }
        }
    }

    /**
     * Writes the user with the presentation phone cleared and the code and status reset. The
     * number that was there before goes to the listener, together with the uid.
     */
    fun resendPhonePresentation() {
        val currentUser = UserController.currentUser
        currentUser?.let {

            val id = it.uid
            id?.let { _id ->

                view?.showProgressBar()
                // This has to be read before the next line clears the field, or the earlier number
                // would be lost before it reaches the listener.
                val prevPhone = presentation?.phone
                presentation?.phone = ""
                currentUser.phone_code = ""
                currentUser.phone_status = 0
                currentUser.presentation = presentation;
                FSDatabaseController.users.document(_id).set(currentUser)
                    .addOnCompleteListener(
                        ResendPhonePresentationListener(
                            prevPhone, _id, currentUser, this
                        )
                    )
            }
        }

    }

    /**
     * Stores the entered code with phone_status at 0 and writes the user. The presentation field
     * is not assigned here, so whatever presentation the user already holds is what gets saved.
     */
    fun savePhoneCheckPresentation(phoneCode: String) {
        val currentUser = UserController.currentUser
        currentUser?.let {

            val id = it.uid
            id?.let { _id ->

                view?.showProgressBar()
                currentUser.phone_status = 0
                currentUser.phone_code = phoneCode
                FSDatabaseController.users.document(_id).set(currentUser)
                    .addOnCompleteListener(
                        SavePhoneCheckPresentationListener(
                            currentUser, this, phoneCode
                        )
                    )
            }
        }
    }

    // Save Address
    fun saveAddressPresentation(
        address: String,
        floor: String,
        depto: String,
        geolocation: GeoPoint,
        location: String,
        province: String
    ) {
        // Replaces the whole address in the presentation; fields not passed in are not merged from
        // the earlier address.
        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()

                // The arguments are positional, so their order must match the Address constructor,
                // and the fourth one is always false here.
                val add =  Address(address,floor,depto,false,geolocation,location,province)
                presentation?.address = add
                currentUser.presentation = presentation

                FSDatabaseController.users.document(_id).set(currentUser)
                    .addOnCompleteListener(
                        SaveAddressPresentationListener(
                            currentUser, this, address, floor, depto, geolocation, location,province
                        )
                    )
            }
        }
    }

    // Save Pics
    fun savePicsPresentation(pics:  ArrayList<String>) {
        // Replaces the whole pics list with the one given, and the listener gets that same list.
        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                presentation?.pics = pics
                currentUser.presentation = presentation
                // This is the only method that sets UserController.currentUser again; here it gets
                // back the same object it was read from.
                UserController.currentUser = currentUser
                FSDatabaseController.users.document(_id).set(currentUser)
                    .addOnCompleteListener(
                        SavePicsPresentationCompleteListener(
                            currentUser, this, pics
                        )
                    )
            }
        }
    }


    // Save Audio
    fun saveAudioPresentation(audioPath: String) {
        // Only uploads the file at audioPath to Firebase Storage; this method writes nothing to
        // Firestore. The listener gets the storage path, the uid, the user and the local path.
        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()

                // The file name is fixed, so each upload by the same user goes to the same path.
                // For a uid u the path is audio/u/presentation-01.aac.
                val file_2 = "audio/" + _id + "/presentation-01.aac"
                // audioPath must be a path on the local file system, because Uri.fromFile builds a
                // file URI from it.
                val uri_2 = Uri.fromFile(File(audioPath))
                val riversRef_2 = FirebaseStorage.getInstance().getReference(file_2)
                riversRef_2.putFile(uri_2)
                    .addOnCompleteListener(
                        SaveAudioPresentationListener(
                            file_2, _id, currentUser, this, audioPath
                        )
                    )
            }
        }
    }

    // Save Video
    fun saveVideoPresentation(uri: Uri?,context: Context) {
        // Streams the content at uri to Firebase Storage through the given context's content
        // resolver. The progress bar appears only once a stream is open; a null uri, a null uid or
        // a null stream does nothing.
        val currentUser = UserController.currentUser
        currentUser?.let { _currentUser ->
            _currentUser.uid?.let { _id ->
                val dateVideo = System.currentTimeMillis()
                // The name includes the current time in milliseconds, so each upload gets a new
                // path. At 1234 ms a user u gets videos/u/presentation-1234.mp4.
                val file = "videos/" + _id + "/presentation-" + dateVideo + ".mp4"
                val riversRef = FirebaseStorage.getInstance().getReference(file)

                uri?.let { _uri ->
                    val fileDescriptor = context.contentResolver?.openInputStream(_uri)
                    fileDescriptor?.let {
                        view?.showProgressBar()
                        // The open stream and the storage reference both go to the listener along
                        // with the path.
                        riversRef.putStream(it)
                            .addOnCompleteListener(
                                SaveVideoPresentationCompleteListener(
                                    fileDescriptor, riversRef, file, _id, currentUser, this,_uri,context
                                )
                            )
                    }


                }
            }

        }
    }

    // Save Notice
    fun saveNoticePresentation(notice: String) {
        // Stores the text as the presentation's aboutMe and writes the user.
        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                presentation?.aboutMe = notice
                currentUser.presentation = presentation

                FSDatabaseController.users.document(_id).set(currentUser)
                    .addOnCompleteListener(
                        SaveNoticePresentationListener(
                            currentUser, this, notice
                        )
                    )
            }

        }
    }

    /**
     * Changes the presenter's experience, not the user's own one, and then puts it on the user.
     * Any other experience object the user held is replaced.
     */
    fun saveExperienceJob(experienceYear: String, salaryType: String) {
        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->

                view?.showProgressBar()
                experience?.years = experienceYear
                experience?.salaryType = salaryType
                currentUser.experience = experience

                FSDatabaseController.users.document(_id).set(currentUser)
                    .addOnCompleteListener(
                        SaveExperienceJobListener(
                            currentUser, this, experienceYear, salaryType
                        )
                    )
            }

        }
    }

    /**
     * Appends one job to the experience's job list and writes the user. The listener gets the uid,
     * the user and the added job.
     */
    fun saveJobExperience(jobExperience:JobExperience?) {

        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                // The list is created lazily so later adds and removals have a target. A user
                // without an experience takes the presenter's experience first.
                if(currentUser.experience == null)
                {
                    currentUser.experience = experience
                }
                if(currentUser.experience?.jobs == null)
                {
                    currentUser.experience?.jobs = ArrayList()
                }

                // Makes the presenter's experience share the user's job list, so the add below
                // changes the list that gets saved.
                experience?.jobs = currentUser.experience?.jobs
                // A null jobExperience adds nothing and writes nothing, but the list created above
                // stays on the user.
                jobExperience?.let {
                    experience?.jobs?.add(it)
                    currentUser.experience = experience

                    FSDatabaseController.users.document(_id).set(currentUser)
                        .addOnCompleteListener(
                            SaveJobExperienceListener(
                                _id,currentUser, this, it
                            )
                        )
                }
            }

        }
    }

    /**
     * Removes the job at position, but only while position is below the list size. For example,
     * with 3 jobs, position 2 removes the last one and position 3 does nothing.
     */
    fun deleteJobExperience(position:Int) {

        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                // If the user has no experience at all, the safe call leaves it null. Then jobs is
                // null, len is 0 and nothing is removed.
                if(currentUser.experience?.jobs == null)
                {
                    currentUser.experience?.jobs = ArrayList()
                }

                // The removal goes through the shared list, so the user's list and the presenter's
                // list both lose the item.
                experience?.jobs = currentUser.experience?.jobs

                val len = experience?.jobs?.size ?: 0
                if(len > position)
                {
                    experience?.jobs?.removeAt(position);
                    currentUser.experience = experience

                    FSDatabaseController.users.document(_id).set(currentUser)
                        .addOnCompleteListener(
                            DeleteJobExperienceListener(
                                currentUser, this, position
                            )
                        )
                }


            }

        }
    }

    /**
     * Replaces the job at positionSelected when that index is within the list. A null
     * positionSelected does nothing.
     */
    fun editJobExperience(jobExperience:JobExperience?,positionSelected:Int?) {

        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                if(currentUser.experience?.jobs == null)
                {
                    currentUser.experience?.jobs = ArrayList()
                }

                experience?.jobs = currentUser.experience?.jobs

                positionSelected?.let {
                    val pos = it

                    val len = experience?.jobs?.size ?: 0
                    if(len > pos)
                    {
                        // A null jobExperience leaves the list as it was, but the user is still
                        // written and the listener gets null as the new job.
                        jobExperience?.let {
                            experience?.jobs?.set(pos,it)
                        }
                        currentUser.experience = experience

                        // Here it refers to the selected position, not the job, because the inner
                        // let has already ended.
                        FSDatabaseController.users.document(_id).set(currentUser)
                            .addOnCompleteListener(
                                EditJobExperienceListener(
                                    _id,currentUser, this, it, jobExperience
                                )
                            )
                    }

                }

            }

        }
    }

    /**
     * Replaces the user's skills with one KeyValue per name, each set to true. For example,
     * ["welding"] gives a single entry, and skills left out of the argument are gone after the
     * write.
     */
    fun saveSkills(
        skills: ArrayList<String>
    ) {
        val lstSkills = java.util.ArrayList<KeyValue<Boolean>>()
        skills.let {
            for (occ in it) {
                lstSkills.add(KeyValue(occ,true))
            }
        }

        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            view?.showProgressBar()
            currentUser.skills = lstSkills;

            FSDatabaseController.users.document(id).set(it)
                .addOnCompleteListener(SaveSkillsCompleteListener(it, this,lstSkills))
        }
    }

    // Save Education
    fun saveEducation(education:Education) {

        // Appends the education to the user's list, creating the list first if needed, and writes
        // the user. It does not check for duplicates, so saving the same entry twice stores two.
        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                if(currentUser.educations == null)
                {
                    currentUser.educations = ArrayList()
                }

                currentUser.educations?.add(education)

                FSDatabaseController.users.document(_id).set(currentUser)
                    .addOnCompleteListener(
                        SaveEducationListener(
                            currentUser, this, education
                        )
                    )

            }

        }
    }

    /**
     * Removes the education at position only when position is below the list size. For example,
     * with an empty list nothing is written.
     */
    fun deleteEducation(position:Int) {

        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                if(currentUser.educations == null)
                {
                    currentUser.educations = ArrayList()
                }

                val len = currentUser.educations?.size ?: 0

                if(len > position)
                {
                    currentUser.educations?.removeAt(position);

                    currentUser.educations = currentUser.educations
                    FSDatabaseController.users.document(_id).set(currentUser)
                        .addOnCompleteListener(
                            DeleteEducationListener(
                                currentUser, this, position
                            )
                        )
                }

            }

        }
    }

    /**
     * lstEducation is the same list the user holds, so set changes the user's list in place. That
     * list, the uid, the position and the new item all go to the listener.
     */
    fun editEducation(education:Education?, positionSelected:Int?) {

        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                if(currentUser.educations == null)
                {
                    currentUser.educations = ArrayList()
                }

                val lstEducation = currentUser.educations

                // A null positionSelected, or one equal to or above the size, skips the write.
                positionSelected?.let {
                    val pos = it
                    val len = currentUser.educations?.size ?: 0
                    if(len > pos) {
                        // With a null education the list stays the same but is still written.
                        education?.let {
                            lstEducation?.set(pos,it)
                        }

                        currentUser.educations = lstEducation
                        FSDatabaseController.users.document(_id).set(currentUser)
                            .addOnCompleteListener(
                                EditEducationListener(
                                    lstEducation,_id,currentUser, this, it , education
                                )
                            )
                    }
                }


            }

        }
    }

    /**
     * Appends the reference when it is non-null. The user is written either way, and the listener
     * gets the reference, which may be null.
     */
    fun saveReference(reference:Reference?) {

        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                if(currentUser.references == null)
                {
                    currentUser.references = ArrayList()
                }

                reference?.let {
                    currentUser.references?.add(it)
                }



                FSDatabaseController.users.document(_id).set(currentUser)
                    .addOnCompleteListener(
                        SaveReferenceCompleteListener(
                            currentUser, this, reference
                        )
                    )

            }

        }
    }

    /**
     * Replaces the reference at positionSelected in the user's own list. For example, with 2
     * references, position 1 replaces the second one and position 2 does nothing.
     */
    fun editReference(reference:Reference?,positionSelected:Int?) {

        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                if(currentUser.references == null)
                {
                    currentUser.references = ArrayList()
                }

                val lstReferences = currentUser.references

                positionSelected?.let {
                    val pos = it
                    val len = currentUser.references?.size ?: 0
                    if(len > pos) {
                        // A null reference leaves the list unchanged, but the user is still
                        // written.
                        reference?.let {
                            lstReferences?.set(pos,it)
                        }

                        currentUser.references = lstReferences
                        FSDatabaseController.users.document(_id).set(currentUser)
                            .addOnCompleteListener(
                                EditReferenceListener(
                                    lstReferences,_id,currentUser, this, it , reference
                                )
                            )
                    }
                }


            }

        }
    }

    /**
     * Removes the reference at position only when position is below the size, then writes the
     * user. The position goes to the listener.
     */
    fun deleteReference(position:Int) {

        val currentUser = UserController.currentUser
        currentUser?.let {
            val id = it.uid
            id?.let { _id ->
                view?.showProgressBar()
                if(currentUser.references == null)
                {
                    currentUser.references = ArrayList()
                }


                // The list cannot be null here because it was created just above, so the elvis
                // fallback of 0 does not apply.
                val len = currentUser.references?.size ?: 0

                if(len > position)
                {
                    currentUser.references?.removeAt(position);

                    currentUser.references = currentUser.references
                    FSDatabaseController.users.document(_id).set(currentUser)
                        .addOnCompleteListener(
                            DeleteReferenceListener(
                                currentUser, this, position
                            )
                        )
                }

            }

        }
    }
}
