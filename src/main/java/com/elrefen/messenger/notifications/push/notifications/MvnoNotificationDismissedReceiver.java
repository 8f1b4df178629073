/*
 * Receives a broadcast and, whatever its contents, resets the MVNO notification count through an
 * injected use case. createInjector selects this receiver's Dagger subcomponent from the
 * application component; the cast throws ClassCastException if another component type is passed.
 */
package com.elrefen.messenger.notifications.push.notifications;

import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCBroadcastReceiver;
import com.elrefen.messenger.config.usecase.ResetMvnoNotificationCount;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;

import dagger.Subcomponent;

import javax.inject.Inject;

public class MvnoNotificationDismissedReceiver extends IoCBroadcastReceiver {

    @Override public Injector<MvnoNotificationDismissedReceiver> createInjector(
        AppInjectionComponent injectionComponent) {
        return ((ApplicationInjectionComponent) injectionComponent)
            .mvnoNotificationDismissedInjectionComponent();
    }

    /**
     * Assigned from outside, as by the members injector; onReceive depends on it being set.
     */
    @Inject public ResetMvnoNotificationCount resetMvnoNotificationCount;

    @Override public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        resetMvnoNotificationCount.reset();
    }

    @Subcomponent
    public interface InjectionComponent
        extends Injector<MvnoNotificationDismissedReceiver> {
    }
}
