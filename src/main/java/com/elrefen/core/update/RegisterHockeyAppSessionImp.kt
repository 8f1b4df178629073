package com.elrefen.core.update

import javax.inject.Inject

/**
 * The build carries no HockeyApp app identifier (every caller passes "" as the key, and
 * AppUpdateUseCaseImp ignores it), so there is no HockeyApp session to register.
 */
class RegisterHockeyAppSessionImp @Inject constructor() : RegisterHockeyAppSession {

  override fun execute() {
    // Intentionally does nothing, as AppUpdateUseCaseImp.
  }
}
