/*
 * Supplies an AssistantRtNotificationStorage by taking a
 * SharePreferencesAssistantRtNotificationStorage from its provider and passing it through the
 * module's provideAssistantRtNotificationStorage method, all inside get with no static helper.
 */
package com.elrefen.messenger.apprating;

import com.elrefen.messenger.assistant.notification.AssistantRtNotificationStorage;
import com.elrefen.messenger.assistant.notification.SharePreferencesAssistantRtNotificationStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_ProvideAssistantRtNotificationStorageFactory implements Factory<AssistantRtNotificationStorage> {
  public final AppRatingModule module;

  public final Provider<SharePreferencesAssistantRtNotificationStorage> storageProvider;

  public AppRatingModule_ProvideAssistantRtNotificationStorageFactory(
      AppRatingModule module,
      Provider<SharePreferencesAssistantRtNotificationStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public AssistantRtNotificationStorage get() {
    // The provider is read on every get call, and a null result from the module throws with the
    // message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideAssistantRtNotificationStorage(storageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
