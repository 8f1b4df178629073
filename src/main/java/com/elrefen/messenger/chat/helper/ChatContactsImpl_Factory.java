/*
 * Dagger factory for ChatContactsImpl. It holds one provider per constructor argument and builds
 * the object from them on demand.
 */
package com.elrefen.messenger.chat.helper;

import com.elrefen.chat.participants.ParticipantIdFactory;
import com.elrefen.messenger.cloudcontacts.mapper.ParticipantToUserMapper;
import com.elrefen.messenger.participants.ParticipantRepository;
import com.elrefen.messenger.session.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatContactsImpl_Factory implements Factory<ChatContactsImpl> {
  public final Provider<ParticipantRepository> participantRepositoryProvider;

  public final Provider<ParticipantIdFactory> participantIdFactoryProvider;

  public final Provider<ParticipantToUserMapper> userMapperProvider;

  public final Provider<UserInfo> userInfoProvider;

  public ChatContactsImpl_Factory(Provider<ParticipantRepository> participantRepositoryProvider,
      Provider<ParticipantIdFactory> participantIdFactoryProvider,
      Provider<ParticipantToUserMapper> userMapperProvider, Provider<UserInfo> userInfoProvider) {
    this.participantRepositoryProvider = participantRepositoryProvider;
    this.participantIdFactoryProvider = participantIdFactoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public ChatContactsImpl get() {
    // Nothing is cached: each get() builds a new ChatContactsImpl and calls every provider again.
    // Whether dependencies are shared between instances therefore depends on how those providers
    // are scoped.
    return new ChatContactsImpl(participantRepositoryProvider.get(), participantIdFactoryProvider.get(), userMapperProvider.get(), userInfoProvider.get());
  }
}
