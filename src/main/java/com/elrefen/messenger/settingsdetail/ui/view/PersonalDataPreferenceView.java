/*
 * Extends PreferenceView for the personal-data screen with show and hide calls for the progress
 * bar, loading row, preference rows and error row.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

public interface PersonalDataPreferenceView extends PreferenceView {
    void showProgressBar();

    void hideProgressBar();

    void hideError();

    void hideLoading();

    void showLoading();

    void showPreferences();

    void hidePreferences();

    void showError();
}
