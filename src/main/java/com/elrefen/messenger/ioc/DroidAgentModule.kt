/*
 * Dagger module that hands out the injected EmptyDroidAgent wherever a DroidAgent is requested.
 */
package com.elrefen.messenger.ioc

import com.elrefen.messenger.DroidAgent
import com.elrefen.messenger.EmptyDroidAgent
import dagger.Module
import dagger.Provides

@Module
class DroidAgentModule {
  @Provides fun provideDroidAgent(impl: EmptyDroidAgent): DroidAgent = impl
}
