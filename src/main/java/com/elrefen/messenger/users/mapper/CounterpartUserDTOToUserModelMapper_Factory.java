/*
 * Supplies CounterpartUserDTOToUserModelMapper instances for injection. It draws on providers of
 * the avatar factory, the special-msisdn provider and the contact-to-participant mapper.
 */
package com.elrefen.messenger.users.mapper;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CounterpartUserDTOToUserModelMapper_Factory implements Factory<CounterpartUserDTOToUserModelMapper> {
	public Provider<ContactAvatarFactory> avatarFactoryProvider;
	public Provider<SpecialMsisdnsProvider> specialMsisdnsProvider;
	public Provider<ContactToParticipantMapper> contactToParticipantMapperProvider;

	public CounterpartUserDTOToUserModelMapper_Factory(Provider<ContactAvatarFactory> avatarFactoryProvider,
			Provider<SpecialMsisdnsProvider> specialMsisdnsProvider,
			Provider<ContactToParticipantMapper> contactToParticipantMapperProvider) {
		this.avatarFactoryProvider = avatarFactoryProvider;
		this.specialMsisdnsProvider = specialMsisdnsProvider;
		this.contactToParticipantMapperProvider = contactToParticipantMapperProvider;
	}

	/**
	 * Creates a fresh mapper on every call. The provider fields are not final, so reassigning one
	 * changes what later calls receive.
	 */
	@Override
	public CounterpartUserDTOToUserModelMapper get() {
		return new CounterpartUserDTOToUserModelMapper(
				avatarFactoryProvider.get(),
				specialMsisdnsProvider.get(),
				contactToParticipantMapperProvider.get());
	}
}
