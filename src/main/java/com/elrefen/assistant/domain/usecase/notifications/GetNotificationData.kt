/*
 * Fetches one notification by its id and returns the repository's Observable unchanged, with no
 * mapping, caching or error handling added here.
 */
package com.elrefen.assistant.domain.usecase.notifications

import com.elrefen.assistant.data.model.AssistantNotification
import com.elrefen.assistant.data.repository.AssistantRepository
import io.reactivex.Observable
import javax.inject.Inject

open class GetNotificationData @Inject internal constructor(
    private val assistantRepository: AssistantRepository
) {

    open fun getNotification(notificationId: String): Observable<AssistantNotification> =
            assistantRepository.getNotification(notificationId)

}
