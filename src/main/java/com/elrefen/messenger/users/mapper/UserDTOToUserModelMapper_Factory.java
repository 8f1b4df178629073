/*
 * Supplies UserDTOToUserModelMapper instances for injection, holding one provider for each of the
 * mapper's four constructor arguments.
 */
package com.elrefen.messenger.users.mapper;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDTOToUserModelMapper_Factory implements Factory<UserDTOToUserModelMapper> {
	public final Provider<ContactAvatarFactory> avatarFactoryProvider;
	public final Provider<PhoneFactory> phoneFactoryProvider;
	public final Provider<SpecialMsisdnsProvider> specialMsisdnsProvider;
	public final Provider<ContactToParticipantMapper> contactToParticipantMapperProvider;

	public UserDTOToUserModelMapper_Factory(
			Provider<ContactAvatarFactory> avatarFactoryProvider,
			Provider<PhoneFactory> phoneFactoryProvider,
			Provider<SpecialMsisdnsProvider> specialMsisdnsProvider,
			Provider<ContactToParticipantMapper> contactToParticipantMapperProvider) {
		this.avatarFactoryProvider = avatarFactoryProvider;
		this.phoneFactoryProvider = phoneFactoryProvider;
		this.specialMsisdnsProvider = specialMsisdnsProvider;
		this.contactToParticipantMapperProvider = contactToParticipantMapperProvider;
	}

	/**
	 * Constructs a new mapper on each call. It reads the providers in constructor order: avatar
	 * factory, phone factory, special-msisdn provider, then contact-to-participant mapper.
	 */
	@Override
	public UserDTOToUserModelMapper get() {
		return new UserDTOToUserModelMapper(
				avatarFactoryProvider.get(),
				phoneFactoryProvider.get(),
				specialMsisdnsProvider.get(),
				contactToParticipantMapperProvider.get());
	}
}
