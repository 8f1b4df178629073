/*
 * Code-entry login screen that binds its layout to a LoginCodeViewModel and forwards lifecycle
 * events, back presses and social-login results to it. onCreate reads the login mode from the
 * launching intent, falls back to DEFAULT when it is missing, and starts the view model with it.
 * onResume and onPause map to the view model's onStart and onStop.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.ActivityNovumLoginCodeBinding;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ioc.LoginComponent;
import com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel;

import javax.inject.Inject;

public class LoginCodeActivity extends BaseLoginActivity implements NonAuthenticatedScreen {

  @Inject
  public LoginCodeViewModel viewModel;
  public ActivityNovumLoginCodeBinding binding;

  @Override
  public Injector<? extends IoCActivity> createLoginInjector(LoginComponent loginComponent) {
    return loginComponent.loginCodeInjector(new AppActivityModule(this));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 1 carries the social-login result; any other code goes to the base class.
    if (requestCode == 1) {
      SocialLoginResult result = SocialLoginResult.fromActivityResult(resultCode, data);
      viewModel.onSocialLoginResult(result);
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    // Back is handed entirely to the view model; super is not called, so the activity does not
    // finish by itself.
    viewModel.onCancel();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_novum_login_code);
    binding.setViewModel(viewModel);
    // The toolbar's nested binding gets the view model's toolBarViewModel, not the screen view
    // model.
    binding.actionBar.setViewModel(viewModel.toolBarViewModel);

    LoginMode loginMode = (LoginMode) getIntent().getSerializableExtra("loginMode");
    if (loginMode == null) {
      loginMode = LoginMode.DEFAULT;
    }
    viewModel.start(loginMode);

    setUpToolbar(binding.actionBar.toolbar);
    enableHomeUp();
  }

  @Override
  public void onDestroy() {
    // The view model is torn down before super.onDestroy, which releases the login session.
    viewModel.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    viewModel.onStop();
  }

  @Override
  public void onResume() {
    super.onResume();
    viewModel.onStart();
    // The enter-code screen is reported to the transition controller on every resume, not only the
    // first time it is shown.
    screenTransitionController.navigateToScreen(Screen.LOGIN_ENTER_CODE);
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<LoginCodeActivity> {}
}
