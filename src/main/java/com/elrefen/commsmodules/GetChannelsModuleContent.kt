/*
 * Turns featured channels into channels module content, one item for each featured-channels
 * emission.
 */
package com.elrefen.commsmodules

import com.elrefen.content.domain.GetChannels
import io.reactivex.Observable
import javax.inject.Inject

open class GetChannelsModuleContent @Inject constructor(private val getChannels: GetChannels) {
    
    open fun getContent(): Observable<CommsModuleContent> =
        getChannels.getFeaturedChannels().map<CommsModuleContent> {
            ChannelsModuleContent(it.contentBrand, it.channels)
        }
    
}
