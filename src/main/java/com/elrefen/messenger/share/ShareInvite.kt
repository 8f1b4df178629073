/*
 * Builds a plain-text invitation and opens the system share chooser with it. The text is a
 * localized title, with the brand name filled into it, followed by a space and the stored
 * install-app link.
 */
package com.elrefen.messenger.share

import android.content.Context
import android.content.Intent

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R

import javax.inject.Inject

open class ShareInvite @Inject constructor(
  @ForActivity private val context: Context,
  private val getShareConfig: GetShareConfig
) {
  open fun share() {
    // When no link has been stored, nothing is built and no chooser is shown.
    getShareConfig.getInstallAppUrl().ifPresent { installAppUrl ->
      val headerText = context.resources.getString(
        R.string.invitation_share_social_title,
        context.resources.getString(R.string.brand_name)
      )
      val messageText = "$headerText $installAppUrl"

      val intent = Intent()
      intent.action = Intent.ACTION_SEND
      intent.type = "text/plain"
      intent.putExtra(Intent.EXTRA_TEXT, messageText)

      // The chooser reuses the title text as its heading, and it is started from the injected
      // activity context.
      context.startActivity(Intent.createChooser(intent, headerText))
    }
  }
}
