/*
 * Dagger factory for the GroupCreationProcessLock binding. Each get() asks the provider for the
 * semaphore-backed lock and returns it through the module method.
 */
package com.elrefen.chat.groupcreator.di;

import com.elrefen.chat.groupcreator.state.GroupCreationProcessLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCreatorModule_ProvideGroupCreatorProcessLockFactory implements Factory<GroupCreationProcessLock> {
   public final GroupCreatorModule module;

   public final Provider<SynchronizedObjectGroupCreationLocked> lockProvider;

   public GroupCreatorModule_ProvideGroupCreatorProcessLockFactory(GroupCreatorModule module, Provider<SynchronizedObjectGroupCreationLocked> lockProvider) {
      this.module = module;
      this.lockProvider = lockProvider;
   }

   @Override
   public GroupCreationProcessLock get() {
     // This factory keeps no instance, so a single shared lock relies on the scoped binding that
     // wraps it.
     GroupCreationProcessLock provided = module.provideGroupCreationProcessLock(lockProvider.get());
     // Throws NullPointerException with this message if the module returns null.
     Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
     return provided;
   }
}
