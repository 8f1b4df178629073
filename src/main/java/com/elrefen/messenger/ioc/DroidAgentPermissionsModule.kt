/*
 * Dagger module that satisfies every DroidAgentPermissionsHandler injection with the injected
 * EmptyDroidAgentPermissionsHandler, returned unchanged.
 */
package com.elrefen.messenger.ioc

import com.elrefen.messenger.DroidAgentPermissionsHandler
import com.elrefen.messenger.permissions.EmptyDroidAgentPermissionsHandler
import dagger.Module
import dagger.Provides

@Module
class DroidAgentPermissionsModule {
  @Provides
  fun provideDroidAgentPermissionsHandler(
      impl: EmptyDroidAgentPermissionsHandler): DroidAgentPermissionsHandler = impl
}
