/*
 * Dagger factory that builds a new action on each get call. contextProvider must be set first and
 * must supply an Activity, or construction fails.
 */
package com.elrefen.messenger.pim;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskSyncContactsPermissionsAction_Factory
    implements Factory<AskSyncContactsPermissionsAction> {
  public Provider<Context> contextProvider;

  @Override
  public AskSyncContactsPermissionsAction get() {
    return new AskSyncContactsPermissionsAction(contextProvider.get());
  }
}
