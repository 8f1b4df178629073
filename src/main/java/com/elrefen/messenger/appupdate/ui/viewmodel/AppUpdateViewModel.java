/*
 * View model for the app-update screen that holds the current AppUpdateData and exposes its
 * dismissable and presentable flags to data binding. loadUpdateData must run before any other
 * method, since all of them dereference appUpdateData. For a non-dismissable update it also
 * queries the API and replaces the data when the answer arrives.
 */
package com.elrefen.messenger.appupdate.ui.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.appupdate.usecase.CheckForAppUpdatesInAPI;
import com.elrefen.appupdate.usecase.RemoveLastAppUpdate;
import com.elrefen.core.navigation.actioncommand.OpenGooglePlayCommand;
import com.elrefen.deferred.Done;

import javax.inject.Inject;

public class AppUpdateViewModel extends BaseObservable {

  public final OpenGooglePlayCommand openGooglePlayCommand;
  public final RemoveLastAppUpdate removeLastAppUpdate;
  public final CheckForAppUpdatesInAPI checkForAppUpdates;
  public AppUpdateData appUpdateData;

  public interface View {}

  @Inject public AppUpdateViewModel(
      final OpenGooglePlayCommand openGooglePlayCommand,
      final RemoveLastAppUpdate removeLastAppUpdate,
      final CheckForAppUpdatesInAPI checkForAppUpdates) {
    this.openGooglePlayCommand = openGooglePlayCommand;
    this.removeLastAppUpdate = removeLastAppUpdate;
    this.checkForAppUpdates = checkForAppUpdates;
  }

  public void loadUpdateData(View view, AppUpdateData appUpdateData) {
    this.appUpdateData = appUpdateData;
    // Only mandatory updates are rechecked; a dismissable one is shown as passed in.
    if(!appUpdateData.isDismissable()) {
      // The callback is tied to the given view; notifyChange() then refreshes every bindable
      // property and triggers the activity's presentability check.
      checkForAppUpdates.execute().done(new Done.UIContextual<AppUpdateData, View>(view) {
        @Override public void onDone(AppUpdateData updatedData) {
          AppUpdateViewModel.this.appUpdateData = updatedData;
          AppUpdateViewModel.this.notifyChange();
        }
      });
    }
  }

  @Bindable
  public boolean isDismissable() {
    return appUpdateData.isDismissable();
  }

  public void openStore() {
    openGooglePlayCommand.openPlayStore(appUpdateData.getStoreUrl());
  }

  public void removeLastUpdate() {
    // A mandatory update is kept in storage so it keeps showing until the app is updated.
    if(appUpdateData.isDismissable()) removeLastAppUpdate.execute();
  }

  @Bindable
  public boolean isPresentable() {
    return appUpdateData.isPresentable();
  }
}
