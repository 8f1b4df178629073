/*
 * Hands each web share request to a new command from the factory and runs that command
 * immediately.
 */
package com.elrefen.core.adapter.web

import com.elrefen.messenger.util.web.invoice.ShareActionCommandFactory
import com.elrefen.web.adapter.ShareAction
import com.elrefen.web.adapter.ShareInfo

import javax.inject.Inject

class ShareActionAdapter @Inject constructor(
  private val shareActionCommandFactory: ShareActionCommandFactory
) : ShareAction {

  override fun share(shareInfo: ShareInfo) {
    shareActionCommandFactory.createCommand(shareInfo).execute()
  }
}
