/*
 * Password login screen that binds its layout to a LoginPasswordViewModel, sends back presses to
 * it, and opens the soft keyboard on the password field after each resume.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.ActivityNovumLoginPasswordBinding;
import com.elrefen.messenger.global.novum.ioc.LoginComponent;
import com.elrefen.messenger.global.novum.ui.viewmodel.LoginPasswordViewModel;

import javax.inject.Inject;

public class LoginPasswordActivity extends BaseLoginActivity implements NonAuthenticatedScreen {

  @Inject
  public LoginPasswordViewModel viewModel;
  public ActivityNovumLoginPasswordBinding binding;

  @Override
  public Injector<? extends IoCActivity> createLoginInjector(LoginComponent loginComponent) {
    return loginComponent.loginPasswordInjector(new AppActivityModule(this));
  }

  @Override
  public void onBackPressed() {
    // Back only calls the view model's onCancel; super is skipped, so finishing the screen is left
    // to the view model.
    viewModel.onCancel();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_novum_login_password);
    binding.setViewModel(viewModel);
    // The toolbar's nested binding uses the view model's toolBarViewModel.
    binding.actionBar.setViewModel(viewModel.toolBarViewModel);

    setUpToolbar(binding.actionBar.toolbar);
    enableHomeUp();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The keyboard is requested 100 ms after resume through the inherited handler rather than at
    // once; SHOW_IMPLICIT marks the request as not started by the user.
    handler.postDelayed(() -> {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(binding.passwordInput, InputMethodManager.SHOW_IMPLICIT);
    }, 100);
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<LoginPasswordActivity> {}
}
