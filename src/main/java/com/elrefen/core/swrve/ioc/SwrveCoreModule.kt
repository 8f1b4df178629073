/*
 * A Dagger module that binds the GetSwrveConfig interface to GetSwrveConfigAdapter, so anything
 * that injects GetSwrveConfig receives the adapter instance.
 */
package com.elrefen.core.swrve.ioc

import com.elrefen.core.adapter.swrve.GetSwrveConfigAdapter
import com.elrefen.messenger.swrve.adapter.GetSwrveConfig
import dagger.Module
import dagger.Provides

@Module
class SwrveCoreModule {

  @Provides
  fun provideGetSwrveConfigAdapter(impl: GetSwrveConfigAdapter): GetSwrveConfig {
    return impl
  }

}
