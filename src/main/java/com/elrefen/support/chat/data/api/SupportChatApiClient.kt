/*
 * Wraps Neo so that each support chat call is one method, which builds its request object and
 * returns a Promise. Six of the eight methods pipe failures through Fail.Filter.Immediately with a
 * mapper for that call, which turns ApiError into SupportChatError. startSupportConversation and
 * requestHandover skip this step and return the raw ApiError. Neo is supplied through the Inject
 * constructor, and the class and its methods are open so that they can be overridden.
 */
package com.elrefen.support.chat.data.api

import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.EmptyApiResult
import com.elrefen.support.chat.data.SupportChatError
import javax.inject.Inject

open class SupportChatApiClient @Inject constructor(val neo: Neo) {

    /**
     * Unlike most methods here, a failure arrives as a raw ApiError rather than a
     * SupportChatError, and a null key is passed straight into the request's category field.
     */
    open fun startSupportConversation(
        selectedCategoryKey: String?,
        description: String
    ): Promise<EmptyApiResult, ApiError, Unit> =
        neo.request(RequestStartSupportConversationRequest(selectedCategoryKey, description))

    open fun getSupportChatCategories(): Promise<ChatCategoriesDTO, SupportChatError, Unit> = neo
        .request(GetSupportChatCategoriesRequest())
        .then(Fail.Filter.Immediately(GetSupportChatCategoriesErrorMapper))

    open fun getSupportChatConversationData(): Promise<SupportChatConversationDataDTO, SupportChatError, Unit> = neo
        .request(GetSupportChatConversationDataRequest())
        .then(Fail.Filter.Immediately(GetSupportChatConversationDataErrorMapper))

    open fun getSupportChatStatus(): Promise<GetFeatureStatusResponseDTO, SupportChatError, Unit> = neo
        .request(GetSupportChatStatusRequest())
        .then(Fail.Filter.Immediately(GetSupportChatStatusErrorMapper))

    open fun requestQueueState(): Promise<EmptyApiResult, SupportChatError, Unit> = neo
        .request(RequestQueueStateRequest())
        .then(Fail.Filter.Immediately(RequestQueueStateErrorMapper))

    open fun requestSupportChatConversationState(): Promise<SupportChatConversationStateDTO, SupportChatError, Unit> = neo
        .request(GetSupportChatConversationStateRequest())
        .then(Fail.Filter.Immediately(RequestSupportChatConversationStateErrorMapper))

    /**
     * Sends the given messages in a RequestHandoverRequest; as with startSupportConversation, its
     * failures stay unmapped ApiError values.
     */
    open fun requestHandover(userMessages: List<String>): Promise<EmptyApiResult, ApiError, Unit> =
        neo.request(RequestHandoverRequest(userMessages))

    open fun finishSupportChatConversation(): Promise<EmptyApiResult, SupportChatError, Unit> = neo
        .request(FinishSupportChatConversationRequest())
        .then(Fail.Filter.Immediately(FinishSupportChatConversationErrorMapper))
}
