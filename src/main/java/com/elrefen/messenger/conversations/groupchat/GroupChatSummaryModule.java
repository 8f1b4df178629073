/*
 * Dagger module that binds ChatInfoApiClient to ChatInfoApiClientImpl and CreateGroup to
 * CreateGroupInteractor. Each method returns its injected argument unchanged, so the graph must be
 * able to build those implementations.
 */
package com.elrefen.messenger.conversations.groupchat;

import com.elrefen.messenger.chat.muc.network.ChatInfoApiClient;
import com.elrefen.messenger.chat.muc.network.ChatInfoApiClientImpl;
import com.elrefen.messenger.conversations.groupchat.di.CreateGroupInteractor;
import com.elrefen.messenger.conversations.groupchat.interactor.CreateGroup;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupChatSummaryModule {

	@Provides
	public ChatInfoApiClient provideChatInfoApiClient(ChatInfoApiClientImpl impl) {
		return impl;
	}

	@Provides
	public CreateGroup provideGroupCreator(CreateGroupInteractor interactor) {
		return interactor;
	}
}
