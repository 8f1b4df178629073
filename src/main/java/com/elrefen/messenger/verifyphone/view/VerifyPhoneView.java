/*
 * Screen operations VerifyPhonePresenter drives: swapping steps or loading, toggling the up
 * button, and showing dialogs for retry limits, failures and already-verified numbers. In
 * VerifyPhoneActivity, finish and isFinishing are met by the Activity methods of the same name.
 */
package com.elrefen.messenger.verifyphone.view;

import com.elrefen.messenger.verifyphone.domain.LoadingMode;
import com.elrefen.messenger.verifyphone.domain.state.StateData;

public interface VerifyPhoneView {

	void showLoading(LoadingMode mode);

	void showPhoneInput(StateData stateData);

	void setHomeButtonEnabled(boolean enabled);

	void showCodeInput(StateData stateData);

	void finish();

	boolean isFinishing();

	void showTooManyCodeRetries();

	void showVerificationFailureChoice();

	void showAlreadyVerifiedSoftOnLogin();

	void showAlreadyVerifiedHardOnLogin();

	void showAlreadyVerifiedSoftOnSignUp();

	void showAlreadyVerifiedHardOnSignUp();

	void showAskForLogout();

	void showRetryTomorrow();
}
