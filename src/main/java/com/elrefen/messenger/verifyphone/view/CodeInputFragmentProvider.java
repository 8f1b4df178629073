/*
 * Passes the flow's state to CodeInputFragment.newInstance, so callers obtain the fragment through
 * injection.
 */
package com.elrefen.messenger.verifyphone.view;

import com.elrefen.messenger.verifyphone.domain.state.StateData;

import javax.inject.Inject;

/** Builds the code input step. */
public class CodeInputFragmentProvider {

  @Inject
  public CodeInputFragmentProvider() {
  }

  public CodeInputFragment create(StateData stateData) {
    return CodeInputFragment.newInstance(stateData);
  }
}
