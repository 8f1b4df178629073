/*
 * Dagger factory for the GroupCreatorProgressInfo binding. get() takes the in-memory state from
 * its provider and passes it through the module method.
 */
package com.elrefen.chat.groupcreator.di;

import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCreatorModule_GroupCreatorProcessInfoFactory implements Factory<GroupCreatorProgressInfo> {
   public final GroupCreatorModule module;

   public final Provider<GroupCreatorProgressStateInMemory> memoryProvider;

   public GroupCreatorModule_GroupCreatorProcessInfoFactory(GroupCreatorModule module, Provider<GroupCreatorProgressStateInMemory> memoryProvider) {
      this.module = module;
      this.memoryProvider = memoryProvider;
   }

   @Override
   public GroupCreatorProgressInfo get() {
      return provideProgressInfo(module, memoryProvider.get());
   }

   /**
    * Static, so the binding can be applied to a state instance without a factory. checkNotNull
    * throws NullPointerException with the given message if the module method returns null.
    */
   public static GroupCreatorProgressInfo provideProgressInfo(GroupCreatorModule module, GroupCreatorProgressStateInMemory memory) {
      GroupCreatorProgressInfo provided = module.provideGroupCreatorProgressInfo(memory);
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
      return provided;
   }
}
