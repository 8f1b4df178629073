/*
 * Adapts the own-profile use case to the ticketing module's avatar lookup. execute fetches the
 * signed-in profile and maps its user's display name and avatar URL into a TicketEventUser.
 */
package com.elrefen.core.adapter.ticketing

import com.elrefen.deferred.Done
import com.elrefen.deferred.Promise
import com.elrefen.messenger.settings.usecase.GetOwnProfile
import com.elrefen.support.ticketing.adapter.GetUserAvatarDataForTicketEventAdapter
import com.elrefen.support.ticketing.domain.TicketEventUser
import javax.inject.Inject

class GetUserAvatarDataForTicketEvent @Inject constructor(private val getOwnProfile: GetOwnProfile) :
    GetUserAvatarDataForTicketEventAdapter {

    /**
     * The mapping runs in the filter given to then, so the returned promise resolves with the
     * TicketEventUser instead of the profile.
     */
    override fun execute(): Promise<TicketEventUser, Exception, Unit> =
        getOwnProfile.execute().then(Done.Filter.Immediately {
            // For a user the display name is "name surname".
            val userName = it.user.displayName
            val avatarUrl = it.user.avatar.url
            TicketEventUser(userName, avatarUrl)
        })
}
