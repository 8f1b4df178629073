/*
 * Returns the install-app link held by the repository, passing its Optional through unchanged; the
 * class is open so it can be subclassed.
 */
package com.elrefen.messenger.share

import com.annimon.stream.Optional
import com.elrefen.messenger.share.config.ShareConfigRepository

import javax.inject.Inject

open class GetShareConfig @Inject constructor(private val repository: ShareConfigRepository) {
  open fun getInstallAppUrl(): Optional<String> {
    return repository.getInstallAppUrl()
  }
}
