/*
 * Provides an injectable IsLoggedIn implementation that Dagger builds with a
 * HasLoggedAccountInteractor. The class declares no members of its own.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics

import com.elrefen.connectivitydiagnostics.adapter.IsLoggedIn
import com.elrefen.messenger.multiaccount.usecase.ioc.HasLoggedAccountInteractor

import javax.inject.Inject

class IsLoggedInAdapter @Inject constructor(hasLoggedAccountInteractor: HasLoggedAccountInteractor) : IsLoggedIn
