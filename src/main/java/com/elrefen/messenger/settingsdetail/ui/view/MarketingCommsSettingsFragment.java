/*
 * Settings screen with one switch for receiving marketing messages, whose title, description and
 * info link are set by a presenter. onViewCreated finds the widgets, registers this fragment as
 * the switch listener and starts the presenter with the optional initial value. User toggles go to
 * the presenter's onToggle, while presenter-driven changes go through setSwitchCheckedSilently so
 * they are not reported back as toggles. saveSettingsOnBack hands the switch's current state to
 * the presenter, and the presenter's load is cancelled on destroy.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.annimon.stream.Optional;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.ioc.FragmentModule;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;
import com.elrefen.messenger.settingsdetail.ui.presenter.MarketingCommsSettingsPresenter;

import javax.inject.Inject;

public class MarketingCommsSettingsFragment extends BasePreferenceFragment
    implements MarketingCommsSettingsPresenter.View, CompoundButton.OnCheckedChangeListener,
    OnBackPressedListener {

  public interface InjectionComponentProvider {

    MarketingCommsSettingsFragment.InjectionComponent marketingCommsComponent(
        FragmentModule module);
  }

  @FragmentSingleton
  public interface InjectionComponent extends Injector<MarketingCommsSettingsFragment> {

  }

  @Inject public MarketingCommsSettingsPresenter presenter;

  public SwitchCompat receiveSwitch;
  public TextView titleView;
  public TextView descriptionView;
  public TextView infoUrlView;
  /**
   * Stays empty unless setInitialValue runs before onViewCreated, which passes the value to
   * presenter.start. A later call does not change the value the started presenter already
   * received.
   */
  public Optional<String> initialValue = Optional.empty();

  @Override
  public void showCommsOnDescription() {
    descriptionView.setText(
        getString(R.string.settings_marketing_comms_description_deactive, getString(R.string.brand_name)));
  }

  @Override
  public void showCommsOffDescription() {
    descriptionView.setText(
        getString(R.string.settings_marketing_comms_description_active, getString(R.string.brand_name)));
  }

  @Override
  public void showOptIn() {
    setSwitchCheckedSilently(true);
  }

  @Override
  public void showOptOut() {
    setSwitchCheckedSilently(false);
  }

  @Override
  public void showPendingUrlDescription() {
    descriptionView.setText(getString(R.string.settings_marketing_comms_description, getString(R.string.brand_name)));
  }

  @Override
  public void hideInfoUrl() {
    infoUrlView.setVisibility(View.GONE);
  }

  @Override public void showLegalTitle() {
    titleView.setText(getString(R.string.settings_marketing_comms_legal_title));
  }

  @Override public void showDefaultTitle() {
    titleView.setText(getString(R.string.settings_marketing_comms_title));
  }

  @Override public void showInfoUrl() {
    infoUrlView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // This fragment can be the listener for any compound button, so only events from the receive
    // switch's id are forwarded.
    if (buttonView.getId() == R.id.receive_marketing_comms_switch) {
      presenter.onToggle(isChecked);
    }
  }

  @Override
  public void saveSettingsOnBack() {
    // Reads the switch at the moment of the call, including states the presenter set silently.
    presenter.onSettingChanged(receiveSwitch.isChecked());
  }

  @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.comms_settings_fragment_marketing, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    receiveSwitch = view.findViewById(R.id.receive_marketing_comms_switch);
    descriptionView = view.findViewById(R.id.marketing_comms_description);
    infoUrlView = view.findViewById(R.id.marketing_comms_info_url);
    // Tapping the info link asks the presenter to open its pending URL.
    infoUrlView.setOnClickListener(v -> presenter.openPendingUrl());
    titleView = view.findViewById(R.id.marketing_comms_title);

    receiveSwitch.setOnCheckedChangeListener(this);
    // Started after the listener is attached. If start calls showOptIn or showOptOut, the silent
    // setter detaches the listener and reattaches it.
    presenter.start(this, initialValue);
  }

  @Override public void onResume() {
    super.onResume();
    screenTransitionController.trackScreen(Screen.COMMS_NOTIFICATIONS);
  }

  @Override public void onDestroy() {
    // The presenter's load is cancelled before super.onDestroy, while the fragment is still
    // intact.
    presenter.cancelLoad();
    super.onDestroy();
  }

  // Updates the switch without notifying the checked-change listener
  public final void setSwitchCheckedSilently(boolean checked) {
    receiveSwitch.setOnCheckedChangeListener(null);
    receiveSwitch.setChecked(checked);
    // Reattaching the listener means later user taps reach onToggle again.
    receiveSwitch.setOnCheckedChangeListener(this);
  }

  @Override public Injector<MarketingCommsSettingsFragment> createInjector(IoCActivity activity) {
    InjectionComponentProvider injectionComponentProvider =
        activity.injectorOfType(MarketingCommsSettingsFragment.InjectionComponentProvider.class);
    MarketingCommsSettingsFragment.InjectionComponent injectionComponent =
        injectionComponentProvider.marketingCommsComponent(new FragmentModule(this));
    return injectionComponent;
  }

  public void setInitialValue(Optional<String> value) {
    initialValue = value;
  }
}
