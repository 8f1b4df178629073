package com.elrefen.ioc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * A receiver injected from the application's component: subclasses call super.onReceive before
 * they read their injected fields.
 */
public abstract class IoCBroadcastReceiver extends BroadcastReceiver {

  public Injector injector;

  public abstract Injector<? extends IoCBroadcastReceiver> createInjector(AppInjectionComponent appInjectionComponent);

  @SuppressWarnings("unchecked")
  @Override
  public void onReceive(Context context, Intent intent) {
    if (injector == null) {
      injector = createInjector(MediaSessionCompat.getAppInjectionComponent(context));
    }
    injector.inject(this);
  }
}
