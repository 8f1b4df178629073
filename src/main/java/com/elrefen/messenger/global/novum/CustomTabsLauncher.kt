/*
 * Prepares a Custom Tabs intent for an authorization URL and checks whether the device can open
 * one. The intent is built with its title hidden and its toolbar tinted from the activity theme. A
 * caller can use hasCustomTabsService to decide whether launching that intent makes sense.
 */
package com.elrefen.messenger.global.novum

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import androidx.browser.customtabs.CustomTabsIntent
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import javax.inject.Inject

open class CustomTabsLauncher @Inject constructor(@ForActivity private val context: Context) {

  open fun buildAuthorizeIntent(authorizeUrl: String): Intent {
    val intentBuilder = CustomTabsIntent.Builder()
    intentBuilder.setShowTitle(false)
    // The colour attribute is resolved against the activity-scoped context, so it follows that
    // activity's theme.
    intentBuilder.setToolbarColor(MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorPrimaryDark))

    val intent = intentBuilder.build().intent
    intent.data = Uri.parse(authorizeUrl)
    return intent
  }

  /**
   * Returns false when no activity can view the URL, because any on an empty list is false.
   */
  open fun hasCustomTabsService(authorizeUrl: String): Boolean {
    val packageManager = context.packageManager
    val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(authorizeUrl))
    // Any activity able to open the URL whose package also exposes the Custom Tabs service
    return packageManager
      .queryIntentActivities(activityIntent, 0)
      .any {
        // resolveService returns null when this browser package has no Custom Tabs service.
        Intent().apply {
          action = "android.support.customtabs.action.CustomTabsService"
          setPackage(it.activityInfo.packageName)
        }.let { serviceIntent ->
          packageManager.resolveService(serviceIntent, 0) != null
        }
      }
  }
}
