/*
 * Returns the repository's unread-notification list stream as it is, with no filtering or sorting
 * added in this class.
 */
package com.elrefen.assistant.domain.usecase.notifications

import com.elrefen.assistant.data.model.AssistantNotification
import com.elrefen.assistant.data.repository.AssistantRepository
import io.reactivex.Observable
import javax.inject.Inject

open class GetUnreadNotifications @Inject internal constructor(
    private val repository: AssistantRepository
) {
    open fun getNotifications(): Observable<List<AssistantNotification>> = repository.getUnreadNotifications()
}
