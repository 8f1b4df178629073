/*
 * Defines the generic envelope exchanged with the web page: a type, an id, an optional payload and
 * an isLocal flag, serialized with Gson names. Replies are built from the incoming message so that
 * they carry the same id and isLocal.
 */
package com.elrefen.web.bridge

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional
import com.google.gson.annotations.SerializedName

open class Message<T>(
        @SerializedName("type") val type: String,
        @SerializedName("id") val id: String,
        @SerializedName("payload") val payload: T?,
        @SerializedName("isLocal") val isLocal: Boolean?
) {
    /**
     * Wraps the payload in an Optional so handlers can branch on whether it holds a value.
     */
    fun asOptional(): Optional<T> = MediaSessionCompat.toOptional(payload)

    /**
     * Keeps type, id and isLocal and swaps only the payload, so a "MODEL" request with id "7" is
     * answered as "MODEL" with id "7".
     */
    fun <ResponsePayloadType> response(payload: ResponsePayloadType? = null): Message<ResponsePayloadType> =
            Message(type = type, id = id, payload = payload, isLocal = isLocal)

    /**
     * Keeps the request id but replaces the type with the ERROR method id and wraps the error code
     * and description.
     */
    fun error(errorType: ErrorType, description: String): Message<ErrorResponse> =
            Message<ErrorResponse>(type = MessageType.ERROR.methodId, id = id, payload = ErrorResponse(errorType.code, description), isLocal = isLocal)

    companion object
}
