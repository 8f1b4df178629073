package com.elrefen.core.adapter.ticketing

import com.elrefen.support.ticketing.adapter.GetUserAvatarDataForTicketEventAdapter
import dagger.Module
import dagger.Provides

/** Binds the ticketing adapter that reads the user's name and avatar to the own profile one. */
@Module
class GetUserAvatarDataForTicketEventAdapterModule {

    @Provides
    fun provideGetUserAvatarDataForTicketEventAdapter(event: GetUserAvatarDataForTicketEvent): GetUserAvatarDataForTicketEventAdapter =
        event
}
