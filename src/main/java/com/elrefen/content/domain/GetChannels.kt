/*
 * Exposes the repository's getAllChannels Observable as the featured channels, adding no mapping,
 * caching or threading of its own.
 */
package com.elrefen.content.domain

import com.elrefen.content.network.FeaturedChannelsDTO
import com.elrefen.content.repository.ChannelsRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetChannels @Inject constructor(private val channelsRepository: ChannelsRepository) {

    fun getFeaturedChannels(): Observable<FeaturedChannelsDTO> {
        return channelsRepository.getAllChannels()
    }

}
