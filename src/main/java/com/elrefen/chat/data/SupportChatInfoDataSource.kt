/*
 * Declares the source that asynchronously supplies SupportChatInfo, failing with an Exception.
 */
package com.elrefen.chat.data

import com.elrefen.chat.data.domain.SupportChatInfo
import com.elrefen.deferred.Promise

interface SupportChatInfoDataSource {
    fun getSupportChatInfo(): Promise<SupportChatInfo, Exception, Void>
}
