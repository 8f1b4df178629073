/*
 * Dagger factory that supplies UnmuteConversation by passing an interactor built by its provider
 * through the module's provides method and rejecting a null result.
 */
package com.elrefen.messenger.conversations.muteconversation.ioc;

import com.elrefen.messenger.conversations.muteconversation.interactor.UnmuteConversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnmuteConversationModule_ProvideUnmuteConversationInteractorFactory
		implements Factory<UnmuteConversation> {
	public UnmuteConversationModule module;
	public Provider<UnmuteConversationInteractor> interactorProvider;

	@Override
	public UnmuteConversation get() {
		// A new interactor is requested from the provider on each get(), and the module field must
		// be set beforehand.
		UnmuteConversation provided =
				module.provideUnmuteConversation(interactorProvider.get());
		Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
		return provided;
	}

	/**
	 * Takes the same path as get() for callers that already hold the module and an interactor,
	 * with the same null check.
	 */
	public static UnmuteConversation proxyProvideUnmuteConversation(
			UnmuteConversationModule instance, UnmuteConversationInteractor interactor) {
		UnmuteConversation provided = instance.provideUnmuteConversation(interactor);
		Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
		return provided;
	}
}
