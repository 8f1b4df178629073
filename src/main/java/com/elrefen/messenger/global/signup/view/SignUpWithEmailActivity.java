/*
 * Email sign-up details screen. It passes the email, password and session token extras into the
 * injected view model before binding the layout and toolbar to that model. It forwards back
 * presses, pause and resume to the view model, and shows a connection toast whenever the connected
 * flag changes to false. The connection listener is registered only after the toolbar is set up,
 * at the end of onCreate.
 */
package com.elrefen.messenger.global.signup.view;

import android.os.Bundle;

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
import com.elrefen.messenger.databinding.ActivitySignUpWithEmailBinding;
import com.elrefen.messenger.global.signup.action.ShowConnectionErrorToast;
import com.elrefen.messenger.global.signup.viewmodel.SignUpWithEmailViewModel;

import javax.inject.Inject;

public class SignUpWithEmailActivity extends BaseActivity implements NonAuthenticatedScreen {

  @Inject public SignUpWithEmailViewModel viewModel;
  @Inject public ShowConnectionErrorToast connectionErrorToast;
  /**
   * email, password and signUpSessionToken are required extras, so once extra injection has
   * succeeded none of them is null.
   */
  public String email;
  public String password;
  public String signUpSessionToken;
  public ActivitySignUpWithEmailBinding binding;

  @Override
  public Injector<SignUpWithEmailActivity> createInjector(AppInjectionComponent appInjectionComponent) {
    return ((ApplicationInjectionComponent) appInjectionComponent)
        .signUpWithEmailInjectionComponent(new AppActivityModule(this));
  }

  /**
   * Skips super, so pressing back does not finish the activity directly but defers to
   * confirmAbort.
   */
  @Override public void onBackPressed() {
    viewModel.confirmAbort();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // All three values go into the view model before setContentView, so the bound views start with
    // them.
    viewModel.getEmail().set(email);
    viewModel.getPassword().set(password);
    viewModel.getSessionToken().set(signUpSessionToken);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_with_email);
    binding.setViewModel(viewModel);
    binding.actionBar.setViewModel(viewModel.getToolBarViewModel());
    setUpToolbar(binding.actionBar.toolbar);
    enableHomeUp();
    // Added last, after the toolbar setup, and only later changes to connected trigger it.
    viewModel.getConnected()
        .addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(this::showConnectionErrorIfFailed));
  }

  public final void showConnectionErrorIfFailed() {
    // The toast shows only when the current value is false, and reconnecting does nothing.
    if (!viewModel.getConnected().get()) {
      connectionErrorToast.show();
    }
  }

  @Override public void onPause() {
    super.onPause();
    viewModel.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    // Reports the personal-details screen after super.onResume, before the view model resumes.
    screenTransitionController.navigateToScreen(Screen.REGISTRATION_PERSONAL_DETAILS);
    viewModel.onResume();
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<SignUpWithEmailActivity> {}
}
