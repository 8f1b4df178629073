/*
 * Dagger module binding the JoinGroup and GetGroups interfaces to their interactor
 * implementations; each provide method returns the injected interactor as is, with no wrapping.
 */
package com.elrefen.messenger.conversations.groupchat.di;

import com.elrefen.messenger.conversations.groupchat.interactor.GetGroups;
import com.elrefen.messenger.conversations.groupchat.profile.di.JoinGroupInteractor;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.JoinGroup;

import dagger.Module;
import dagger.Provides;

@Module
public final class GroupChatModule {

	@Provides
	public JoinGroup provideJoinGroup(JoinGroupInteractor interactor) {
		return interactor;
	}

	@Provides
	public GetGroups provideGetGroups(GetGroupsInteractor interactor) {
		return interactor;
	}
}
