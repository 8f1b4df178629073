/*
 * Callbacks a presenter uses to pass personal data to a settings view and report retry actions,
 * connection errors, generic errors or success.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import com.elrefen.personaldata.domain.PersonalData;

public interface PreferenceView {
    void showPersonalData(PersonalData data);

    void setRetryAction(Runnable action);

    void showNoConnectionError(Runnable action);

    void showGenericError();

    void onSuccess();
}
