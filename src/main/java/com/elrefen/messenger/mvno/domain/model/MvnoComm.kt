/*
 * Carries the content, channel and privacy of one MVNO comm, with checks for whether a title or a
 * URL to open is present.
 */
package com.elrefen.messenger.mvno.domain.model

import com.elrefen.messenger.notifications.domain.NotificationChannel
import com.elrefen.messenger.notifications.domain.NotificationPrivacy
import com.elrefen.messenger.util.StringUtils

class MvnoComm(
    val token: String?,
    val title: String?,
    val subtitle: String?,
    val urlToOpen: String?,
    val image: String?,
    val summary: String?,
    val channel: NotificationChannel,
    val privacy: NotificationPrivacy
) {
    /**
     * Checks only for null, so an empty title still counts as present.
     */
    fun hasTitle() = title != null

    fun hasUrlToOpen(): Boolean = StringUtils.isNotEmpty(urlToOpen)

}
