/*
 * First sign-up screen. Its view model drives the flow, and the activity passes it the session
 * token extra, binds the layout and toolbar to it, and forwards lifecycle events, back presses and
 * social login results. onCreate sets the token before the layout is bound and only then registers
 * the connection listener. onResume reports the screen before resuming the view model. A toast
 * appears whenever the view model's connected flag changes to false.
 */
package com.elrefen.messenger.global.signup.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.databinding.ActivitySignUpBinding;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.signup.action.ShowConnectionErrorToast;
import com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel;

import javax.inject.Inject;

public class SignUpActivity extends BaseActivity implements NonAuthenticatedScreen {

  @Inject public SignUpViewModel viewModel;
  @Inject public ShowConnectionErrorToast connectionErrorToast;

  /**
   * Null when the extra was not supplied, and passed on to the view model as is.
   */
  @Nullable public String signUpSessionToken;
  public ActivitySignUpBinding binding;

  @ActivitySingleton
  public interface InjectionComponent extends Injector<SignUpActivity> {}

  @Override
  public Injector<SignUpActivity> createInjector(AppInjectionComponent appInjectionComponent) {
    // The cast requires the app component to be an ApplicationInjectionComponent, and any other
    // type throws ClassCastException.
    return ((ApplicationInjectionComponent) appInjectionComponent)
        .signUpInjectionComponent(new AppActivityModule(this));
  }

  // Request code 1 carries the result of the social login flow.
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1) {
      viewModel.handleLoginResult(SocialLoginResult.fromActivityResult(resultCode, data));
    } else {
      // Any other request code goes to BaseActivity unchanged.
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * super is not called, so back never closes the screen directly, and viewModel.confirmAbort
   * decides what happens.
   */
  @Override public void onBackPressed() {
    viewModel.confirmAbort();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // viewModel must already be injected when this runs. The token is set before setContentView so
    // that the first binding pass sees it.
    viewModel.getSessionToken().set(signUpSessionToken);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
    binding.setViewModel(viewModel);
    binding.actionBar.setViewModel(viewModel.getToolBarViewModel());
    viewModel.getConnected()
        .addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(this::showConnectionErrorIfFailed));
    setUpToolbar(binding.actionBar.toolbar);
    enableHomeUp();
  }

  public final void showConnectionErrorIfFailed() {
    // Reads the flag at call time rather than relying on the value carried by the change event.
    if (!viewModel.getConnected().get()) {
      connectionErrorToast.show();
    }
  }

  @Override public void onPause() {
    super.onPause();
    // The view model pauses after the base activity's own pause handling.
    viewModel.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    // The screen is reported after super.onResume and before the view model resumes.
    screenTransitionController.navigateToScreen(Screen.REGISTRATION_CREATE_ACCOUNT);
    viewModel.onResume();
  }
}
