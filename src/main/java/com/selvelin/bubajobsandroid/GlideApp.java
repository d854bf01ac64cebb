package com.selvelin.bubajobsandroid;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The generated API entry point that Glide's annotation processor writes for the app's
 * {@link com.bumptech.glide.annotation.GlideModule} ({@link MyAppGlideModule}), reduced to what
 * the app calls. Written by hand because the processor cannot run before kotlinc in this build.
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static RequestManager with(@NonNull Context context) {
    return Glide.with(context);
  }
}
