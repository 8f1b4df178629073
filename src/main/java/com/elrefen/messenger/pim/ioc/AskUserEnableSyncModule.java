package com.elrefen.messenger.pim.ioc;

import com.elrefen.messenger.pim.interactor.DisablePIMSync;
import com.elrefen.messenger.pim.interactor.EnableAndRequestPIMSync;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the use cases of asking the user to turn the contacts (PIM) sync on or off.
 */
@Module
public class AskUserEnableSyncModule {

  @Provides public DisablePIMSync provideDisablePIMSync(DisablePIMSyncInteractor interactor) {
    return interactor;
  }

  @Provides public EnableAndRequestPIMSync provideEnableAndRequestPIMSync(
      EnableAndRequestPIMSyncInteractor interactor) {
    return interactor;
  }
}
