package com.elrefen.messenger.verifyphone.view;

/**
 * The buttons of ErrorDialogFragment: retry (positive) and cancel (negative).
 */
public interface ErrorDialogFragmentListener {

	void onPositiveClicked();

	void onNegativeClicked();
}
