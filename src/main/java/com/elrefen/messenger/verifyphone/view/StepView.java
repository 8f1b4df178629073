/*
 * Contract for step fragments: turning inline loading on and off, and taking state from the
 * activity.
 */
package com.elrefen.messenger.verifyphone.view;

import com.elrefen.messenger.verifyphone.domain.state.StateData;

public interface StepView {

	void showLoading();

	void setState(StateData stateData);

	void hideLoading();
}
