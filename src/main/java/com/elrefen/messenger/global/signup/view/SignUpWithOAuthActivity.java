/*
 * OAuth sign-up details screen. It writes the email, OAuth token, optional nickname proposal and
 * session token into the injected view model, then binds the layout and toolbar to it. Back
 * presses, pause and resume go to the view model. The connection listener is attached last in
 * onCreate and shows a toast whenever connected changes to false. onResume reports the
 * personal-details screen before the view model resumes.
 */
package com.elrefen.messenger.global.signup.view;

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
import com.elrefen.messenger.databinding.ActivitySignUpWithOauthBinding;
import com.elrefen.messenger.global.signup.action.ShowConnectionErrorToast;
import com.elrefen.messenger.global.signup.viewmodel.SignUpWithOAuthViewModel;

import javax.inject.Inject;

public class SignUpWithOAuthActivity extends BaseActivity implements NonAuthenticatedScreen {

  @Inject public SignUpWithOAuthViewModel viewModel;
  @Inject public ShowConnectionErrorToast connectionErrorToast;
  public String email;
  public String oAuthToken;
  /**
   * The only optional extra, which stays null when no proposal was passed.
   */
  @Nullable public String nicknameProposal;
  public String signUpSessionToken;
  public ActivitySignUpWithOauthBinding binding;

  @Override
  public Injector<SignUpWithOAuthActivity> createInjector(AppInjectionComponent appInjectionComponent) {
    // The cast assumes an ApplicationInjectionComponent, and any other component type throws
    // ClassCastException.
    return ((ApplicationInjectionComponent) appInjectionComponent)
        .signUpWithOAuthInjectionComponent(new AppActivityModule(this));
  }

  /**
   * Without a call to super, leaving the screen is left to confirmAbort.
   */
  @Override public void onBackPressed() {
    viewModel.confirmAbort();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel.getEmail().set(email);
    viewModel.getOAuthToken().set(oAuthToken);
    // A null proposal is written too, so the nickname field starts empty rather than keeping an
    // older value.
    viewModel.getNickname().set(nicknameProposal);
    viewModel.getSessionToken().set(signUpSessionToken);
    // Every value is set before the layout is bound, so the first bind reads them.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_with_oauth);
    binding.setViewModel(viewModel);
    binding.actionBar.setViewModel(viewModel.getToolBarViewModel());
    setUpToolbar(binding.actionBar.toolbar);
    enableHomeUp();
    // Registered after the toolbar is set up, so only changes made after this point show the
    // toast.
    viewModel.getConnected()
        .addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(this::showConnectionErrorIfFailed));
  }

  public final void showConnectionErrorIfFailed() {
    if (!viewModel.getConnected().get()) {
      // The flag is checked at call time, so a change back to true shows no toast.
      connectionErrorToast.show();
    }
  }

  @Override public void onPause() {
    super.onPause();
    viewModel.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    // Reports the screen after super.onResume and before the view model resumes.
    screenTransitionController.navigateToScreen(Screen.REGISTRATION_PERSONAL_DETAILS);
    viewModel.onResume();
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<SignUpWithOAuthActivity> {}
}
