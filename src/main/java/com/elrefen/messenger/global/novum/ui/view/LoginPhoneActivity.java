/*
 * Phone-number login screen that binds a LoginPhoneViewModel and feeds every edit of the phone
 * field to it. It takes the chosen country back from a picker result and shows the terms message
 * with a clickable link at its end. onCreate reads the login mode extra, defaulting to DEFAULT,
 * before it starts the view model. onResume reports the LOGIN screen and opens the keyboard on the
 * phone field after 100 ms.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.text.VoidTextWatcher;
import com.elrefen.messenger.databinding.ActivityNovumLoginPhoneBinding;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ioc.LoginComponent;
import com.elrefen.messenger.global.novum.ui.viewmodel.LoginPhoneViewModel;

import javax.inject.Inject;

public class LoginPhoneActivity extends BaseLoginActivity implements NonAuthenticatedScreen {

  @Inject
  public LoginPhoneViewModel viewModel;
  public ActivityNovumLoginPhoneBinding binding;
  /**
   * Created on the constructing thread's looper; it carries the delayed keyboard request from
   * onResume.
   */
  public Handler keyboardHandler = new Handler();

  @Override
  public Injector<? extends IoCActivity> createLoginInjector(LoginComponent loginComponent) {
    return loginComponent.loginPhoneInjector(new AppActivityModule(this));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 2 with RESULT_OK carries the picked country; a cancelled pick or any other code
    // goes to super.
    if (requestCode == 2
        && resultCode == RESULT_OK) {
      // If the extra is absent, the view model receives -1.
      int selectedCountry = data.getIntExtra("selected_country_code", -1);
      viewModel.onCountryCodeSelected(selectedCountry);
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    viewModel.onCancel();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_novum_login_phone);
    binding.setViewModel(viewModel);
    binding.actionBar.setViewModel(viewModel.toolBarViewModel);

    binding.phoneEditText.addTextChangedListener(new VoidTextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        // Every change is forwarded after the edit is applied, together with the EditText itself.
        viewModel.onPhoneChanged(editable, binding.phoneEditText);
      }
    });

    LoginMode loginMode = (LoginMode) getIntent().getSerializableExtra("loginMode");
    if (loginMode == null) {
      loginMode = LoginMode.DEFAULT;
    }
    viewModel.start(loginMode);

    setUpToolbar(binding.actionBar.toolbar);
    enableHomeUp();

    // Without LinkMovementMethod the ClickableSpan set below would not receive taps.
    binding.tocMessageText.setMovementMethod(LinkMovementMethod.getInstance());
    // The spannable is rebuilt each time tocMessage changes, but its text comes from string
    // resources, not from the property's value.
    viewModel.tocMessage.addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(() -> {
      TextView tocMessageText = binding.tocMessageText;
      String termsAndConditionLinkLabel = getString(
          R.string.novum_login_toc_link_label);
      String termsAndConditionsMessage =
          getString(R.string.novum_login_toc_message) + " "
              + termsAndConditionLinkLabel;
      SpannableString spannableStringTOC = new SpannableString(termsAndConditionsMessage);
      ClickableSpan termsAndConditionClickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          // Tapping the link calls the view model's onStop.
          viewModel.onStop();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          super.updateDrawState(ds);
          // Keeps the default link drawing but removes the underline.
          ds.setUnderlineText(false);
        }
      };
      // The span covers only the trailing label. For a 20-character message, one space and a
      // 5-character label, the text has 26 characters and the span runs from 21 to 26.
      spannableStringTOC.setSpan(termsAndConditionClickableSpan,
          termsAndConditionsMessage.length() - (termsAndConditionLinkLabel.length()),
          termsAndConditionsMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      tocMessageText.setText(spannableStringTOC);
    }));
  }

  @Override
  public void onResume() {
    super.onResume();
    screenTransitionController.navigateToScreen(Screen.LOGIN);
    // The keyboard is requested on the phone field 100 ms after each resume, through
    // keyboardHandler.
    keyboardHandler.postDelayed(() -> {
      InputMethodManager imm =
          (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(binding.phoneEditText, InputMethodManager.SHOW_IMPLICIT);
    }, 100);
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<LoginPhoneActivity> {}
}
