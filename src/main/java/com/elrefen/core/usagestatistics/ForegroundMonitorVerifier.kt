/*
 * Listens for local broadcasts that report the app moving to the foreground or background and
 * keeps a counter of those moves. register must be called first, because no intents reach
 * onReceive before then. The class is a singleton, so the whole app shares one receiver and one
 * counter.
 */
package com.elrefen.core.usagestatistics

import android.content.Intent
import android.content.IntentFilter
import com.elrefen.commons.util.LocalBroadcastManager
import com.elrefen.core.chat.ElrefenBroadcastReceiver
import com.elrefen.core.chat.ElrefenBroadcastReceiverFactory
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ForegroundMonitorVerifier @Inject constructor(
    private val localBroadcastManager: LocalBroadcastManager,
    broadcastReceiverFactory: ElrefenBroadcastReceiverFactory
) : ElrefenBroadcastReceiver.Listener {

  /**
   * The receiver is created with this object as its listener, so each matching broadcast is sent
   * on to onReceive.
   */
  private val broadcastReceiver = broadcastReceiverFactory.create(this)
  private val foregroundCounter = AtomicInteger()

  fun register() {
    IntentFilter().let { filter ->
      filter.addAction("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND")
      filter.addAction("com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND")
      localBroadcastManager.registerReceiver(broadcastReceiver, filter)
    }
  }

  override fun onReceive(intent: Intent) {
    when (intent.action) {
      "com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND" -> {
        // The counter never rises above 1: from 0 a foreground event gives 1, and a second
        // foreground event in a row gives 2, which is reset to 0.
        if (foregroundCounter.incrementAndGet() > 1) {
          foregroundCounter.set(0)
        }
      }
      "com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND" -> {
        // The counter never drops below 0: a background event at 0 gives -1, which is reset to 0,
        // while a background event at 1 gives 0.
        if (foregroundCounter.decrementAndGet() < 0) {
          foregroundCounter.set(0)
        }
      }
    }
  }
}
