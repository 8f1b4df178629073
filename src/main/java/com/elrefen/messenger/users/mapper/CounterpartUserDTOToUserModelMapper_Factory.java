package com.elrefen.messenger.users.mapper;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the counterpart mapper from three providers on every get().
 */
public final class CounterpartUserDTOToUserModelMapper_Factory implements Factory<CounterpartUserDTOToUserModelMapper> {
	public Provider<ContactAvatarFactory> avatarFactoryProvider;
	public Provider<SpecialMsisdnsProvider> specialMsisdnsProvider;
	public Provider<ContactToParticipantMapper> contactToParticipantMapperProvider;

	@Override
	public CounterpartUserDTOToUserModelMapper get() {
		return new CounterpartUserDTOToUserModelMapper(
				avatarFactoryProvider.get(),
				specialMsisdnsProvider.get(),
				contactToParticipantMapperProvider.get());
	}
}
