/*
 * Dagger factory that turns a GroupCreationFlowSynchronizer into the GroupCreator binding through
 * the module method.
 */
package com.elrefen.chat.groupcreator.di;

import com.elrefen.chat.groupcreator.GroupCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCreatorModule_ProvideGroupCreatorFactory implements Factory<GroupCreator> {
  /**
   * Both fields are assigned from outside and must be set before get() is called.
   */
  public GroupCreatorModule module;
  public Provider<GroupCreationFlowSynchronizer> synchronizerProvider;

  @Override
  public GroupCreator get() {
    return provideGroupCreator(module, synchronizerProvider.get());
  }

  public static GroupCreator provideGroupCreator(
      GroupCreatorModule module,
      GroupCreationFlowSynchronizer synchronizer) {
    GroupCreator provided = module.provideGroupCreator(synchronizer);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
