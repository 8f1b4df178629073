/*
 * Broadcast receiver injected through its own Dagger subcomponent. On a boot-completed intent it
 * runs SetUpSyncServices, and every other intent is ignored.
 */
package com.elrefen.messenger.receiver;

import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCBroadcastReceiver;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.service.usecase.SetUpSyncServices;

import dagger.Subcomponent;

import javax.inject.Inject;

/**
 * After the device boots, sets the sync services up again (alarms and services do not survive a
 * reboot).
 */
public class MessengerBootReceiver extends IoCBroadcastReceiver {

  @Inject public SetUpSyncServices setUpSyncServices;

  /**
   * Supplies the subcomponent the base receiver uses to inject this instance.
   */
  @Override
  public Injector<MessengerBootReceiver> createInjector(AppInjectionComponent appComponent) {
    return ((ApplicationInjectionComponent) appComponent).messengerBootReceiverInjectionComponent();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The base handling runs before setUpSyncServices is used.
    super.onReceive(context, intent);
    // A null intent or any other action does nothing.
    if (intent != null && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
      setUpSyncServices.execute();
    }
  }

  /**
   * The application component exposes this injector through
   * messengerBootReceiverInjectionComponent.
   */
  @Subcomponent
  public interface InjectionComponent extends Injector<MessengerBootReceiver> {
  }
}
