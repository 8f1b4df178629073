/*
 * Reads the inactivity threshold in milliseconds from a string tweak, falling back to one day when
 * it is absent, null or not a valid number.
 */
package com.elrefen.userevents.data.tweak

import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

open class GetTweakUserInactivityTime @Inject constructor(
    private val tweakRepository: TweakRepository
) {

    open fun getInactivityTime(): Long {
        try {
            // Example: "3600000" gives one hour; "1h" throws NumberFormatException, which the
            // catch turns into the default.
            return (tweakRepository.getString(TweakId.USER_INACTIVITY_TIME).get() as String?)?.toLong()
                ?: DEFAULT_USER_INACTIVITY_TIME
        } catch (e: Exception) {
            return DEFAULT_USER_INACTIVITY_TIME
        }
    }

    companion object {
        private const val DEFAULT_USER_INACTIVITY_TIME: Long =
            24L * 60L * 60L * 1000L //Un día de milisegundos
    }
}
