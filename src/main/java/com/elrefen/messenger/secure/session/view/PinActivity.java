/*
 * Hosts the PIN entry screen, with a code input bound to a PinViewModel, a four-color gradient
 * background read from theme attributes, and public methods for entering digits, deleting and
 * showing a tooltip. The mode comes from the launching intent's "extra_mode" extra and is applied
 * again on every new intent, which also clears the input and makes it editable. Fingerprint
 * progress and cancellation are forwarded to the view model, and the activity's injection
 * component also provides the component that FingerprintFragmentDialog uses. Every window
 * transition is forced to run without animation.
 */
package com.elrefen.messenger.secure.session.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.behaviour.UnsecureScreen;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.databinding.PinSecureSessionBinding;
import com.elrefen.messenger.secure.session.BiometricView;
import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.messenger.secure.session.viewmodel.PinViewModel;
import com.elrefen.ui.GradientBackgroundFactory;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.tooltip.Tooltip;

import javax.inject.Inject;

public class PinActivity extends BaseActivity
    implements FingerprintDialogCallback, BiometricView, UnsecureScreen {

  @ActivitySingleton
  public interface InjectionComponent extends Injector<PinActivity>,
      FingerprintFragmentDialog.InjectionComponentProvider {
  }

  @Inject public PinViewModel viewModel;
  @Inject public KeyCodeMapper keyCodeMapper;
  @Inject public FeedbackProvider feedbackProvider;

  public Tooltip tooltip;
  public PinSecureSessionBinding binding;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.pin_secure_session);
    binding.setViewModel(viewModel);
    binding.setActivity(this);

    // This call comes after the binding is set up, because applyIntentMode writes to
    // binding.codeInputView.
    applyIntentMode(getIntent());

    final int firstColor = MediaSessionCompat.colorFromThemeAttribute(this, com.elrefen.ui.R.attr.colorPinGradientFirst);
    final int secondColor = MediaSessionCompat.colorFromThemeAttribute(this, com.elrefen.ui.R.attr.colorPinGradientSecond);
    final int thirdColor = MediaSessionCompat.colorFromThemeAttribute(this, com.elrefen.ui.R.attr.colorPinGradientThird);
    final int fourthColor = MediaSessionCompat.colorFromThemeAttribute(this, com.elrefen.ui.R.attr.colorPinGradientFourth);

    final Drawable backgroundDrawable = GradientBackgroundFactory.create(this,
      new int[] {
        firstColor,
        secondColor,
        thirdColor,
        fourthColor
      });

    binding.rootLayout.setBackground(backgroundDrawable);
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    applyIntentMode(intent);
  }

  /**
   * The code is reset to empty and editable first, so a reused activity never shows digits left
   * over from the previous mode. A missing extra gives UNLOCK, and an unknown name makes valueOf
   * throw.
   */
  public final void applyIntentMode(Intent intent) {
    binding.codeInputView.setCode("");
    binding.codeInputView.setEditable(true);
    Mode mode = Mode.UNLOCK;
    String modeValue = intent.getStringExtra("extra_mode");
    if (modeValue != null) {
      mode = Mode.valueOf(modeValue);
    }
    viewModel.configure(mode);
  }

  @Override public void onResume() {
    super.onResume();
    screenTransitionController.navigateToScreen(Screen.PIN);
  }

  @Override public void overridePendingTransition(int enterAnim, int exitAnim) {
    // The requested animations are ignored and 0, 0 is always passed, so every transition this
    // activity requests runs without animation.
    super.overridePendingTransition(0, 0);
  }

  /**
   * Sends a synthetic delete key-down to the input so it removes its last digit as a hardware key
   * would, then clears any error shown.
   */
  public void clearLastDigit() {
    binding.codeInputView.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN,
        KeyEvent.KEYCODE_DEL));
    viewModel.clearError();
  }

  public void enterDigit(int digit) {
    // Only single digits are accepted, so a value such as 10 or -1 returns without sending a key.
    if (digit < 0 || digit > 9) {
      return;
    }
    // The digit is mapped to its key code and delivered to the input view as a key-up event.
    int keyCode = keyCodeMapper.toKeyCode(digit);
    binding.codeInputView.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
  }

  @Override public void onFingerprintStarted() {
    viewModel.showProgress();
  }

  @Override public void onFingerprintDone() {
    viewModel.hideProgress();
  }

  @Override public void onBackPressed() {
    viewModel.onBackPressed();
  }

  public void showPinTooltip() {
    boolean tooltipCurrentlyDisplayed = tooltip != null && tooltip.isShowing();
    // A new tooltip, anchored on the logo, is shown only when the unlock state is visible and no
    // tooltip is already showing, so repeated calls do not stack tooltips.
    if (viewModel.unlockVisible.get() && !tooltipCurrentlyDisplayed) {
      tooltip = feedbackProvider.attachTooltip(binding.logoImage)
        .title(R.string.secure_session_tooltip_title)
        .description(R.string.secure_session_tooltip_description)
        .show(this);
    }
  }

  @Override public void onFingerprintCancelled() {
    // Once the fingerprint dialog is cancelled, the view model recomputes its fingerprint state.
    viewModel.refreshFingerprintState();
  }

  @Override public Injector<PinActivity> createInjector(AppInjectionComponent component) {
    return ((ApplicationInjectionComponent) component).pinInjectionComponent(new AppActivityModule(this));
  }
}
