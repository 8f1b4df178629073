/*
 * Adapts the API client's conversation-config Promise into domain types: a success becomes an
 * AssistantConversationConfig and a failure becomes an AssistantConversationConfigError.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.api.AssistantApiClient
import com.elrefen.assistant.data.model.AssistantConversationConfig
import com.elrefen.assistant.data.model.AssistantConversationConfigError
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise

import javax.inject.Inject

open class AssistantConversationConfigRepository @Inject
constructor(private val assistantApiClient: AssistantApiClient) {

    // forceUpdate is passed straight to the client, and the success value's second element becomes
    // the first constructor argument. A null failure message becomes an empty string.
    fun getConversationConfig(forceUpdate: Boolean): Promise<AssistantConversationConfig,
            AssistantConversationConfigError, Void> =
            assistantApiClient.requestConversationConfig(forceUpdate).then(
                    Done.Filter.Immediately { AssistantConversationConfig(it.second, it.first) },
                    Fail.Filter.Immediately { AssistantConversationConfigError(it.message.orEmpty()) })
}
