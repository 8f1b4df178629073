/*
 * Binds GetIPCommsConfig to GetIPCommsConfigInteractor for Dagger by returning the injected
 * interactor unchanged as the use-case interface.
 */
package com.elrefen.messenger.ipcomms.ioc;

import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;

import dagger.Module;
import dagger.Provides;

@Module
public class IPCommsModule {

  @Provides
  public GetIPCommsConfig provideIPCommsConfig(GetIPCommsConfigInteractor ipCommsConfig) {
    return ipCommsConfig;
  }
}
