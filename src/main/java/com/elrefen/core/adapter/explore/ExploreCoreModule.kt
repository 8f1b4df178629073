/*
 * Each provider returns its injected adapter unchanged as the interface the explore code asks for.
 * Dagger builds both adapters through their own injectable constructors.
 */
package com.elrefen.core.adapter.explore

import com.elrefen.explore.content.usecase.IsExploreEnabled
import com.elrefen.explore.navigation.GetOpenExploreIntent
import dagger.Module
import dagger.Provides

/**
 * Binds the explore feed's adapter interfaces to the app's implementations.
 */
@Module
class ExploreCoreModule {
    @Provides
    fun provideGetOpenExploreIntent(adapter: GetOpenExploreIntentAdapter): GetOpenExploreIntent = adapter

    @Provides
    fun provideIsExploreEnabled(adapter: IsExploreEnabledAdapter): IsExploreEnabled = adapter
}
