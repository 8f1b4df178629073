/*
 * Dagger factory that builds a new MuteConversationActionCommandProvider each time get() is
 * called, taking each of its four constructor arguments from its own provider.
 */
package com.elrefen.messenger.conversations.muteconversation.action;

import com.elrefen.messenger.conversations.muteconversation.interactor.MuteConversation;
import com.elrefen.messenger.conversations.muteconversation.interactor.UnmuteConversation;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuteConversationActionCommandProvider_Factory
		implements Factory<MuteConversationActionCommandProvider> {
	public Provider<MuteConversation> muteConversationProvider;
	public Provider<UnmuteConversation> unmuteConversationProvider;
	public Provider<ConnectionMonitor> connectionMonitorProvider;
	public Provider<FeedbackProvider> feedbackProviderProvider;

	@Override
	public MuteConversationActionCommandProvider get() {
		// The providers are read in constructor order; any provider field left unset makes get()
		// throw a NullPointerException.
		return new MuteConversationActionCommandProvider(
				muteConversationProvider.get(), unmuteConversationProvider.get(),
				connectionMonitorProvider.get(), feedbackProviderProvider.get());
	}
}
