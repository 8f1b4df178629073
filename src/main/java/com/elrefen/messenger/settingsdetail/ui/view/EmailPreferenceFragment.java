/*
 * Settings screen for changing the account email. It inflates the email layout and wires the
 * password input, the email field and the send button to an injected presenter, then binds itself
 * as that presenter's view. The presenter drives the screen back through the EmailPreferenceView
 * methods, which set visibility, enablement, texts and field errors. Each of those methods uses a
 * widget field assigned in onViewCreated, so they can only run after that method has set them.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;
import com.elrefen.messenger.core.text.VoidTextWatcher;
import com.elrefen.messenger.settingsdetail.ui.presenter.EmailPreferencePresenter;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.personaldata.domain.PersonalData;

import dagger.Subcomponent;

import javax.inject.Inject;

public class EmailPreferenceFragment extends BasePreferenceFragment
    implements EmailPreferenceView {

  @FragmentSingleton
  @Subcomponent
  public interface InjectionComponent extends Injector<EmailPreferenceFragment> {
  }

  public interface InjectionComponentProvider {

    InjectionComponent emailComponent();
  }

  /**
   * Receives every text change, password toggle and save click wired up in onViewCreated, and this
   * fragment is bound to it as its view.
   */
  @Inject public EmailPreferencePresenter presenter;

  public TextView sectionHeader;
  public TextView infoText;
  public TextInputLayout passwordLayout;
  public PasswordTextInput passwordInput;
  public TextInputLayout emailLayout;
  public EditText emailField;
  public Button sendButton;

  @Override
  public void setPasswordLayoutVisible(boolean isVisible) {
    // GONE, unlike INVISIBLE, also removes the password box's space from the layout.
    passwordLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showPasswordError(String errorText) {
    // Error display is switched on before the text is set. Nothing in this fragment clears the
    // error, so it stays until another one replaces it.
    passwordLayout.setErrorEnabled(true);
    passwordLayout.setError(errorText);
  }

  @Override
  public void setInfoVisible(boolean isVisible) {
    infoText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setEmailEnabled(boolean isEnabled) {
    emailField.setEnabled(!isEnabled);
  }

  @Override
  public void setSendButtonEnabled(boolean isEnabled) {
    sendButton.setEnabled(isEnabled);
  }

  @Override
  public void setHeaderTitle(int title) {
    sectionHeader.setText(title);
  }

  @Override
  public void setSendButtonText(int sendTextRes) {
    sendButton.setText(sendTextRes);
  }

  @Override
  public void showEmailError(String errorText) {
    emailLayout.setErrorEnabled(true);
    emailLayout.setError(errorText);
  }

  @Override
  public void showEmailError(int errorText) {
    // Resolves the string resource id to text and reuses the String overload, so both overloads
    // show errors the same way.
    showEmailError(getString(errorText));
  }

  @Override
  public void showPasswordError(int errorText) {
    showPasswordError(getString(errorText));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.prefs_personaldata_email, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so coming back to this screen records it again.
    screenTransitionController.trackScreen(Screen.CHANGE_EMAIL);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setActionBarTitle(R.string.settings_personal_data_email);

    sectionHeader = view.findViewById(R.id.section_header);
    infoText = view.findViewById(R.id.info);

    // Password
    passwordLayout = view.findViewById(R.id.password_layout);
    passwordInput = view.findViewById(R.id.password);
    // Sends the whole current text on each change, not just the edited range: typing "ab" sends
    // "a", then "ab".
    passwordInput.addTextChangedListener(new VoidTextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.onPasswordTextChanged(s.toString());
      }
    });
    // The presenter itself handles the show/hide toggle of the password field.
    passwordInput.setOnToggleVisibilityChangeListener(presenter);

    // Email
    emailLayout = view.findViewById(R.id.email_layout);
    emailField = view.findViewById(R.id.email);

    sendButton = view.findViewById(R.id.send_button);
    // Both fields are read at click time, so the presenter gets whatever text is on screen when
    // Send is tapped.
    sendButton.setOnClickListener(v -> presenter.onSaveClicked(
        emailField.getText().toString(),
        passwordInput.getText().toString()));

    // Called last so that any view method the presenter calls while binding finds every widget
    // field already assigned.
    presenter.bindView(this);
  }

  @Override
  public void showPersonalData(PersonalData personalData) {
    // Only the email text is prefilled. The password input is left untouched.
    emailField.setText(personalData.getEmail().getEmail());
  }

  @Override
  public Injector<EmailPreferenceFragment> createInjector(IoCActivity activity) {
    return activity.injectorOfType(InjectionComponentProvider.class).emailComponent();
  }
}
