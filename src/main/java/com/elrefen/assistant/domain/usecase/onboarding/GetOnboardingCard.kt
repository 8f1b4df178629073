/*
 * Gets an onboarding card by id and hands back the repository's stream unchanged, so failures
 * arrive as Left AssistantError values and successes as Right conversation responses.
 */
package com.elrefen.assistant.domain.usecase.onboarding

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.commons.base.Either
import io.reactivex.Observable
import javax.inject.Inject

open class GetOnboardingCard @Inject internal constructor(
    private val repository: AssistantRepository
) {
    open fun getCard(cardId: String): Observable<Either<AssistantError, AssistantConversationResponse>> {
        return repository.getOnboardingCard(cardId)
    }
}
