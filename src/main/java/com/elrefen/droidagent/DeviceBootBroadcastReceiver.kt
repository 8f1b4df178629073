/*
 * Starts the droid agent when the device finishes booting, handing the boot broadcast to
 * InitDroidAgent with its own name as origin; the receiver gets its field through a Dagger
 * subcomponent.
 */
package com.elrefen.droidagent

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCBroadcastReceiver
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import dagger.Subcomponent
import javax.inject.Inject

class DeviceBootBroadcastReceiver : IoCBroadcastReceiver() {

  @Inject lateinit var initDroidAgent: InitDroidAgent

  override fun onReceive(context: Context?, intent: Intent?) {
    // Base handling runs before initDroidAgent is read, since a lateinit field throws if still
    // unset.
    super.onReceive(context, intent)
    // Any other action, or a null intent, is ignored.
    if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
      initDroidAgent.startDroidAgent("DeviceBootBroadcastReceiver")
    }
  }

  /**
   * The cast throws ClassCastException if the component is of another type.
   */
  override fun createInjector(component: AppInjectionComponent): Injector<DeviceBootBroadcastReceiver> =
      (component as ApplicationInjectionComponent).deviceBootBroadcastReceiverInjectionComponent()

  @Subcomponent
  interface InjectionComponent : Injector<DeviceBootBroadcastReceiver>
}
