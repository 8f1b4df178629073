/*
 * Starts remote config through reload, which publishes cached values and then fetches.
 */
package com.elrefen.remoteconfig.domain

import javax.inject.Inject

class InitRemoteConfig @Inject constructor(
  private val remoteConfigBL: RemoteConfigBL
) {

  fun initialize() {
    remoteConfigBL.reload()
  }
}
