/*
 * Dagger factory that supplies MuteConversation by fetching an interactor from its provider and
 * passing it through the module's provides method.
 */
package com.elrefen.messenger.conversations.muteconversation.ioc;

import com.elrefen.messenger.conversations.muteconversation.interactor.MuteConversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MuteConversationModule_ProvideMuteConversationInteractorFactory
		implements Factory<MuteConversation> {
	public MuteConversationModule module;
	public Provider<MuteConversationInteractor> interactorProvider;

	@Override
	public MuteConversation get() {
		return proxyProvideMuteConversation(module, interactorProvider.get());
	}

	public static MuteConversation proxyProvideMuteConversation(
			MuteConversationModule instance, Object interactor) {
		// The interactor arrives as Object and is cast here, so anything other than a
		// MuteConversationInteractor fails with a ClassCastException; a null result is rejected by
		// the check on the next line.
		MuteConversation provided = instance.provideMuteConversation((MuteConversationInteractor) interactor);
		Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
		return provided;
	}
}
