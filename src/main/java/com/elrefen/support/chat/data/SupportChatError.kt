package com.elrefen.support.chat.data

/**
 * Why a support chat call failed: no connection, or any other API error.
 */
sealed class SupportChatError : Throwable() {
    object ConnectivityError : SupportChatError()
    object UnknownError : SupportChatError()
}
