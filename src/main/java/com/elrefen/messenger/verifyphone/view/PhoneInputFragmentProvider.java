/*
 * Passes the flow's state to PhoneInputFragment.newInstance, so callers obtain the fragment
 * through injection.
 */
package com.elrefen.messenger.verifyphone.view;

import com.elrefen.messenger.verifyphone.domain.state.StateData;

import javax.inject.Inject;

/** Builds the phone number input step. */
public class PhoneInputFragmentProvider {

  @Inject
  public PhoneInputFragmentProvider() {
  }

  public PhoneInputFragment create(StateData stateData) {
    return PhoneInputFragment.newInstance(stateData);
  }
}
