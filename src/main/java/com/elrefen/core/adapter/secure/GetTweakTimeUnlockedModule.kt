/*
 * Dagger module that binds GetTweakTimeUnlocked to GetTweakTimeUnlockedData, so anyone injecting
 * the interface gets the repository-backed reader.
 */
package com.elrefen.core.adapter.secure

import com.elrefen.secure.adapter.GetTweakTimeUnlocked

import dagger.Module
import dagger.Provides

@Module
class GetTweakTimeUnlockedModule {
    @Provides
    fun provideGetTweakTimeUnlocked(getTweakTimeUnlockedData: GetTweakTimeUnlockedData): GetTweakTimeUnlocked =
        getTweakTimeUnlockedData
}
