/*
 * Declares how a component creates the injector for ShowAcquisitionNotificationBroadcastReceiver,
 * which needs no ActivityModule.
 */
package com.elrefen.acquisition.core.ioc

import com.elrefen.acquisition.domain.notification.ShowAcquisitionNotificationBroadcastReceiver
import com.elrefen.ioc.Injector

interface ShowAcquisitionNotificationBroadcastReceiverInjectionComponentProvider {
    fun createShowAcquisitionNotificationReceiverInjector():
            Injector<ShowAcquisitionNotificationBroadcastReceiver>
}
