package com.elrefen.messenger.explore

import com.elrefen.core.adapter.explore.ProcessAsDeeplinkAdapter
import com.elrefen.explore.content.usecase.ProcessAsDeeplink
import dagger.Module
import dagger.Provides

/**
 * Gives the explore feed the app's deep link processing.
 */
@Module
class ExploreAppModule {
    @Provides
    fun providesProcessAsDeeplink(adapter: ProcessAsDeeplinkAdapter): ProcessAsDeeplink = adapter
}
