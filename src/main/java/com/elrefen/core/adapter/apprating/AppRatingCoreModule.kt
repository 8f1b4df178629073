/*
 * Dagger module that binds GetAppRatingConfig to its core adapter.
 */
package com.elrefen.core.adapter.apprating

import com.elrefen.adapter.GetAppRatingConfig
import dagger.Module
import dagger.Provides

@Module
class AppRatingCoreModule {

    @Provides
    fun provideAppRatingConfig(adapter: GetAppRatingConfigAdapter): GetAppRatingConfig =
        adapter
}
