/*
 * Declares an injectable class built from RemoteConfigBL, with no members.
 */
package com.elrefen.remoteconfig.domain

import javax.inject.Inject

class IsABTestingExperimentAvailable @Inject constructor(
  remoteConfigBL: RemoteConfigBL
) {

}
