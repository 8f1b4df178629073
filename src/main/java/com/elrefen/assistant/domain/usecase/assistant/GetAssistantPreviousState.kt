/*
 * Turns the data-layer state held by the repository as its previous state into the matching domain
 * AssistantState. Each data class maps to the domain state with the same name minus "Data". States
 * that carry a payload copy their fields across into a new domain instance on every call.
 * Payload-free states map to a domain object referenced by name, so no instance is created for
 * them.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.model.ConversationInitialStateData
import com.elrefen.assistant.data.model.DiscoverabilityStateData
import com.elrefen.assistant.data.model.ErrorStateData
import com.elrefen.assistant.data.model.ListeningStateData
import com.elrefen.assistant.data.model.NotificationDetailStateData
import com.elrefen.assistant.data.model.NotificationsListStateData
import com.elrefen.assistant.data.model.OnboardingStateData
import com.elrefen.assistant.data.model.ShowingResponseStateData
import com.elrefen.assistant.data.model.ThinkingStateData
import com.elrefen.assistant.data.model.UnknownStateData
import com.elrefen.assistant.data.model.WritingStateData
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.domain.model.ConversationInitialState
import com.elrefen.assistant.domain.model.DiscoverabilityState
import com.elrefen.assistant.domain.model.ErrorState
import com.elrefen.assistant.domain.model.ListeningState
import com.elrefen.assistant.domain.model.NotificationDetailState
import com.elrefen.assistant.domain.model.NotificationsListState
import com.elrefen.assistant.domain.model.OnboardingState
import com.elrefen.assistant.domain.model.ShowingResponseState
import com.elrefen.assistant.domain.model.ThinkingState
import com.elrefen.assistant.domain.model.UnknownState
import com.elrefen.assistant.domain.model.WritingState

import javax.inject.Inject

open class GetAssistantPreviousState @Inject constructor(
    private val repository: AssistantRepository
) {
    /**
     * ShowingResponse and Error use named arguments, so reordering those domain constructors'
     * parameters cannot silently swap values. The other payload branches pass arguments by
     * position. For example, ConversationInitialStateData(userName, isOpeningMode) becomes
     * ConversationInitialState(userName, isOpeningMode) in that order.
     */
    open fun execute(): AssistantState {
        // The when is an expression with no else branch, so it compiles only if the type returned
        // by previousState() is sealed over these eleven data classes. Adding a new data state
        // subclass breaks compilation here until a branch is added. Inside each branch,
        // stateRetrieved is smart-cast, which is what makes fields such as userName and
        // notificationId readable.
        return repository.previousState().let { stateRetrieved ->
            when (stateRetrieved) {
                is OnboardingStateData -> OnboardingState
                is DiscoverabilityStateData -> DiscoverabilityState
                is NotificationsListStateData -> NotificationsListState(stateRetrieved.userName)
                is NotificationDetailStateData -> NotificationDetailState(stateRetrieved.notificationId)
                is ConversationInitialStateData -> ConversationInitialState(
                    stateRetrieved.userName,
                    stateRetrieved.isOpeningMode
                )
                is ListeningStateData -> ListeningState
                is WritingStateData -> WritingState
                is ThinkingStateData -> ThinkingState
                is ShowingResponseStateData -> ShowingResponseState(
                    request = stateRetrieved.request,
                    response = stateRetrieved.response,
                    animate = stateRetrieved.animate,
                    isOnboardingResponse = stateRetrieved.isOnboardingResponse
                )
                is ErrorStateData -> ErrorState(
                    error = stateRetrieved.error,
                    request = stateRetrieved.request
                )
                is UnknownStateData -> UnknownState
            }
        }
    }
}
