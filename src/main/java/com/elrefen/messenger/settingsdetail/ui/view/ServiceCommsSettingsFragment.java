/*
 * Shows a single switch that turns service communications on or off, with a description text below
 * it. onViewCreated binds the switch and text, registers the change listener and attaches the
 * presenter. The presenter sets the switch silently and picks the description. A user's toggle
 * goes to onCommsToggled, and on back navigation the switch's current state is passed to
 * saveCommsSetting. onDestroy cancels any load the presenter still has running.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.ioc.FragmentModule;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;
import com.elrefen.messenger.settingsdetail.ui.presenter.ServiceCommsSettingsPresenter;

import javax.inject.Inject;

public class ServiceCommsSettingsFragment extends BasePreferenceFragment
    implements ServiceCommsSettingsPresenter.View, CompoundButton.OnCheckedChangeListener, OnBackPressedListener {

    @Inject public ServiceCommsSettingsPresenter presenter;

    /**
     * Assigned in onViewCreated before attach, so both views exist whenever the presenter calls
     * back.
     */
    public SwitchCompat receiveCommsSwitch;
    public TextView descriptionText;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comms_settings_fragment_service, container, false);
    }

    @Override public void onDestroy() {
        // The load is cancelled before super.onDestroy, so it is stopped while the fragment is
        // being torn down.
        presenter.cancelLoad();
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        screenTransitionController.trackScreen(Screen.COMMS_NOTIFICATIONS);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        receiveCommsSwitch = (SwitchCompat) view.findViewById(R.id.receive_service_comms_switch);
        descriptionText = (TextView) view.findViewById(R.id.service_comms_description);
        receiveCommsSwitch.setOnCheckedChangeListener(this);

        // The presenter is attached last because its callbacks use receiveCommsSwitch and
        // descriptionText, which must already be bound.
        presenter.attach(this);
    }

    /**
     * The presenter's switch updates go through the silent setter, so only a user's tap reaches
     * onCommsToggled.
     */
    @Override public void setSwitchOn() {
        setSwitchCheckedSilently(true);
    }

    @Override public void setSwitchOff() {
        setSwitchCheckedSilently(false);
    }

    // Changes the switch state without notifying onCheckedChanged.
    public final void setSwitchCheckedSilently(boolean checked) {
        receiveCommsSwitch.setOnCheckedChangeListener(null);
        receiveCommsSwitch.setChecked(checked);
        receiveCommsSwitch.setOnCheckedChangeListener(this);
    }

    @Override public void showCommsOffDescription() {
        descriptionText.setText(R.string.settings_service_comms_description_active);
    }

    @Override public void showCommsOnDescription() {
        descriptionText.setText(R.string.settings_service_comms_description_deactive);
    }

    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the receive switch is handled; the isChecked argument is passed on as is.
        switch (buttonView.getId()) {
            case R.id.receive_service_comms_switch:
                presenter.onCommsToggled(isChecked);
                break;
            default:
                break;
        }
    }

    @Override public void saveSettingsOnBack() {
        // The switch's current state is saved whenever back is pressed, whether or not it changed.
        presenter.saveCommsSetting(receiveCommsSwitch.isChecked());
    }

    @Override public Injector<ServiceCommsSettingsFragment> createInjector(IoCActivity activity) {
        // Builds the serviceComms subcomponent with a FragmentModule wrapping this fragment.
        InjectionComponentProvider componentProvider = activity.injectorOfType(InjectionComponentProvider.class);
        return componentProvider.serviceCommsComponent(new FragmentModule(this));
    }

    @FragmentSingleton
    public interface InjectionComponent extends Injector<ServiceCommsSettingsFragment> {
    }

    public interface InjectionComponentProvider {
        InjectionComponent serviceCommsComponent(FragmentModule fragmentModule);
    }
}
