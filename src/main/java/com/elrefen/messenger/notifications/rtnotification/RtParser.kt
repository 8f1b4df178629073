/*
 * Turns a raw real-time notification payload into a typed MessageDTO. Whenever deserialization
 * yields null instead of an object, it returns MalformedMessageError on the left side.
 */
package com.elrefen.messenger.notifications.rtnotification

import com.elrefen.commons.base.Either
import com.elrefen.json.Json
import com.elrefen.messenger.notifications.data.MalformedMessageError
import com.elrefen.messenger.notifications.data.MessageDTO
import javax.inject.Inject

class RtParser @Inject constructor(
    private val json: Json
) {

    fun parse(payload: String): Either<MalformedMessageError, MessageDTO> =
        json.fromJson(payload, MessageDTO::class.java)?.let {
            Either.right(it)
        } ?: Either.left(MalformedMessageError)
}
