/*
 * Opens an insert screen for CalendarContract.Events prefilled with a title and a time range, and
 * replies to the page through the callback given to WebNavigationResultHandler under
 * RequestCode.CREATE_CALENDAR_EVENT.
 */
package com.elrefen.web.bridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import com.elrefen.web.RequestCode
import com.elrefen.web.WebNavigationResultHandler
import javax.inject.Inject

class CreateCalendarEventMessageHandler @Inject constructor(
    private val webMessageSender: WebMessageSender,
    private val webNavigationResultHandler: WebNavigationResultHandler
) : MessageHandler<CreateCalendarEvent> {

    override fun handle(message: Message<CreateCalendarEvent>) {
        message.asOptional().executeIfPresent { createCalendarEvent ->
            try {
                // beginTime and endTime arrive in seconds and are turned into the epoch
                // milliseconds the CalendarContract extras take; a value of 3600 becomes
                // 3,600,000.
                val intent = Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.Events.TITLE, createCalendarEvent.title)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, createCalendarEvent.beginTime * Companion.MILLIS_PER_SECOND)
                        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, createCalendarEvent.endTime * Companion.MILLIS_PER_SECOND)
                // The reply carries an Empty payload, so the page learns only that the callback
                // ran, not what was saved.
                webNavigationResultHandler.startForResult(intent, RequestCode.CREATE_CALENDAR_EVENT) {
                    webMessageSender.send(message.response(Empty()))
                }
            } catch (e: ActivityNotFoundException) {
                webMessageSender.send(
                        message.error(ErrorType.INTERNAL_ERROR, e.message ?: "App to create calendar event not found")
                )
            }
        }.executeIfAbsent {
            webMessageSender.send(message.error(ErrorType.BAD_REQUEST, "Missing calendar event payload"))
        }
    }

    private companion object {
        const val MILLIS_PER_SECOND = 1000L
    }
}
