/*
 * Dagger factory that creates a new MuteConversationInteractor on every get(), so each caller
 * receives its own instance with its own stored conversation id.
 */
package com.elrefen.messenger.conversations.muteconversation.ioc;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.interactor.Executor;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuteConversationInteractor_Factory
		implements Factory<MuteConversationInteractor> {
	public Provider<Executor> executorProvider;
	public Provider<ChatApi> chatApiProvider;
	public Provider<ConversationsAnalyticsTracker> conversationsTrackerProvider;
	public Provider<GroupsAnalyticsTracker> groupsTrackerProvider;
	public Provider<ChatAnalyticsTracker> chatTrackerProvider;

	@Override
	public MuteConversationInteractor get() {
		// Arguments follow the constructor's order: executor, chat API, then the conversations,
		// groups and chat trackers; every provider field must be set first.
		return new MuteConversationInteractor(
				executorProvider.get(), chatApiProvider.get(), conversationsTrackerProvider.get(),
				groupsTrackerProvider.get(), chatTrackerProvider.get());
	}
}
