/*
 * Reacts to a broadcast by asking the injected development analytics tracker to report the system
 * statistics. The base IoCBroadcastReceiver's onReceive runs first, and createInjector supplies
 * the application component's subcomponent that fills the tracker field.
 */
package com.elrefen.core.systemstatistics

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCBroadcastReceiver
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.statistics.analytics.SystemStatisticsDevelopmentAnalyticsTracker
import dagger.Subcomponent
import javax.inject.Inject

/**
 * Woken by the alarm SendSystemStatisticsAction schedules: reports the collected system statistics
 * once their reporting period is over.
 */
class SystemStatisticsBroadcastReceiver : IoCBroadcastReceiver() {

  /**
   * lateinit: reading it before injection has set it throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var systemStatisticsTracker: SystemStatisticsDevelopmentAnalyticsTracker

  override fun onReceive(context: Context?, intent: Intent?) {
    super.onReceive(context, intent)
    systemStatisticsTracker.reportSystemStatistics()
  }

  /**
   * The cast requires the given component to be an ApplicationInjectionComponent; any other type
   * fails with ClassCastException.
   */
  override fun createInjector(component: AppInjectionComponent): Injector<SystemStatisticsBroadcastReceiver> =
      (component as ApplicationInjectionComponent).systemStatisticsBroadcastReceiverInjectionComponent()

  @Subcomponent
  interface InjectionComponent : Injector<SystemStatisticsBroadcastReceiver>
}
