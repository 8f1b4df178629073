/*
 * Hosts one nested settings group. The group key and title come from the launching intent.
 * onCreate places a SettingsFragment with main_level false and the group key as root_key, then
 * titles the toolbar with the group title. Its injection component also implements
 * SettingsFragment.InjectionComponentProvider, which is how the hosted fragment gets injected.
 */
package com.elrefen.messenger.settings.ui.view;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;

public class SettingsGroupActivity extends BaseActivity {

  @ActivitySingleton
  public interface InjectionComponent extends Injector<SettingsGroupActivity>,
      SettingsFragment.InjectionComponentProvider {
  }

  @Override public Injector<SettingsGroupActivity> createInjector(
      AppInjectionComponent appInjectionComponent) {
    // Assumes the application component is an ApplicationInjectionComponent; any other type throws
    // ClassCastException.
    return ((ApplicationInjectionComponent) appInjectionComponent).settingsGroupInjectionComponent(
        new AppActivityModule(this));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_group_activity);
    // Either extra may be missing. A null key reaches the fragment as an empty Optional, and a
    // null title is passed to setTitle.
    final String rootGroupKey = getIntent().getStringExtra("setting_group_key_extra");
    final String rootGroupTitle = getIntent().getStringExtra("setting_group_title_extra");

    final SettingsFragment userSettingsListFragment = new SettingsFragment();
    Bundle arguments = new Bundle();
    arguments.putBoolean("main_level", false);
    arguments.putString("root_key", rootGroupKey);
    userSettingsListFragment.setArguments(arguments);

    // replace runs on every onCreate, including recreation, so the container always ends up
    // holding the fragment built here.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.setting_group_fragment, userSettingsListFragment)
        .commit();

    Toolbar toolbar = findViewById(R.id.action_bar);
    setSupportActionBar(toolbar);
    setUpToolbar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    // The support action bar can be null, so the title is set only when it exists.
    if (actionBar != null) {
      actionBar.setTitle(rootGroupTitle);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Reports the screen name on every resume, and only when the launching intent carried one.
    String screenStats = getIntent().getStringExtra("setting_group_stats_screen_extra");
    if (screenStats != null) {
      screenTransitionController.navigateToScreenName(screenStats);
    }
  }
}
