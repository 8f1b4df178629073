/*
 * Binds the group creation interfaces to their implementations for Dagger: GroupCreator to
 * GroupCreationFlowSynchronizer, the process lock to the semaphore-backed class, and both progress
 * interfaces to one in-memory state class.
 */
package com.elrefen.chat.groupcreator.di;

import com.elrefen.chat.groupcreator.GroupCreator;
import com.elrefen.chat.groupcreator.state.GroupCreationProcessLock;
import com.elrefen.chat.groupcreator.state.GroupCreatorProcessStorage;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module for {@link GroupCreator} related instances.
 */
@dagger.Module
public class GroupCreatorModule {
    @Provides
    public GroupCreator provideGroupCreator(GroupCreationFlowSynchronizer groupCreationFlowSynchronizer) {
        return groupCreationFlowSynchronizer;
    }

    @Provides
    @Singleton
    public GroupCreationProcessLock provideGroupCreationProcessLock(SynchronizedObjectGroupCreationLocked groupCreationLocked) {
        return groupCreationLocked;
    }

    @Provides
    public GroupCreatorProgressInfo provideGroupCreatorProgressInfo(final GroupCreatorProgressStateInMemory storage) {
        return storage;
    }

    @Provides
    public GroupCreatorProcessStorage provideGroupCreatorProcessStorage(final GroupCreatorProgressStateInMemory storage) {
        return storage;
    }
}
