/*
 * Passes through RemoteConfigBL's snapshot stream so callers can observe remote configuration.
 */
package com.elrefen.remoteconfig.domain

import io.reactivex.Observable
import javax.inject.Inject

class GetRemoteConfig @Inject constructor(
  private val remoteConfigBL: RemoteConfigBL
) {

  fun observe(): Observable<RemoteConfig> {
    return remoteConfigBL.observe()
  }
}
