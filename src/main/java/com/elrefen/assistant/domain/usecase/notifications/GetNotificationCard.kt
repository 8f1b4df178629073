/*
 * Returns a card for a notification as an Observable of Either, after first asking the repository
 * to mark that notification as read. A notification already flagged as read is opened on the
 * repository and yields an empty conversation response. Any other notification's card is fetched
 * by its detail. On the read path, every failure arrives as a Left value.
 */
package com.elrefen.assistant.domain.usecase.notifications

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantNotification
import com.elrefen.assistant.data.model.OpenNotificationAssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.commons.base.Either
import io.reactivex.Observable
import javax.inject.Inject

open class GetNotificationCard @Inject internal constructor(
    private val assistantRepository: AssistantRepository
) {
    open fun getCard(assistantNotification: AssistantNotification): Observable<Either<AssistantError, AssistantConversationResponse>> {
        // Runs before the branch on every call, whichever branch is taken, and its result is not
        // used here.
        assistantRepository.markNotificationAsRead(assistantNotification.notificationId)
        return when {
            // Opens the notification on the repository and emits an empty response, or the error as an AssistantError
            assistantNotification.isRead -> Observable.create { emitter ->
                emitter.setDisposable(assistantRepository.openNotification(OpenNotificationAssistantRequest.fromNotification(assistantNotification))
                    .subscribe({
                    emitter.onNext(Either.right(AssistantConversationResponse.empty()))
                    emitter.onComplete()
                }, { throwable ->
                    val error: AssistantError = (throwable as? AssistantError) ?: AssistantServerError(throwable.localizedMessage ?: "", throwable)
                    emitter.onNext(Either.left(error))
                    // Completing after the Left means a subscriber never gets onError from this
                    // branch, only one Either value.
                    emitter.onComplete() }))

            }
            else -> return assistantRepository.getNotificationCard(assistantNotification.detail)
        }
    }
}
