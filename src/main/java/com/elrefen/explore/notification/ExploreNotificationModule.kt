package com.elrefen.explore.notification

import com.elrefen.explore.content.usecase.IsExploreEnabled
import com.elrefen.explore.notification.domain.ExploreNotificationStates
import com.elrefen.explore.notification.domain.ExploreNotificationStatesImpl
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ExploreNotificationModule {

    /**
     * The impl is built only when explore is enabled; otherwise no notification state is ever
     * emitted.
     */
    @Provides
    fun provideExploreNotificationStates(
        isExploreEnabled: IsExploreEnabled,
        implProvider: Provider<ExploreNotificationStatesImpl>
    ): ExploreNotificationStates =
        if (isExploreEnabled()) implProvider.get() else ExploreNotificationStates.NoOp
}
