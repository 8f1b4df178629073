/*
 * Dagger module that binds the ClearHistory and LeaveGroup interfaces to their interactor classes
 * by returning the injected instances unchanged.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di;

import com.elrefen.messenger.conversations.groupchat.profile.interactor.ClearHistory;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.LeaveGroup;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupChatDetailModule {

    @Provides
    public ClearHistory provideClearHistory(ClearHistoryInteractor interactor) {
        return interactor;
    }

    @Provides
    public LeaveGroup provideLeaveGroup(LeaveGroupInteractor interactor) {
        return interactor;
    }
}
