/*
 * Hands out Firestore references for the app's top-level collections, and for single documents
 * inside them, built from the name strings declared at the top. Each function asks
 * FirebaseFirestore.getInstance() for the default instance on every call and only builds a path.
 * No read or write happens here, and no reference is cached. The users, companies and jobs
 * properties call the matching getter function each time they are read.
 */
package com.selvelin.bubajobsandroid.controllers

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

object FSDatabaseController {

    val USERS = "users"
    val COMPANIES = "companies"
    val JOBS = "jobs"
    val METADATA = "metadata"
    val PRESENTATION = "presentation"
    val OCCUPATION = "ocupation"
    val OCCUPATIONS = "occupations"
    val MARITAL_STATUS = "maritalStatus"
    val GENDER = "gender"
    val EXPERIENCE_YEAR = "experienceYear"
    val SALARIES = "salaries"
    val STATUS_JOB_EXPERIENCE = "statusJobExperience"
    val SKILL = "skill"
    val LEVEL = "level"
    val STATUS_EDUCATION = "statusEducation"
    val RELATION = "relation"
    val INDUSTRY = "industry"
    val EMPLOYEES_COUNT = "employeesCount"
    val EMPLOYMENT_TYPE = "employmentType"
    val AGE_JOB = "ageJob"
    val REVIEW_CATEGORIES = "reviewCategories"

    /**
     * These hyphenated names are used as collection ids by the functions below, so a change here
     * moves every reference built from them to a different collection.
     */
    val USERS_INTEREST = "users-interests"
    val COMPANY_CONTACTS = "company-contacts"
    val JOBS_REPORT = "jobs-reports"
    val USERS_REPORT = "users-reports"
    val REVIEWS = "reviews"

    fun getUser(id: String): DocumentReference {
        return FirebaseFirestore.getInstance()
                .collection(USERS).document(id)
    }

    // Read as properties (FSDatabaseController.users) as well as through the functions below.
    @get:JvmName("usersRef") val users get() = getUsers()
    /**
     * The JVM getter names are overridden because the default names getCompanies and getJobs (and
     * getUsers above) would clash with the functions of the same name and signature.
     */
    @get:JvmName("companiesRef") val companies get() = getCompanies()
    @get:JvmName("jobsRef") val jobs get() = getJobs()

    fun getUsers(): CollectionReference {
        return FirebaseFirestore.getInstance()
                .collection(USERS)
    }

    fun getCompany(id: String): DocumentReference {
        return FirebaseFirestore.getInstance()
                .collection(COMPANIES).document(id)
    }

    fun getCompanies(): CollectionReference {
        return FirebaseFirestore.getInstance()
                .collection(COMPANIES)
    }

    fun getJobs(): CollectionReference {
        return FirebaseFirestore.getInstance()
                .collection(JOBS)
    }

    fun getJob(key: String): DocumentReference {
        return FirebaseFirestore.getInstance()
                .collection(JOBS).document(key)
    }

    /**
     * MetadataEmployeeController queries this collection with a uid filter.
     */
    fun getJobsInterest(): CollectionReference {
        return FirebaseFirestore.getInstance()
                .collection(USERS_INTEREST)
    }

    fun getJobInterest(key: String): DocumentReference {
        return FirebaseFirestore.getInstance()
                .collection(USERS_INTEREST).document(key)
    }

    fun getMetadata(): CollectionReference {
        return FirebaseFirestore.getInstance()
                .collection(METADATA)
    }

    /**
     * child is used as a document id inside metadata, so getChildMetadata(GENDER) points at
     * metadata/gender.
     */
    fun getChildMetadata(child: String): DocumentReference {
        return FirebaseFirestore.getInstance()
                .collection(METADATA).document(child)
    }

    /**
     * MetadataCompanyController queries this collection with a cid filter.
     */
    fun getCompanyContacts(): CollectionReference {
        return FirebaseFirestore.getInstance()
                .collection(COMPANY_CONTACTS)
    }

    fun getJobsReports(): CollectionReference {
        return FirebaseFirestore.getInstance()
                .collection(JOBS_REPORT)
    }

    fun getUsersReports(): CollectionReference {
        return FirebaseFirestore.getInstance()
                .collection(USERS_REPORT)
    }

    fun getReviews(): CollectionReference {
        return FirebaseFirestore.getInstance()
                .collection(REVIEWS)
    }

}
