/*
 * Dagger factory for ParticipantNotificationParser with six providers, one per constructor
 * parameter. Each get() call takes a value from every provider, including the synchronous bot
 * lookup, and builds a new parser. The values are passed in the constructor's order: participant
 * loader, deferred factory, special-number provider, phone factory, asynchronous bot lookup, then
 * synchronous bot lookup. Each call yields a separate parser instance.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.parser;

import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.participants.domain.usecase.GetBotParticipantByUserId;
import com.elrefen.messenger.participants.domain.usecase.GetBotParticipantByUserIdSync;
import com.elrefen.messenger.participants.interactor.LoadParticipant;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantNotificationParser_Factory implements Factory<ParticipantNotificationParser> {
  public final Provider<LoadParticipant> loadParticipantProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider;
  public final Provider<PhoneFactory> phoneFactoryProvider;
  public final Provider<GetBotParticipantByUserId> getBotParticipantByUserIdProvider;
  /**
   * Its value is passed to the constructor like the others, so a binding for this type is needed
   * for get() to succeed.
   */
  public final Provider<GetBotParticipantByUserIdSync> getBotParticipantByUserIdSyncProvider;

  public ParticipantNotificationParser_Factory(Provider<LoadParticipant> loadParticipantProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider,
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<GetBotParticipantByUserId> getBotParticipantByUserIdProvider,
      Provider<GetBotParticipantByUserIdSync> getBotParticipantByUserIdSyncProvider) {
    this.loadParticipantProvider = loadParticipantProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.specialMsisdnsProviderProvider = specialMsisdnsProviderProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.getBotParticipantByUserIdProvider = getBotParticipantByUserIdProvider;
    this.getBotParticipantByUserIdSyncProvider = getBotParticipantByUserIdSyncProvider;
  }

  @Override
  public ParticipantNotificationParser get() {
    // The two bot use cases are distinct types, so passing them in swapped order would not
    // compile.
    return new ParticipantNotificationParser(loadParticipantProvider.get(), deferredFactoryProvider.get(), specialMsisdnsProviderProvider.get(), phoneFactoryProvider.get(), getBotParticipantByUserIdProvider.get(), getBotParticipantByUserIdSyncProvider.get());
  }
}
