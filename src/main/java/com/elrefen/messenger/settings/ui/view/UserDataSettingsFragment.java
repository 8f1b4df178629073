/*
 * Own-profile settings screen, a SettingsFragment subclass with its own injector and a
 * UserDataSettingsViewModel. It routes camera and gallery activity results and permission results
 * to that view model, passing the shared settingsViewModel along. It shows a logout menu. Whenever
 * the menu becomes visible it sets the action bar title to the settings title and clears the
 * subtitle. titlePending records that a title update was requested and not yet applied.
 */
package com.elrefen.messenger.settings.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.elrefen.ioc.FragmentModule;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.settings.ui.viewmodel.UserDataSettingsViewModel;

import javax.inject.Inject;

public class UserDataSettingsFragment extends SettingsFragment {

  @FragmentSingleton
  public interface InjectionComponent extends Injector<UserDataSettingsFragment> {
  }

  /**
   * Uses this class's own InjectionComponentProvider, so the host must provide that interface
   * rather than SettingsFragment's.
   */
  @Override public Injector<UserDataSettingsFragment> createInjector(IoCActivity activity) {
    InjectionComponentProvider componentProvider =
        activity.injectorOfType(InjectionComponentProvider.class);
    return componentProvider.createComponent(new FragmentModule(this));
  }

  @Inject public UserDataSettingsViewModel viewModel;

  /**
   * Set when the menu turns visible and cleared when the title callback runs or the menu hides.
   */
  public boolean titlePending;

  public void refreshProfile() {
    settingsViewModel.onProfileClicked();
  }

  /**
   * A title request made before the activity existed is retried here. The callback repeats the one
   * in setMenuVisibility.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (titlePending) {
      getActivityPromise().done(activity -> {
        ActionBar actionBar = activity.getSupportActionBar();
        if (hasOptionsMenu() && actionBar != null) {
          actionBar.setTitle(R.string.main_navigation_title_settings);
          actionBar.setSubtitle((CharSequence) null);
        }
        this.titlePending = false;
      });
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only Activity.RESULT_OK is handled. Cancelled results and unknown request codes are
    // dropped without calling super.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // Request code 214 is handled as a camera result and 215 as a gallery result, which needs
        // the returned data intent.
        case 214:
          viewModel.changeAvatarFromCamera(settingsViewModel);
          break;
        case 215:
          viewModel.onGalleryResult(data, settingsViewModel);
          break;
      }
    }
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing first means only the own-profile menu items show, not any the activity added.
    menu.clear();
    inflater.inflate(R.menu.menu_own_profile, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // Only logout is consumed; every other item returns false for other handlers.
      case R.id.action_logout:
        settingsViewModel.showLogoutDialog();
        return true;
      default:
        return false;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Camera and gallery permission codes go to the view model with this fragment; other codes
    // fall through to super.
    if (requestCode == SystemPermissionRequestCode.CAMERA.getIndex()) {
      viewModel.onCameraPermissionResult(this, grantResults);
    } else if (requestCode == SystemPermissionRequestCode.GALLERY.getIndex()) {
      viewModel.onGalleryPermissionResult(this, grantResults);
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override public void setMenuVisibility(boolean visible) {
    super.setMenuVisibility(visible);
    if (visible) {
      // The title stays pending until the activity promise calls back, which then also clears the
      // flag.
      titlePending = true;
      getActivityPromise().done(activity -> {
        ActionBar actionBar = activity.getSupportActionBar();
        if (hasOptionsMenu() && actionBar != null) {
          actionBar.setTitle(R.string.main_navigation_title_settings);
          actionBar.setSubtitle((CharSequence) null);
        }
        this.titlePending = false;
      });
    } else {
      titlePending = false;
    }
  }

  public interface InjectionComponentProvider {
    InjectionComponent createComponent(FragmentModule fragmentModule);
  }
}
