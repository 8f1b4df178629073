/*
 * Shows a non-cancelable fingerprint dialog whose layout is bound to an injected view model.
 * newInstance packs the mode and the pin key into the fragment arguments, and onCreateDialog reads
 * them back to configure the view model and report the screen. The scanner runs only while the
 * fragment is resumed: onResume starts it with the view model as its receiver, and onPause stops
 * it. The injector comes from the host activity, which must supply an InjectionComponentProvider,
 * as PinActivity's component does.
 */
package com.elrefen.messenger.secure.session.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCDialogFragment;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.FingerprintDialogBinding;
import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.messenger.secure.session.viewmodel.FingerprintViewModel;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.secure.usecase.StartFingerprintScanner;
import com.elrefen.secure.usecase.StopFingerprintScanner;

import dagger.Subcomponent;

import javax.inject.Inject;

public class FingerprintFragmentDialog extends IoCDialogFragment {

  @FragmentSingleton
  @Subcomponent
  public interface InjectionComponent extends Injector<FingerprintFragmentDialog> {
  }

  public interface InjectionComponentProvider {
    InjectionComponent getComponent();
  }

  @Inject public StopFingerprintScanner stopScanner;
  @Inject public StartFingerprintScanner startScanner;
  @Inject public FingerprintViewModel viewModel;
  @Inject public ScreenTransitionController screenTransitionController;

  public FingerprintDialogBinding binding;

  /**
   * The mode is stored by its enum name so that onCreateDialog can rebuild it with valueOf.
   * setCancelable(false) stops back presses and outside taps from dismissing the dialog.
   */
  public static FingerprintFragmentDialog newInstance(Mode mode, String pinKey) {
    Bundle arguments = new Bundle();
    arguments.putString("extra_mode", mode.name());
    arguments.putString("pin_key", pinKey);

    FingerprintFragmentDialog dialog = new FingerprintFragmentDialog();
    dialog.setArguments(arguments);
    dialog.setCancelable(false);

    return dialog;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    LayoutInflater inflater = getActivity().getLayoutInflater();
    binding = DataBindingUtil.inflate(inflater, R.layout.fingerprint_dialog, null, false);
    binding.setViewModel(viewModel);

    String pinKey = getArguments().getString("pin_key");
    String modeValue = getArguments().getString("extra_mode");
    // A missing mode falls back to UNLOCK, and a name that is not a Mode constant makes valueOf
    // throw IllegalArgumentException.
    Mode mode = modeValue != null ? Mode.valueOf(modeValue) : Mode.UNLOCK;
    viewModel.configure(mode, pinKey);
    screenTransitionController.navigateToScreen(Screen.FINGERPRINT);

    // The AlertDialog is also made non-cancelable, which matches the setting on the fragment.
    return new AlertDialog.Builder(getActivity())
        .setView(binding.getRoot())
        .setCancelable(false)
        .create();
  }

  @Override
  public void onPause() {
    super.onPause();
    stopScanner.stopScanning();
  }

  @Override
  public void onResume() {
    super.onResume();
    startScanner.startScanning(viewModel);
  }

  @Override public Injector<FingerprintFragmentDialog> createInjector(IoCActivity ioCActivity) {
    return ioCActivity.injectorOfType(InjectionComponentProvider.class).getComponent();
  }
}
