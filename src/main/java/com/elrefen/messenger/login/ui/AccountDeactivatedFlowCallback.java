/*
 * Three outcomes a deactivated-account flow reports back to its caller.
 */
package com.elrefen.messenger.login.ui;

public interface AccountDeactivatedFlowCallback {

	void onContinue();

	void onDismiss();

	void onCancel();
}
