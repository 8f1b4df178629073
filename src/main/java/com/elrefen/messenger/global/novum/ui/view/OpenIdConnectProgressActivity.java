/*
 * Shows a loading screen while OpenIdConnectProgressViewModel handles the login return URL.
 * Outside escalation mode it paints a themed gradient, fades in the logo, then cycles through
 * localized loading messages that slide in from the right, hold, and slide out to the left. That
 * loop restarts itself from an end listener, so onDestroy must remove the listeners before it
 * cancels. In escalation mode none of this is built, and only the view model is initialised.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.ActivityNovumLoginOpenIdConnectProgressBinding;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.global.novum.ioc.LoginComponent;
import com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectProgressViewModel;
import com.elrefen.ui.GradientBackgroundFactory;
import com.elrefen.ui.ObjectAnimatorFactory;
import com.elrefen.ui.R.attr;

import java.util.Random;

import javax.inject.Inject;

public class OpenIdConnectProgressActivity extends BaseLoginActivity implements NonAuthenticatedScreen {

  /**
   * These fields are filled from intent extras by OpenIdConnectProgressActivity$$ExtraInjector
   * before onCreate reads them.
   */
  String returnUrl;
  boolean returnToStart;
  @Nullable Boolean isEscalationMode;

  @Inject public OpenIdConnectProgressViewModel viewModel;
  @Inject public Login4pConfigFlags loginConfigFlags;
  private ActivityNovumLoginOpenIdConnectProgressBinding binding;
  /**
   * messageIndex grows by one per shown message; the displayed entry is messageIndex modulo the
   * array length.
   */
  private String[] loadingMessages;
  private int messageIndex;
  private AnimatorSet loadingAnimatorSet;
  private AnimatorSet loopingMessageAnimator;

  @Override @SuppressWarnings("WeakerAccess") public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this,
        R.layout.activity_novum_login_open_id_connect_progress);
    binding.setViewModel(viewModel);
    // A null flag counts as false.
    boolean isEscalationMode = this.isEscalationMode != null && this.isEscalationMode;
    // In escalation mode both animator fields stay null, which onDestroy checks before cancelling
    // them.
    if (!isEscalationMode) {
      Drawable loadingGradient = GradientBackgroundFactory.create(this, new int[] {
          MediaSessionCompat.colorFromThemeAttribute(this, attr.colorLoginLoadingGradientFirst),
          MediaSessionCompat.colorFromThemeAttribute(this, attr.colorLoginLoadingGradientSecond),
          MediaSessionCompat.colorFromThemeAttribute(this, attr.colorLoginLoadingGradientThird),
          MediaSessionCompat.colorFromThemeAttribute(this, attr.colorLoginLoadingGradientFourth)
      });
      ViewCompat.setBackground(binding.rootLayout, loadingGradient);
      // Simultaneously show the logo
      ObjectAnimator loadingImageAnimator =
          ObjectAnimatorFactory.ofAlpha(binding.loadingImageView, 0f, 1f).setDuration(
              600);
      loadingImageAnimator.setStartDelay(100);
      // Start the logo animator
      AnimatorSet animatorSet = new AnimatorSet();
      // The logo fades in first, and the message loop starts after it finishes.
      animatorSet.playSequentially(loadingImageAnimator, loadingMessageAnimator());
      animatorSet.start();
      loadingAnimatorSet = animatorSet;
    }
    // The view model is initialised in both modes, after any animations have been set up.
    viewModel.init(returnUrl, returnToStart, isEscalationMode);
  }

  /**
   * Builds one message cycle and makes it loop by restarting itself on end. With an empty message
   * array it returns an empty set and starts no loop, which also avoids a modulo by zero in
   * showNextLoadingMessage.
   */
  private AnimatorSet loadingMessageAnimator() {
    loadingMessages =
        getResources().getStringArray(R.array.novum_login_loading_messages);
    final AnimatorSet messageAnimatorSet = new AnimatorSet();
    if (loadingMessages.length > 0) {
      // Because showNextLoadingMessage increments before reading, -1 makes the first message index
      // 0. A random start r shows entry (r+1) mod n first; for example, n=5 and r=4 shows index 0.
      messageIndex = loginConfigFlags.isEnabled()
          ? new Random().nextInt(loadingMessages.length) : -1;
      Point maxSize = new Point();
      getWindowManager().getDefaultDisplay().getSize(maxSize);
      // The screen width is the slide distance, so messages enter from fully off-screen right and
      // leave fully off-screen left.
      int width = maxSize.x;
      // Simultaneously show them sliding in from the right side and changing the alpha
      AnimatorSet loadingMessageAnimator = new AnimatorSet();
      ObjectAnimator messageAfadeIn =
          ObjectAnimatorFactory.ofAlpha(binding.messageView, 0f, 1f).setDuration(
              600);
      messageAfadeIn.setStartDelay(200);
      loadingMessageAnimator.playTogether(
          ObjectAnimator.ofFloat(binding.messageView, "translationX", width, 0f).setDuration(800),
          messageAfadeIn);
      // Hold for a while
      ValueAnimator hold = ValueAnimator.ofInt(0).setDuration(2000);
      // Simultaneously show them sliding out to the left side and changing the alpha
      AnimatorSet slideOutFromLeftAnimator = new AnimatorSet();
      // One cycle lasts 3800 ms: 800 ms sliding in (the fade ends at 200+600), a 2000 ms hold, 800
      // ms sliding out, and a 200 ms gap.
      slideOutFromLeftAnimator.play(ObjectAnimator.ofFloat(binding.messageView, View.TRANSLATION_X,
              0f, -width).setDuration(800))
          .with(ObjectAnimatorFactory.ofAlpha(binding.messageView, 1f, 0f).setDuration(600));
      // Play the animation with a short interval
      messageAnimatorSet.playSequentially(loadingMessageAnimator, hold, slideOutFromLeftAnimator,
          ValueAnimator.ofInt(0).setDuration(200));
      messageAnimatorSet.addListener(new AnimatorListenerAdapter() {
        // Changes the text while the view is invisible, then replays the same set, which makes the
        // loop.
        @Override public void onAnimationEnd(Animator animator) {
          showNextLoadingMessage();
          messageAnimatorSet.start();
        }
      });
      // Sets the first message now so the view has text before the first slide-in.
      showNextLoadingMessage();
      loopingMessageAnimator = messageAnimatorSet;
    }
    return messageAnimatorSet;
  }

  @Override @SuppressWarnings("WeakerAccess") public void onDestroy() {
    if (loopingMessageAnimator != null) {
      // Listeners are removed first because cancel fires onAnimationEnd, which would otherwise
      // restart the loop.
      loopingMessageAnimator.removeAllListeners();
      loopingMessageAnimator.cancel();
    }
    if (loadingAnimatorSet != null) {
      loadingAnimatorSet.cancel();
    }
    binding.unbind();
    viewModel.dispose();
    super.onDestroy();
  }

  @Override @SuppressWarnings("WeakerAccess") public void onResume() {
    super.onResume();
    viewModel.onResume();
    // Reports the loading screen as the current screen on each resume.
    screenTransitionController.navigateToScreen(Screen.LOGIN_LOADING);
  }

  @Override
  public void onBackPressed() {
    viewModel.onBackPressed();
  }

  private void showNextLoadingMessage() {
    messageIndex++;
    binding.messageView
        .setText(loadingMessages[(messageIndex) % loadingMessages.length]);
  }

  @Override public Injector<? extends IoCActivity> createLoginInjector(LoginComponent injector) {
    return injector.openIdConnectProgressInjector(new AppActivityModule(this));
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<OpenIdConnectProgressActivity> { }
}
