/*
 * Turns a MultiplanState into the empty-case content to display. createForState picks one of five
 * abstract builders and wraps the result through MediaSessionCompat.toOptional. Subclasses supply
 * the builders for a specific screen, such as phonebook or recents.
 */
package com.elrefen.messenger.multiplan.ui

import android.support.v4.media.session.MediaSessionCompat

import com.annimon.stream.Optional
import com.elrefen.multiplan.MultiplanState

abstract class MultiplanEmptyCaseDataFactory {

    /**
     * With no else branch, the when needs every MultiplanState value covered; a newly added state
     * won't compile here until it gets a case and a builder.
     */
    fun createForState(type: MultiplanState): Optional<EmptyCaseData> {
        // The builders return non-null EmptyCaseData, so an empty Optional can come only from how
        // toOptional treats its argument.
        return MediaSessionCompat.toOptional(when (type) {
            MultiplanState.HAS_IPCOMMS_LINES_NOT_LOGGED_IN -> createNotLoggedInData()
            MultiplanState.HAS_IPCOMMS_LINES_LOGGED_IN -> createLoggedInData()
            MultiplanState.HAS_NO_IPCOMMS_LINES -> createNoIpCommsLinesData()
            MultiplanState.CURRENTLY_USING_IP_COMMS_LINE -> createCurrentlyUsingIpCommsLineData()
            MultiplanState.UNKNOWN -> createUnknownData()
        })
    }

    abstract fun createNotLoggedInData(): EmptyCaseData

    abstract fun createLoggedInData(): EmptyCaseData

    abstract fun createNoIpCommsLinesData(): EmptyCaseData

    abstract fun createCurrentlyUsingIpCommsLineData(): EmptyCaseData

    abstract fun createUnknownData(): EmptyCaseData
}
