/*
 * Dagger module that supplies UserEventsApiClient wherever it is injected by handing out the
 * injected UserEventsApiClientImpl.
 */
package com.elrefen.userevents

import com.elrefen.userevents.data.network.UserEventsApiClient
import com.elrefen.userevents.data.network.ioc.UserEventsApiClientImpl
import dagger.Module
import dagger.Provides

@Module
class UserEventsModule {

    @Provides
    fun provideUserEventsApiClient(userEventsApiClientImpl: UserEventsApiClientImpl): UserEventsApiClient =
        userEventsApiClientImpl
}
