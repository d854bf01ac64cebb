/*
 * Launches a view intent for a web address, so a browser or other handler opens it.
 */
package com.selvelin.bubajobsandroid.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openBrowser(stringUrl: String) {
    var httpUrl = stringUrl
    if (!(httpUrl.startsWith("http://") || httpUrl.startsWith("https://"))) {
        httpUrl = "http://$httpUrl"
    }
    val url: Uri = Uri.parse(httpUrl)
    val intent: Intent = Intent(Intent.ACTION_VIEW, url)
    startActivity(intent)
}
