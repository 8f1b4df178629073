package com.elrefen.messenger.verifyphone.receiver;

import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCBroadcastReceiver;
import com.elrefen.ioc.ServiceSingleton;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;

import dagger.Subcomponent;

import javax.inject.Inject;

/**
 * Receives the SMS Retriever's broadcast (declared in the manifest, enabled by SmsReceiverManager
 * while a screen waits for a code) and hands it to its delegate.
 */
public class SmsReceiver extends IoCBroadcastReceiver {

  @Inject public SmsReceiverDelegate delegate;

  @Override
  public Injector<SmsReceiver> createInjector(AppInjectionComponent appInjectionComponent) {
    return ((ApplicationInjectionComponent) appInjectionComponent).smsReceiverInjectionComponent();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    delegate.onReceive(intent);
  }

  @ServiceSingleton
  @Subcomponent
  public interface InjectionComponent extends Injector<SmsReceiver> {
  }
}
