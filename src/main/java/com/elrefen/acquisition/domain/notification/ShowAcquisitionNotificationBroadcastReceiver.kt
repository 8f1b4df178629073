/*
 * Broadcast receiver whose body only supplies its own injector. It narrows the app-wide injection
 * component to a receiver-specific provider and asks that provider for the injector.
 */
package com.elrefen.acquisition.domain.notification

import com.elrefen.acquisition.core.ioc.ShowAcquisitionNotificationBroadcastReceiverInjectionComponentProvider
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCBroadcastReceiver

class ShowAcquisitionNotificationBroadcastReceiver : IoCBroadcastReceiver() {

    override fun createInjector(
            component: AppInjectionComponent
    ): Injector<ShowAcquisitionNotificationBroadcastReceiver> {
        // The `as` cast throws ClassCastException when the app component does not implement this
        // provider interface.
        return (component as ShowAcquisitionNotificationBroadcastReceiverInjectionComponentProvider)
                .createShowAcquisitionNotificationReceiverInjector()
    }
}
