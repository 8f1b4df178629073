/*
 * Dagger factory for UnmuteConversationInteractor with two ways to build one: get() takes each of
 * the five dependencies from its provider field, and newInstance() takes them directly as
 * arguments.
 */
package com.elrefen.messenger.conversations.muteconversation.ioc;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.interactor.Executor;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnmuteConversationInteractor_Factory
		implements Factory<UnmuteConversationInteractor> {
	public Provider<Executor> executorProvider;
	public Provider<ChatApi> chatApiProvider;
	public Provider<ConversationsAnalyticsTracker> conversationsTrackerProvider;
	public Provider<GroupsAnalyticsTracker> groupsTrackerProvider;
	public Provider<ChatAnalyticsTracker> chatTrackerProvider;

	/**
	 * Builds a new interactor without touching the provider fields, so it works even when they are
	 * unset.
	 */
	public static UnmuteConversationInteractor newInstance(Executor executor, ChatApi chatApi,
			ConversationsAnalyticsTracker conversationsTracker, GroupsAnalyticsTracker groupsTracker,
			ChatAnalyticsTracker chatTracker) {
		return new UnmuteConversationInteractor(executor, chatApi, conversationsTracker, groupsTracker, chatTracker);
	}

	@Override
	public UnmuteConversationInteractor get() {
		// Every call returns a separate instance; each provider field must be set, or get() throws
		// a NullPointerException.
		return new UnmuteConversationInteractor(
				executorProvider.get(), chatApiProvider.get(), conversationsTrackerProvider.get(),
				groupsTrackerProvider.get(), chatTrackerProvider.get());
	}
}
