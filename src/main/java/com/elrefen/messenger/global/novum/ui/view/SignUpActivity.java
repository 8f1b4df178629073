/*
 * Hosts the sign-up screen, binding its layout and toolbar to SignUpViewModel. It forwards
 * social-login results and back presses to the view model, leaving other activity results to the
 * base class.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.ActivityNovumSignUpBinding;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.ioc.LoginComponent;
import com.elrefen.messenger.global.novum.ui.viewmodel.SignUpViewModel;

import javax.inject.Inject;

public class SignUpActivity extends BaseLoginActivity implements NonAuthenticatedScreen {

  private ActivityNovumSignUpBinding binding;
  @Inject public SignUpViewModel viewModel;

  @Override
  public Injector<SignUpActivity> createLoginInjector(LoginComponent injector) {
    // Builds this screen's injector from the login component, with a module bound to this
    // activity.
    return injector.signUpInjector(new AppActivityModule(this));
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<SignUpActivity> { }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_novum_sign_up);
    // The view model is bound before the toolbar is installed as the support action bar.
    binding.setViewModel(viewModel);
    binding.actionBar.setViewModel(viewModel.toolBar);
    setSupportActionBar(binding.actionBar.toolbar);
    setUpActionBar();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code used for the social login flow
    if (requestCode == 1) {
      // Converts the raw result code and intent into a SocialLoginResult for the view model to
      // handle.
      viewModel.onSocialLoginResult(SocialLoginResult.fromActivityResult(resultCode, data));
    } else {
      // Any other request code goes to the base class unchanged.
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onBackPressed() {
    // Back presses go to the view model instead of the default finish, so it decides where to
    // navigate.
    viewModel.goBack();
  }
}
