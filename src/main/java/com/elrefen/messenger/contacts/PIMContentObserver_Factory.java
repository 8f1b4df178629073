/*
 * Creates PIMContentObserver instances from five providers, resolving each dependency when get is
 * called. Because the constructor registers a local broadcast receiver, each object returned is
 * already receiving foreground broadcasts, whether or not begin has been called.
 */
package com.elrefen.messenger.contacts;

import android.content.ContentResolver;

import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.contacts.domain.ContactsEventObserver;
import com.elrefen.core.chat.ElrefenBroadcastReceiverFactory;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PIMContentObserver_Factory implements Factory<PIMContentObserver> {
  /**
   * Providers are stored instead of instances, so each dependency is looked up again on every get
   * call, not when the factory is built.
   */
  public final Provider<ContactsPermissionsManager> permissionsManagerProvider;
  public final Provider<ContentResolver> contentResolverProvider;
  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;
  public final Provider<ElrefenBroadcastReceiverFactory> receiverFactoryProvider;
  public final Provider<ContactsEventObserver> eventObserverProvider;

  public PIMContentObserver_Factory(
      Provider<ContactsPermissionsManager> permissionsManagerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<ElrefenBroadcastReceiverFactory> receiverFactoryProvider,
      Provider<ContactsEventObserver> eventObserverProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.receiverFactoryProvider = receiverFactoryProvider;
    this.eventObserverProvider = eventObserverProvider;
  }

  @Override
  public PIMContentObserver get() {
    // Arguments follow the constructor's parameter order. Each call creates a new observer, so
    // keeping a single instance is up to whatever calls get.
    return new PIMContentObserver(
        permissionsManagerProvider.get(),
        contentResolverProvider.get(),
        localBroadcastManagerProvider.get(),
        receiverFactoryProvider.get(),
        eventObserverProvider.get());
  }
}
