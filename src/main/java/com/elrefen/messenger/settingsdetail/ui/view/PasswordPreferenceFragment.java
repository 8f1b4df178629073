/*
 * Settings screen for changing the password. It inflates the password layout and forwards edits in
 * the current-password and new-password fields, plus the send click, to an injected presenter,
 * then binds itself as that presenter's view. The presenter sets per-field errors and the send
 * button's state through PasswordPreferenceView, and all these calls use widget fields that
 * onViewCreated assigns.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;
import com.elrefen.messenger.core.text.VoidTextWatcher;
import com.elrefen.messenger.settingsdetail.ui.presenter.PasswordPreferencePresenter;
import com.elrefen.personaldata.domain.PersonalData;

import dagger.Subcomponent;

import javax.inject.Inject;

public class PasswordPreferenceFragment extends BasePreferenceFragment
    implements PasswordPreferenceView {

  @FragmentSingleton
  @Subcomponent
  public interface InjectionComponent extends Injector<PasswordPreferenceFragment> {
  }

  public interface InjectionComponentProvider {
    PasswordPreferenceFragment.InjectionComponent passwordComponent();
  }

  @Inject
  public PasswordPreferencePresenter presenter;

  public TextInputLayout currentPasswordLayout;
  public EditText currentPasswordField;
  public TextInputLayout newPasswordLayout;
  public EditText newPasswordField;
  public Button sendButton;

  @Override
  public void showCurrentPasswordError(String errorText) {
    currentPasswordLayout.setErrorEnabled(true);
    currentPasswordLayout.setError(errorText);
  }

  @Override
  public void showNewPasswordError(String errorText) {
    newPasswordLayout.setErrorEnabled(true);
    newPasswordLayout.setError(errorText);
  }

  @Override
  public void setSendButtonEnabled(boolean isEnabled) {
    sendButton.setEnabled(isEnabled);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery attaches the view itself.
    return inflater.inflate(R.layout.prefs_personaldata_password, container, false);
  }

  @Override public void onResume() {
    super.onResume();
    // Tracked again on each resume.
    screenTransitionController.trackScreen(Screen.CHANGE_PASSWORD);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setActionBarTitle(R.string.settings_personal_data_password);

    // Current password
    currentPasswordLayout = view.findViewById(R.id.current_password_layout);
    currentPasswordField = view.findViewById(R.id.current_password);
    // Current-password edits go to onFirstPasswordChanged, with the whole field text each time.
    currentPasswordField.addTextChangedListener(new VoidTextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.onFirstPasswordChanged(s.toString());
      }
    });

    // New password
    newPasswordLayout = view.findViewById(R.id.new_password_layout);
    newPasswordField = view.findViewById(R.id.new_password);
    // New-password edits go to onSecondPasswordChanged, the counterpart of the handler above.
    newPasswordField.addTextChangedListener(new VoidTextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.onSecondPasswordChanged(s.toString());
      }
    });

    sendButton = view.findViewById(R.id.send_button);
    // The arguments are the current password, then the new password, both read at click time.
    sendButton.setOnClickListener(v -> presenter.onSaveClicked(
        currentPasswordField.getText().toString(),
        newPasswordField.getText().toString()));

    // Called last, after every widget field is set, so the presenter can call any view method
    // while binding.
    presenter.bindView(this);
  }

  /**
   * The password screen shows none of the loaded data: both fields start empty.
   */
  @Override public void showPersonalData(PersonalData personalData) {
  }

  @Override public void showGenericError() {
    currentPasswordLayout.setErrorEnabled(false);
    currentPasswordLayout.setError(null);
    newPasswordLayout.setErrorEnabled(false);
    newPasswordLayout.setError(null);
  }

  @Override public Injector<PasswordPreferenceFragment> createInjector(IoCActivity activity) {
    // Looked up from the activity by provider type, as the name and email screens do.
    return activity.injectorOfType(
        PasswordPreferenceFragment.InjectionComponentProvider.class).passwordComponent();
  }
}
