/*
 * Dagger factory for the GroupCreatorProcessStorage binding, returning the in-memory state through
 * the module method.
 */
package com.elrefen.chat.groupcreator.di;

import com.elrefen.chat.groupcreator.state.GroupCreatorProcessStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupCreatorModule_ProvideGroupCreatorProcessStoreFactory implements Factory<GroupCreatorProcessStorage> {
  /**
   * Assigned from outside; get() needs both fields set first.
   */
  public GroupCreatorModule module;
  public Provider<GroupCreatorProgressStateInMemory> memoryProvider;

  @Override
  public GroupCreatorProcessStorage get() {
    return provideProcessStorage(module, memoryProvider.get());
  }

  /**
   * Static, so the binding can be applied to an existing state instance; a null result from the
   * module fails checkNotNull.
   */
  public static GroupCreatorProcessStorage provideProcessStorage(
      GroupCreatorModule module,
      GroupCreatorProgressStateInMemory memory) {
    GroupCreatorProcessStorage provided = module.provideGroupCreatorProcessStorage(memory);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
