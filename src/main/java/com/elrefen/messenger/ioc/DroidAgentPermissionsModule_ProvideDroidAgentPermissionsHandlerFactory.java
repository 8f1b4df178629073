/*
 * Supplies a DroidAgentPermissionsHandler by taking an EmptyDroidAgentPermissionsHandler from its
 * provider and passing it to the module's provideDroidAgentPermissionsHandler. There is no
 * constructor, so the public module and provider fields must both be assigned before get is
 * called.
 */
package com.elrefen.messenger.ioc;

import com.elrefen.messenger.DroidAgentPermissionsHandler;
import com.elrefen.messenger.permissions.EmptyDroidAgentPermissionsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DroidAgentPermissionsModule_ProvideDroidAgentPermissionsHandlerFactory
    implements Factory<DroidAgentPermissionsHandler> {
  public DroidAgentPermissionsModule module;

  public Provider<EmptyDroidAgentPermissionsHandler> emptyHandlerProvider;

  @Override
  public DroidAgentPermissionsHandler get() {
    return provideDroidAgentPermissionsHandler(module, emptyHandlerProvider.get());
  }

  public static DroidAgentPermissionsHandler provideDroidAgentPermissionsHandler(
      DroidAgentPermissionsModule instance, EmptyDroidAgentPermissionsHandler emptyHandler) {
    // checkNotNull passes a non-null handler through unchanged and throws a NullPointerException
    // with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDroidAgentPermissionsHandler(emptyHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
