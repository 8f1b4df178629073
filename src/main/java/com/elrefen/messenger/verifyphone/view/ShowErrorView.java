/*
 * Error display for a step: a dialog, or an inline error that clearError removes.
 */
package com.elrefen.messenger.verifyphone.view;

public interface ShowErrorView {

	void showErrorDialog(int errorResId);
	void showError(int errorResId);
	void clearError();
}
