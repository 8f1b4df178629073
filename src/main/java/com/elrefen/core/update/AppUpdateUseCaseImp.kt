/*
 * Satisfies AppUpdateUseCase through constructor injection. Neither argument is kept as a
 * property, and execute returns at once.
 */
package com.elrefen.core.update

import android.content.Context
import com.elrefen.ioc.ForApplication
import javax.inject.Inject

class AppUpdateUseCaseImp @Inject constructor(
     // Unused
    @ForApplication context: Context,
    // Unused
    hockeyAppUpdateListener: HockeyAppUpdateListener)
  : AppUpdateUseCase {

  override fun execute(hockeyAppKey: String) {
    // Intentionally does nothing.
  }
}
