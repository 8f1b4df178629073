/*
 * Starts the droid agent, catching any Exception and logging its message so a failed start does
 * not reach the caller.
 */
package com.elrefen.droidagent

import com.elrefen.commons.log.Logger
import com.elrefen.messenger.DroidAgent
import javax.inject.Inject

open class InitDroidAgent @Inject constructor(private val droidAgent: DroidAgent) {

  open fun startDroidAgent(origin: String) {
    try {
      droidAgent.start()
    } catch (exception: Exception) {
      Logger.error(TAG, exception.message)
    }
  }

  companion object {
    private const val TAG = "InitDroidAgent"
  }
}
