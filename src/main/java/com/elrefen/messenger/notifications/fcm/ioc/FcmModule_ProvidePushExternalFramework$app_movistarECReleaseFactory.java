/*
 * Lets FcmModule pick the PushExternalFramework implementation. Each get call resolves both the
 * default and the test implementation from their providers and hands both to
 * providePushExternalFramework, whose return value becomes the result.
 */
package com.elrefen.messenger.notifications.fcm.ioc;

import com.elrefen.messenger.notifications.fcm.DefaultPushExternalFramework;
import com.elrefen.messenger.notifications.fcm.PushExternalFramework;
import com.elrefen.messenger.notifications.fcm.PushExternalFrameworkForTests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FcmModule_ProvidePushExternalFramework$app_movistarECReleaseFactory implements Factory<PushExternalFramework> {
  public final FcmModule module;

  public final Provider<DefaultPushExternalFramework> defaultPushExternalFrameworkProvider;

  public final Provider<PushExternalFrameworkForTests> pushExternalFrameworkForTestsProvider;

  public FcmModule_ProvidePushExternalFramework$app_movistarECReleaseFactory(FcmModule module, Provider<DefaultPushExternalFramework> defaultPushExternalFrameworkProvider, Provider<PushExternalFrameworkForTests> pushExternalFrameworkForTestsProvider) {
    this.module = module;
    this.defaultPushExternalFrameworkProvider = defaultPushExternalFrameworkProvider;
    this.pushExternalFrameworkForTestsProvider = pushExternalFrameworkForTestsProvider;
  }

  @Override
  public PushExternalFramework get() {
    // Both provider get calls run before the module method, so both implementations are built on
    // every call even though the module returns a single value. A null result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePushExternalFramework(defaultPushExternalFrameworkProvider.get(), pushExternalFrameworkForTestsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
