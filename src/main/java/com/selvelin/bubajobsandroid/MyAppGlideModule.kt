/*
 * Registers a Glide loader so a request whose model is a Firebase StorageReference is read as an
 * InputStream through FirebaseUI's image loader.
 */
package com.selvelin.bubajobsandroid

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.firebase.ui.storage.images.FirebaseImageLoader
import com.google.firebase.storage.StorageReference

import java.io.InputStream

/**
 * Lets Glide load a Firebase StorageReference, as the app's GlideApp calls do.
 */
@GlideModule
class MyAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append places this factory after any loaders already registered for the same model and
        // data pair.
        registry.append(StorageReference::class.java, InputStream::class.java, FirebaseImageLoader.Factory())
    }
}
