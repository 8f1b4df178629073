/*
 * Adapts FcmModule.provideIdHandler to the Factory interface. It calls the module method on every
 * get and turns a null result into a NullPointerException with the given message.
 */
package com.elrefen.messenger.notifications.fcm.ioc;

import com.elrefen.messenger.notifications.fcm.id.IdHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FcmModule_ProvideIdHandler$app_movistarECReleaseFactory implements Factory<IdHandler> {
  public final FcmModule module;

  public FcmModule_ProvideIdHandler$app_movistarECReleaseFactory(FcmModule module) {
    this.module = module;
  }

  @Override
  public IdHandler get() {
    return Preconditions.checkNotNull(
        module.provideIdHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
