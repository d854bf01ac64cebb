/*
 * Holds the signed-in user and keeps it refreshed from Firestore. currentUser with a uid must be
 * set, for example through setCurrentUser, before setCurrentUserListener attaches a listener on
 * users filtered by that uid. Each snapshot replaces currentUser and notifies subscribers. Unlike
 * the metadata controllers, subscribe does not deliver the current value.
 */
package com.selvelin.bubajobsandroid.controllers

import com.selvelin.bubajobsandroid.models.User
import com.google.firebase.firestore.EventListener

object UserController {
    private var TAG = UserController::class.java.simpleName
    private val listeners = ArrayList<CurrentUserListener>()
    var currentUser: User? = null
    /**
     * Both accessors are renamed on the JVM to avoid clashing with the property's generated getter
     * and setter.
     */
    @JvmName("getCurrentUserFun") fun getCurrentUser() = currentUser
    @JvmName("setCurrentUserFun") fun setCurrentUser(user: User?) { currentUser = user }

    internal fun notifyChangesListeners(user: User) {
        // An exception from one listener is caught here, and it also ends the forEach, so the
        // listeners after it are not called for that change.
        try {
            listeners.forEach { it.onCurrentUserChanged(user) }
        } catch (ex: Exception) {
        }
    }

    fun subscribe(listener: CurrentUserListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CurrentUserListener) {
        try {
            listeners.remove(listener)
        }catch (ex: Exception) {
        }
    }

    interface CurrentUserListener {
        fun onCurrentUserChanged(user: User)
    }

    fun setCurrentUserListener() {
        val uid = currentUser?.uid ?: return
        FSDatabaseController.getUsers().whereEqualTo("uid", uid).addSnapshotListener(EventListener { querySnapshot, e ->
            if (querySnapshot?.documents != null) {
                // If several documents match the uid, the last one wins. With no match,
                // currentUser keeps its previous value.
                for (documentSnap in querySnapshot.documents) {
                    currentUser = documentSnap.toObject(User::class.java)
                }

                if (currentUser != null) {
                    currentUser?.let { notifyChangesListeners(it) }
                }
            }
        })
    }
}
