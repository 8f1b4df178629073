/*
 * Sends an assistant request to a Direct Line conversation, first building channel data from the
 * request and the optional dialog context.
 */
package com.elrefen.assistant.data.repository

import com.annimon.stream.Optional
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest
import com.elrefen.assistant.data.model.PostBackAssistantRequest
import com.elrefen.directline.api.DirectLineClient
import com.elrefen.directline.model.channeldata.DialogContext
import com.elrefen.directline.model.channeldata.request.RequestChannelDataFactory

import io.reactivex.Completable

import javax.inject.Inject

class SendDirectLineRequest @Inject
constructor(private val client: DirectLineClient, private val requestChannelDataFactory: RequestChannelDataFactory) {

    fun sendRequest(conversationId: String, request: AssistantRequest,
                    dialogContext: Optional<List<DialogContext>>): Completable = requestChannelDataFactory
            .create(request, dialogContext)
            .let {
                // OpenUrl requests go through sendConversationUrl. PostBack and every other
                // request type are sent with sendTextMessage, using the same request string and
                // channel data.
                when(request) {
                    is OpenUrlAssistantRequest ->
                        client.sendConversationUrl(conversationId, request.request, it)
                    is PostBackAssistantRequest ->
                        client.sendTextMessage(conversationId, request.request, it)
                    else ->
                        client.sendTextMessage(conversationId, request.request, it)
                }
            }
}
