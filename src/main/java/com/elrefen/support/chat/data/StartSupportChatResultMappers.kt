package com.elrefen.support.chat.data

import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.DataApiError
import com.elrefen.support.chat.domain.StartSupportChatResult

/**
 * Why the backend refused to start (or hand over) a conversation: a data error's message is the
 * result's value ("out_of_working_hours", ...); anything else is a generic error.
 */
fun ApiError.toStartSupportChatResultData(): StartSupportChatResultData =
    (this as? DataApiError)?.let { error ->
        StartSupportChatResultData.values().firstOrNull { it.value == error.errorMessage }
    } ?: StartSupportChatResultData.GENERIC_ERROR

fun StartSupportChatResultData.toDomain(): StartSupportChatResult = StartSupportChatResult.valueOf(name)
