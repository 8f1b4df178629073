package com.elrefen.support.chat.domain

/**
 * How a request to start (or hand over to) a support chat conversation ended, as the screens read it.
 */
enum class StartSupportChatResult {
    ERROR_CUSTOMER_CARE_CHAT_FEATURE_DISABLED,
    WAITING_FOR_CONVERSATION,
    GENERIC_ERROR,
    GENERIC_SUCCESS,
    ALREADY_STARTED_CONVERSATION,
    NOT_AVAILABLE,
    OUT_OF_HOURS
}
