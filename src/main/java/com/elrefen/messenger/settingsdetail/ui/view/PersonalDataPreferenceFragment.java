/*
 * Builds the personal-data settings screen from an XML preference resource and lets a presenter
 * drive it. The presenter is attached in onViewCreated with this fragment as both its view and its
 * activity starter. It then toggles the loading, error and data rows and fills them through
 * showPersonalData. Clicks on the email, password, name, language and error rows go back to the
 * presenter. An activity result with request code 1 and RESULT_OK makes the presenter reload; any
 * other request code is passed on to the child fragments.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.ListPreferenceDialogFragmentCompat;
import androidx.preference.Preference;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;
import com.elrefen.messenger.settingsdetail.ui.presenter.PersonalDataPreferencePresenter;
import com.elrefen.personaldata.domain.EmailData;
import com.elrefen.personaldata.domain.Nickname;
import com.elrefen.personaldata.domain.PasswordData;
import com.elrefen.personaldata.domain.PersonalData;
import com.elrefen.personaldata.domain.Selectable;

import dagger.Subcomponent;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PersonalDataPreferenceFragment extends BasePreferenceFragment implements PersonalDataPreferenceView, ActivityStarter {

    /**
     * Used from onViewCreated onward, so injection must have happened before the view is created.
     */
    @Inject public PersonalDataPreferencePresenter presenter;

    @Override public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Every "prefs.personal_data.*" key used below must exist in this resource, because
        // methods such as hideLoading call setVisible on the findPreference result without
        // checking it.
        addPreferencesFromResource(R.xml.messenger_preferences_personal_data);
    }

    @Override public void hideProgressBar() {
        // The progress bar belongs to the host activity's action bar, not to this fragment's
        // views. The isAdded and null checks make the call do nothing when the fragment is
        // detached or the activity layout has no such view.
        if (isAdded()) {
            Activity activity = getActivity();
            if (activity != null) {
                View progressBar = activity.findViewById(R.id.action_bar_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override public void hideLoading() {
        // The loading indicator is itself a preference row, so it is hidden like any other row.
        findPreference("prefs.personal_data.loading").setVisible(false);
    }

    @Override public void showLoading() {
        findPreference("prefs.personal_data.loading").setVisible(true);
    }

    /**
     * showPersonalData hides rows whose data is missing. Calling this method after it would make
     * those rows visible again, so the order of the two calls matters.
     */
    @Override public void showPreferences() {
        findPreference("prefs.personal_data.nickname").setVisible(true);
        findPreference("prefs.personal_data.language").setVisible(true);
        findPreference("prefs.personal_data.password").setVisible(true);
        findPreference("prefs.personal_data.name").setVisible(true);
        findPreference("prefs.personal_data.nickname").setVisible(true);
        findPreference("prefs.personal_data.email").setVisible(true);
    }

    @Override public void hidePreferences() {
        findPreference("prefs.personal_data.nickname").setVisible(false);
        findPreference("prefs.personal_data.language").setVisible(false);
        findPreference("prefs.personal_data.password").setVisible(false);
        findPreference("prefs.personal_data.name").setVisible(false);
        findPreference("prefs.personal_data.nickname").setVisible(false);
        findPreference("prefs.personal_data.email").setVisible(false);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is handled here and not forwarded. Only RESULT_OK triggers a reload; a
        // cancelled result just returns.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.reload();
            }
            return;
        }

        // Any other request code goes to each child fragment, so results those fragments asked for
        // still reach them.
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager != null) {
            List<Fragment> fragments = childFragmentManager.getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        screenTransitionController.trackScreen(Screen.PERSONAL_DETAILS);
    }

    @Override public void onSuccess() {
        // empty implementation
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is passed twice: first as the PersonalDataPreferenceView, then as the
        // ActivityStarter the presenter can use to open other screens.
        presenter.attach(this, this);
    }

    @Override public void showError() {
        // The error row doubles as a retry button. A tap calls presenter.refresh, and returning
        // false leaves the preference's default click handling in place.
        Preference errorPreference = findPreference("prefs.personal_data.error");
        errorPreference.setVisible(true);
        errorPreference.setEnabled(true);
        errorPreference.setOnPreferenceClickListener(
            clickedPreference -> {
                presenter.refresh();
                return false;
            }
        );
    }

    @Override public void onDisplayPreferenceDialog(Preference preference) {
        // A ListPreference gets the AndroidX list dialog, whose "key" argument names the
        // preference it edits. For any other type the fragment stays null and is passed to
        // showDialog unchanged.
        ListPreferenceDialogFragmentCompat fragment = null;

        if (preference instanceof ListPreference) {
            final String key = preference.getKey();
            fragment = new ListPreferenceDialogFragmentCompat();
            Bundle bundle = new Bundle(1);
            bundle.putString("key", key);
            fragment.setArguments(bundle);
        }

        showDialog(fragment, preference.getKey());
    }

    @Override public void hideError() {
        findPreference("prefs.personal_data.error").setVisible(false);
    }

    @Override public void showProgressBar() {
        if (isAdded()) {
            Activity activity = getActivity();
            if (activity != null) {
                View progressBar = activity.findViewById(R.id.action_bar_progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override public void showPersonalData(PersonalData data) {
        // Missing email data hides the row, and read-only email disables it. An unverified address
        // gets a title built by filling the not-verified format string with the plain email label.
        // A tap opens the email section through the presenter.
        EmailData email = data.getEmail();
        Preference emailPreference = findPreference("prefs.personal_data.email");
        if (emailPreference != null) {
            if (email == null) {
                emailPreference.setVisible(false);
            } else {
                emailPreference.setEnabled(!email.isReadOnly());
                if (!email.isVerified()) {
                    emailPreference.setTitle(String.format(
                        getString(R.string.settings_personal_data_email_not_verified),
                        getString(R.string.settings_personal_data_email)));
                } else {
                    emailPreference.setTitle(getString(R.string.settings_personal_data_email));
                }
                emailPreference.setSummary(email.getEmail());
                emailPreference.setOnPreferenceClickListener(clickedPreference -> {
                    presenter.openEmailSection();
                    return false;
                });
            }
        }

        // Missing password data hides the row; otherwise the row is enabled and a tap opens the
        // password section.
        PasswordData password = data.getPassword();
        Preference passwordPreference = findPreference("prefs.personal_data.password");
        if (password == null) {
            passwordPreference.setVisible(false);
        } else {
            passwordPreference.setEnabled(true);
            passwordPreference.setOnPreferenceClickListener(clickedPreference -> {
                presenter.openPasswordSection();
                return false;
            });
        }

        // A null full name hides the row; otherwise the name is shown as the summary and a tap
        // opens the name section.
        String name = data.getFullName();
        Preference namePreference = findPreference("prefs.personal_data.name");
        if (namePreference != null) {
            if (name == null) {
                namePreference.setVisible(false);
            } else {
                namePreference.setEnabled(true);
                namePreference.setSummary(name);
                namePreference.setOnPreferenceClickListener(clickedPreference -> {
                    presenter.openNameSection();
                    return false;
                });
            }
        }

        Nickname nickname = data.getNickname();
        Preference nicknamePreference = findPreference("prefs.personal_data.nickname");
        // The nickname is shown for display only: the row is disabled and the nickname is its
        // summary. The row is hidden when either the nickname object or its text is null.
        if (nickname == null || nickname.getNickName() == null) {
            nicknamePreference.setVisible(false);
        } else {
            nicknamePreference.setEnabled(false);
            nicknamePreference.setSummary(nickname.getNickName());
        }

        Selectable language = data.getLanguage();
        ListPreference languagePreference = (ListPreference) findPreference("prefs.personal_data.language");
        if (languagePreference != null) {
            if (language == null) {
                languagePreference.setVisible(false);
            } else {
                // Entries and entry values are paired by position, so this relies on the map's
                // values and keySet iterating in the same order. For example, {"en"→"English",
                // "de"→"Deutsch"} yields keys [en, de] and names [English, Deutsch]. An empty map
                // disables the row.
                Map<String, String> languages = language.getItems();
                CharSequence[] languageNames = languages.values().toArray(new CharSequence[languages.values().size()]);
                CharSequence[] languageKeys = languages.keySet().toArray(new CharSequence[languages.keySet().size()]);

                languagePreference.setEnabled(languageNames.length > 0);
                languagePreference.setEntryValues(languageKeys);
                languagePreference.setEntries(languageNames);
                // The initial selection is the Selectable's id. If that id is not a key in the
                // items map, the summary becomes null.
                setListPreferenceValue(languagePreference, language, language.getId());
                languagePreference.setOnPreferenceClickListener(clickedPreference -> {
                    presenter.trackDataAction();
                    return false;
                });
                // The listener sets the value and summary itself, then sends the key to the
                // presenter. It returns false so the ListPreference does not apply or persist the
                // new value a second time.
                languagePreference.setOnPreferenceChangeListener((changedPreference, selectedItem) -> {
                    ListPreference currentPreference = (ListPreference) changedPreference;
                    String selectedKey = (String) selectedItem;
                    currentPreference.setValue(selectedKey);
                    currentPreference.setSummary(language.getItems().get(selectedKey));
                    presenter.updateSelectable(selectedKey);

                    return false;
                });
            }
        }
    }

    /**
     * Selects item and shows its display name as the summary. For example, with "de" mapped to
     * "Deutsch", item "de" gives the summary "Deutsch".
     */
    public final void setListPreferenceValue(ListPreference languagePreference, Selectable language, String item) {
        languagePreference.setValue(item);
        languagePreference.setSummary(language.getItems().get(item));
    }

    @Override public Injector<PersonalDataPreferenceFragment> createInjector(IoCActivity activity) {
        // The hosting IoCActivity must supply an InjectionComponentProvider; the subcomponent it
        // returns injects this fragment.
        InjectionComponentProvider componentProvider = activity.injectorOfType(InjectionComponentProvider.class);
        return componentProvider.personalDataComponent();
    }

    /**
     * A Dagger subcomponent, scoped per fragment, that injects PersonalDataPreferenceFragment.
     */
    @FragmentSingleton
    @Subcomponent
    public interface InjectionComponent extends Injector<PersonalDataPreferenceFragment> {}

    public interface InjectionComponentProvider {
        InjectionComponent personalDataComponent();
    }
}
