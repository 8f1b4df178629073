/*
 * Dagger factory that builds a ParticipantRepository from eight providers. get() reads each
 * provider and passes the values in the constructor's parameter order. Because the arguments are
 * matched only by position, any change to the constructor's parameters must be mirrored here.
 */
package com.elrefen.messenger.participants;

import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.cloudcontacts.mapper.UserToContactMapper;
import com.elrefen.messenger.participants.domain.usecase.GetBotParticipantByUserIdSync;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantRepository_Factory implements Factory<ParticipantRepository> {
  public final Provider<ContactsRepository> contactsRepositoryProvider;
  public final Provider<UserInfo> userInfoProvider;
  public final Provider<HiddenParticipantFactory> hiddenParticipantFactoryProvider;
  /**
   * Resolved and passed to the constructor like the other providers, even though the repository
   * keeps no field for it.
   */
  public final Provider<UserToContactMapper> userToContactMapperProvider;
  public final Provider<ContactToParticipantMapper> contactToParticipantMapperProvider;
  public final Provider<PhoneFactory> phoneFactoryProvider;
  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider;
  public final Provider<GetBotParticipantByUserIdSync> getBotParticipantByUserIdSyncProvider;

  /**
   * The providers are only stored here; none is read until get() is called.
   */
  public ParticipantRepository_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider, 
      Provider<UserInfo> userInfoProvider, 
      Provider<HiddenParticipantFactory> hiddenParticipantFactoryProvider, 
      Provider<UserToContactMapper> userToContactMapperProvider, 
      Provider<ContactToParticipantMapper> contactToParticipantMapperProvider, 
      Provider<PhoneFactory> phoneFactoryProvider, 
      Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider, 
      Provider<GetBotParticipantByUserIdSync> getBotParticipantByUserIdSyncProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.userInfoProvider = userInfoProvider;
    this.hiddenParticipantFactoryProvider = hiddenParticipantFactoryProvider;
    this.userToContactMapperProvider = userToContactMapperProvider;
    this.contactToParticipantMapperProvider = contactToParticipantMapperProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.specialMsisdnsProviderProvider = specialMsisdnsProviderProvider;
    this.getBotParticipantByUserIdSyncProvider = getBotParticipantByUserIdSyncProvider;
  }

  @Override
  public ParticipantRepository get() {
    // Every provider is read on each call and a new repository is constructed each time, so this
    // method itself does not reuse instances. The argument order must match the constructor's
    // parameter list exactly, since the positions of the eight arguments are what tie each value
    // to its parameter.
    return new ParticipantRepository(contactsRepositoryProvider.get(),
        userInfoProvider.get(),
        hiddenParticipantFactoryProvider.get(),
        userToContactMapperProvider.get(),
        contactToParticipantMapperProvider.get(),
        phoneFactoryProvider.get(),
        specialMsisdnsProviderProvider.get(),
        getBotParticipantByUserIdSyncProvider.get());
  }
}
