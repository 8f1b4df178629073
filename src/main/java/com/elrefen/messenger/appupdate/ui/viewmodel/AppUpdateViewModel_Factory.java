/*
 * Dagger factory that builds a new AppUpdateViewModel on each get() from three providers. The
 * provider fields have no constructor here and must be assigned before get() is called, or it
 * fails when dereferencing them.
 */
package com.elrefen.messenger.appupdate.ui.viewmodel;

import com.elrefen.appupdate.usecase.CheckForAppUpdatesInAPI;
import com.elrefen.appupdate.usecase.RemoveLastAppUpdate;
import com.elrefen.core.navigation.actioncommand.OpenGooglePlayCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateViewModel_Factory implements Factory<AppUpdateViewModel> {
  public Provider<OpenGooglePlayCommand> openGooglePlayCommandProvider;

  public Provider<RemoveLastAppUpdate> removeLastAppUpdateProvider;

  public Provider<CheckForAppUpdatesInAPI> checkForAppUpdatesProvider;

  @Override
  public AppUpdateViewModel get() {
    return new AppUpdateViewModel(
        openGooglePlayCommandProvider.get(),
        removeLastAppUpdateProvider.get(),
        checkForAppUpdatesProvider.get());
  }
}
