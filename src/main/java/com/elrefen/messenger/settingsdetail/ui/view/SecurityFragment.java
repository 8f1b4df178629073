/*
 * Shows the PIN and fingerprint security settings, each a row with a switch, plus a change-PIN
 * row. onViewCreated finds the rows, registers this fragment as the switches' listener and makes
 * the change-PIN row clickable. onResume tracks the screen and attaches the presenter, which then
 * sets row visibility and switch states through the View methods. A user's flip of a switch goes
 * to togglePin or toggleFingerprint. State set by the presenter is applied with the listener
 * removed, so it is not sent back as a toggle.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.ioc.FragmentModule;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;
import com.elrefen.messenger.settingsdetail.ui.presenter.SecuritySettingsPresenter;

import javax.inject.Inject;

public class SecurityFragment
        extends BasePreferenceFragment
        implements CompoundButton.OnCheckedChangeListener, SecuritySettingsPresenter.View {

    /**
     * The view fields are null until onViewCreated assigns them. Presenter callbacks are safe only
     * after that, and the lifecycle ensures it because attach runs in onResume.
     */
    public SwitchCompat pinSwitch;

    public SwitchCompat fingerprintSwitch;

    public View fingerprintRow;

    public View pinRow;

    public View changePinRow;

    @Inject
    public SecuritySettingsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_security_settings, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTransitionController.trackScreen(Screen.PIN_FINGERPRINT);
        // The presenter is attached on every resume, not only once, so returning to the screen
        // gives it another chance to push the current state.
        presenter.attach(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fingerprintRow = view.findViewById(R.id.enable_fingerprint_row);
        pinRow = view.findViewById(R.id.enable_pin_row);
        // Each switch is looked up inside its own row, so the rows must be found first.
        pinSwitch = pinRow.findViewById(R.id.pin_switch);
        pinSwitch.setOnCheckedChangeListener(this);
        fingerprintSwitch = fingerprintRow.findViewById(R.id.fingerprint_switch);
        fingerprintSwitch.setOnCheckedChangeListener(this);
        changePinRow = view.findViewById(R.id.change_pin_row);
        // Tapping the change PIN row calls presenter.openChangePin().
        changePinRow.setOnClickListener((clickedView) -> presenter.openChangePin());
    }

    @Override
    public void showPinRow() {
        pinRow.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFingerprintAndPinActive() {
        // The listener is detached around setChecked, so a presenter update does not call
        // onCheckedChanged.
        fingerprintSwitch.setOnCheckedChangeListener(null);
        fingerprintSwitch.setChecked(true);
        fingerprintSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void showChangePinRow() {
        changePinRow.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPinEnabled() {
        pinSwitch.setOnCheckedChangeListener(null);
        pinSwitch.setChecked(true);
        pinSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void hidePinRow() {
        pinRow.setVisibility(View.GONE);
    }

    @Override
    public void showFingerprintDisabled() {
        fingerprintSwitch.setOnCheckedChangeListener(null);
        fingerprintSwitch.setChecked(false);
        fingerprintSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void showPinDisabled() {
        pinSwitch.setOnCheckedChangeListener(null);
        pinSwitch.setChecked(false);
        pinSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void hideFingerprintOptions() {
        fingerprintRow.setVisibility(View.GONE);
    }

    @Override
    public void showFingerprintSwitch() {
        fingerprintRow.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideChangePinRow() {
        changePinRow.setVisibility(View.GONE);
    }

    @Override
    public void disablePendingTransition() {
        // Passing 0, 0 turns off the enter and exit animations of the activity's pending
        // transition. Without an activity the call does nothing.
        Activity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Both switches share this listener, so the view id decides which presenter call runs. The
        // switch's isChecked value matches isChecked at this point.
        switch (button.getId()) {
            case R.id.fingerprint_switch:
                presenter.toggleFingerprint(fingerprintSwitch.isChecked());
                break;
            case R.id.pin_switch:
                presenter.togglePin(pinSwitch.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public Injector<SecurityFragment> createInjector(IoCActivity activity) {
        InjectionComponentProvider componentProvider = activity.injectorOfType(InjectionComponentProvider.class);
        return componentProvider.securityComponent(new FragmentModule(this));
    }

    @FragmentSingleton
    public interface InjectionComponent extends Injector<SecurityFragment> {
    }

    public interface InjectionComponentProvider {
        InjectionComponent securityComponent(FragmentModule fragmentModule);
    }
}
