package com.elrefen.messenger.settingsdetail.ui.view;

import com.elrefen.personaldata.domain.PersonalData;

/**
 * Shared view contract, extended by PersonalDataPreferenceView, for personal data screens.
 */
public interface PreferenceView {
    void showPersonalData(PersonalData data);

    void setRetryAction(Runnable action);

    void setCancelAction(Runnable action);

    void showGenericError();

    void onSuccess();
}
