/*
 * Produces the notification text for a count of MVNO messages. A count above one gives the plural
 * resource formatted with that count; a count of one, zero or less gives the DTO's normal text.
 * Both lateinit fields must be set before the lambda is invoked.
 */
package com.elrefen.messenger.notifications.fcm

import android.content.Context
import com.elrefen.messenger.R
import com.elrefen.messenger.notifications.data.MvnoMessageDTO

class ToMvnoCommLambda : (Int) -> String? {
    lateinit var messageDto: MvnoMessageDTO
    lateinit var context: Context

    override fun invoke(numMsg: Int): String? = when {
        numMsg > 1 -> String.format(context.getString(R.string.notification_elrefen_movil_new_notification_plural), numMsg)
        else -> messageDto.normalText

    }
}
