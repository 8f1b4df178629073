/*
 * Passes explore notification state straight through to ExploreNotificationStorage for loading and
 * saving, without caching or transforming it.
 */
package com.elrefen.explore.notification.data

import com.elrefen.explore.notification.domain.ExploreNotificationState
import javax.inject.Inject

class ExploreNotificationRepository @Inject constructor(private val storage: ExploreNotificationStorage) {
    fun getState(): ExploreNotificationState = storage.load()
    fun saveState(state: ExploreNotificationState) = storage.save(state)
}
