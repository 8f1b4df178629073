/*
 * Dagger module that binds GetTweakUnlockRetryCount to GetTweakUnlockRetryCountData, so anyone
 * injecting the interface gets the repository-backed reader.
 */
package com.elrefen.core.adapter.secure

import com.elrefen.secure.adapter.GetTweakUnlockRetryCount

import dagger.Module
import dagger.Provides

@Module
class GetTweakUnlockRetryCountModule {
    @Provides
    fun provideGetTweakUnlockRetryCount(getTweakUnlockRetryCountData: GetTweakUnlockRetryCountData): GetTweakUnlockRetryCount =
        getTweakUnlockRetryCountData
}
