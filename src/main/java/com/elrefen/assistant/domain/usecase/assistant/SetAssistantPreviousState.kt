/*
 * Converts the screen's domain state into its storable data form and saves it through
 * AssistantRepository.savePreviousState. previousState later reads it back, falling back to
 * UnknownStateData.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.model.AssistantStateData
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
import com.elrefen.assistant.domain.model.*
import javax.inject.Inject

/** Stores the screen's state, so the assistant opens again where it was (GetAssistantPreviousState). */
open class SetAssistantPreviousState @Inject constructor(private val repository: AssistantRepository) {

    /**
     * Each call converts and saves straight away; nothing is held here between calls.
     */
    open fun execute(state: AssistantState) {
        repository.savePreviousState(toData(state))
    }

    /**
     * The when is an expression with no else, so it must cover every AssistantState; a new state
     * type will not compile until it gets a branch here. States without fields map to a single
     * data object, and the others copy their fields. For example, ErrorState keeps its error and
     * request.
     */
    private fun toData(state: AssistantState): AssistantStateData = when (state) {
        is OnboardingState -> OnboardingStateData
        is DiscoverabilityState -> DiscoverabilityStateData
        is NotificationsListState -> NotificationsListStateData(state.userName)
        is NotificationDetailState -> NotificationDetailStateData(state.notificationId)
        is ConversationInitialState -> ConversationInitialStateData(state.userName, state.isOpeningMode)
        is ListeningState -> ListeningStateData
        is WritingState -> WritingStateData
        is ThinkingState -> ThinkingStateData
        is ShowingResponseState -> ShowingResponseStateData(state.request, state.response, state.animate, state.isOnboardingResponse)
        is ErrorState -> ErrorStateData(state.error, state.request)
        is UnknownState -> UnknownStateData
    }
}
