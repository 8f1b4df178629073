/*
 * Settings screen for editing the first and last name. It inflates the name layout and forwards
 * each edit in both fields, plus the send click, to an injected presenter, then binds itself as
 * that presenter's view. The presenter answers through NamePreferenceView methods, which enable
 * the fields and the button or set per-field errors, and through showPersonalData, which prefills
 * both fields. All of these use widget fields that onViewCreated assigns.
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
import com.elrefen.messenger.settingsdetail.ui.presenter.NamePreferencePresenter;
import com.elrefen.personaldata.domain.PersonalData;

import dagger.Subcomponent;

import javax.inject.Inject;

public class NamePreferenceFragment extends BasePreferenceFragment
    implements NamePreferenceView {

  @FragmentSingleton
  @Subcomponent
  public interface InjectionComponent extends Injector<NamePreferenceFragment> {
  }

  public interface InjectionComponentProvider {
    InjectionComponent nameComponent();
  }

  @Inject
  public NamePreferencePresenter presenter;

  public TextInputLayout firstNameLayout;
  public EditText firstNameField;
  public TextInputLayout lastNameLayout;
  public EditText lastNameField;
  public Button sendButton;

  @Override
  public void showFirstNameError(String errorText) {
    firstNameLayout.setErrorEnabled(true);
    firstNameLayout.setError(errorText);
  }

  @Override
  public void showLastNameError(String errorText) {
    lastNameLayout.setErrorEnabled(true);
    lastNameLayout.setError(errorText);
  }

  @Override
  public void setFirstNameEnabled(boolean isEnabled) {
    firstNameField.setEnabled(isEnabled);
  }

  @Override
  public void setLastNameEnabled(boolean isEnabled) {
    lastNameField.setEnabled(isEnabled);
  }

  @Override
  public void setSendButtonEnabled(boolean isEnabled) {
    sendButton.setEnabled(isEnabled);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.prefs_personaldata_name, container, false);
  }

  @Override public void onResume() {
    super.onResume();
    // Recorded on every resume, not only the first time the screen is shown.
    screenTransitionController.trackScreen(Screen.CHANGE_NAME);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setActionBarTitle(R.string.settings_personal_data_name);

    // First name
    firstNameLayout = view.findViewById(R.id.first_name_layout);
    firstNameField = view.findViewById(R.id.first_name);
    // Passes the full current text on each edit, so deleting the last letter of "Ann" sends "An".
    firstNameField.addTextChangedListener(new VoidTextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.onFirstNameChanged(s.toString());
      }
    });

    // Last name
    lastNameLayout = view.findViewById(R.id.last_name_layout);
    lastNameField = view.findViewById(R.id.last_name);
    lastNameField.addTextChangedListener(new VoidTextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.onLastNameChanged(s.toString());
      }
    });

    sendButton = view.findViewById(R.id.send_button);
    // Both names are read when Send is tapped, not from values collected by the watchers.
    sendButton.setOnClickListener(v -> presenter.onSaveClicked(
        firstNameField.getText().toString(),
        lastNameField.getText().toString()));

    // Called last so that a view call made while binding finds every widget field assigned.
    presenter.bindView(this);
  }

  @Override
  public void showGenericError() {
    firstNameLayout.setErrorEnabled(false);
    firstNameLayout.setError(null);
    lastNameLayout.setErrorEnabled(false);
    lastNameLayout.setError(null);
  }

  @Override
  public void showPersonalData(PersonalData personalData) {
    // setText fires the text watchers added in onViewCreated, so the presenter receives
    // onFirstNameChanged and onLastNameChanged with the loaded names.
    firstNameField.setText(personalData.getFirstName());
    lastNameField.setText(personalData.getLastName());
  }

  @Override public Injector<NamePreferenceFragment> createInjector(IoCActivity activity) {
    // No module is passed: the component comes straight from the activity's provider.
    return activity.injectorOfType(InjectionComponentProvider.class).nameComponent();
  }
}
