/*
 * Adapts the support-chat use case's promise to the chat-data promise type. It builds a new
 * deferred, resolves it with the fetched SupportChatInfo, or rejects it with a generic Exception
 * when the use case fails with a SupportChatError. The deferred is returned right away, and
 * callers see the outcome through it.
 */
package com.elrefen.core.adapter.support

import com.elrefen.chat.data.SupportChatInfoDataSource
import com.elrefen.chat.data.domain.SupportChatInfo
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.domain.GetSupportChatInfo

import javax.inject.Inject

class SupportChatInfoDataSourceAdapter @Inject constructor(
    private val deferredFactory: DeferredFactory,
    private val getSupportChatInfo: GetSupportChatInfo
) : SupportChatInfoDataSource {

    override fun getSupportChatInfo(): Promise<SupportChatInfo, Exception, Void> {
        // The type arguments are the resolved value, the failure type, and Void for progress, so
        // no progress values are carried.
        val deferred = deferredFactory.build<SupportChatInfo, Exception, Void>()
        // The SupportChatError is not passed on; a failure always reaches callers with the same
        // fixed message.
        getSupportChatInfo.getInfo().then(Done.Filter.Computation { info: SupportChatInfo ->
            deferred.resolve(info)
        }, Fail.Filter.Computation { _: SupportChatError ->
            deferred.reject(Exception("Error getting support chat info"))
        })
        return deferred
    }
}
