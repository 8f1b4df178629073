/*
 * A Dagger module that binds SwrveWrapper to DisabledSwrveWrapper as a singleton, so every
 * injection point in the component shares one no-op instance.
 */
package com.elrefen.messenger.swrve.ioc

import com.elrefen.messenger.swrve.DisabledSwrveWrapper
import com.elrefen.messenger.swrve.SwrveWrapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SwrveModule {

    @Provides
    @Singleton
    fun provideSwrveWrapper(impl: DisabledSwrveWrapper): SwrveWrapper {
        return impl
    }
}
