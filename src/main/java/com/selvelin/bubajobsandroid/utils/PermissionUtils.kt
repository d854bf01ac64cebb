/*
 * Checks and requests four runtime permissions: camera, write external storage, fine location and
 * record audio. Each check compares ContextCompat.checkSelfPermission with PERMISSION_GRANTED.
 * Each request asks for a single permission under its own request code, so the result callback can
 * tell the answers apart. Activity overloads use ActivityCompat.requestPermissions. Camera and
 * storage also have fragment overloads, location has only the activity one and audio only the
 * fragment one.
 */
package com.selvelin.bubajobsandroid.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runtime permission checks and requests. Requests made for a fragment go through the fragment,
 * so its own onRequestPermissionsResult receives the answer.
 */
object PermissionUtils {

    /**
     * Callers match these against requestCode in onRequestPermissionsResult, so they must stay
     * distinct; fragment requests accept only codes that fit in 16 bits.
     */
    const val CAMERA_REQUEST_CODE = 101
    const val WRITE_STORAGE_REQUEST_CODE = 102
    const val FINE_LOCATION_REQUEST_CODE = 103
    const val RECORD_AUDIO_REQUEST_CODE = 104

    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun isCameraPermissionGranted(context: Context) = isGranted(context, Manifest.permission.CAMERA)

    fun isWriteStoragePermissionGranted(context: Context) = isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Only ACCESS_FINE_LOCATION is checked, so a coarse-only grant returns false.
     */
    fun isLocationsPermissionsGranted(context: Context) = isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    fun isRecordAudioPermissionGranted(context: Context) = isGranted(context, Manifest.permission.RECORD_AUDIO)

    fun askForUseCameraPermission(activity: Activity) =
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)

    fun askForUseCameraPermission(fragment: Fragment) =
        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)

    fun askForWriteStoragePermission(activity: Activity) =
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_STORAGE_REQUEST_CODE)

    fun askForWriteStoragePermission(fragment: Fragment) =
        fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_STORAGE_REQUEST_CODE)

    fun askForFineLocationPermission(activity: Activity) =
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), FINE_LOCATION_REQUEST_CODE)

    fun askForRecordAudioPermission(fragment: Fragment) =
        fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST_CODE)
}
