/*
 * Returns the repository's cached description as the brand, so it is null whenever the repository
 * returns null.
 */
package com.elrefen.content.domain

import com.elrefen.content.repository.ChannelsRepository
import javax.inject.Inject

open class GetContentBrand @Inject internal constructor(
    private val channelsRepository: ChannelsRepository) {

  fun getBrand(): String? {
    return channelsRepository.getCachedDescription()
  }
}
