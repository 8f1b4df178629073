/*
 * Starts a support chat conversation through the repository and reports the outcome through a
 * promise built by the deferred factory. A "starting" flag in the repository is set before the
 * request and cleared by handleResult, so conversation state changes only if the flag is still set
 * when a result arrives. A success is handled as GENERIC_SUCCESS, and a failure is first converted
 * to result data.
 */
package com.elrefen.support.chat.domain

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.support.chat.data.StartSupportChatResultData
import com.elrefen.support.chat.data.StartSupportChatResultData.ERROR_CUSTOMER_CARE_CHAT_FEATURE_DISABLED
import com.elrefen.support.chat.data.StartSupportChatResultData.GENERIC_ERROR
import com.elrefen.support.chat.data.StartSupportChatResultData.GENERIC_SUCCESS
import com.elrefen.support.chat.data.StartSupportChatResultData.NOT_AVAILABLE
import com.elrefen.support.chat.data.StartSupportChatResultData.OUT_OF_HOURS
import com.elrefen.support.chat.data.StartSupportChatResultData.WAITING_FOR_CONVERSATION
import com.elrefen.support.chat.data.SupportChatRepository
import com.elrefen.support.chat.data.toDomain
import com.elrefen.support.chat.data.toStartSupportChatResultData
import javax.inject.Inject

class StartSupportChatConversation @Inject constructor(
    private val repository: SupportChatRepository,
    private val deferredFactory: DeferredFactory
) {

    fun startConversation(description: String)
        : Promise<Unit, StartSupportChatResult, Unit> {

        // Set before the request because handleResult ignores any result that arrives once this
        // flag is false.
        repository.setStartingConversation(true)

        val deferred = deferredFactory.build<Unit, StartSupportChatResult, Unit>()

        repository.startConversation(
            conversationData = repository.getConversationData(),
            description = description
        ).also { promise ->
            promise.done(Done.Computation {
                // State is updated before onConversationStarted runs and before callers see the
                // promise resolve.
                handleResult(StartSupportChatResultData.GENERIC_SUCCESS)
                repository.onConversationStarted()
                deferred.resolve(Unit)
            }).fail(Fail.Immediately { error ->
                error.toStartSupportChatResultData()
                    .also { result ->
                        handleResult(result)
                        // Rejects with the domain form of the same result that drove handleResult.
                        deferred.reject(result.toDomain())
                    }
            })
        }

        // Returned before the request completes, so callers attach their listeners to it.
        return deferred
    }


    private fun handleResult(
        apiResultData: StartSupportChatResultData
    ) {
        if (repository.isStartingConversation()) {

            // Cleared at once, so a second result arriving afterwards is ignored.
            repository.setStartingConversation(false)

            when (apiResultData) {
                // A queued conversation counts as accepted; the state is rewritten from the
                // repository's current value.
                GENERIC_SUCCESS, WAITING_FOR_CONVERSATION -> {
                    repository.onStartConversationAccepted()
                    repository.updateConversationState(
                        repository
                            .getConversationState()
                    )
                }

                // Any other result only clears the flag.
                GENERIC_ERROR,
                NOT_AVAILABLE,
                OUT_OF_HOURS,
                ERROR_CUSTOMER_CARE_CHAT_FEATURE_DISABLED -> repository.onStartConversationFailed()

                else -> Unit
            }
        }
    }

}
