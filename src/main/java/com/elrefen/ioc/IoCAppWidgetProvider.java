/*
 * The injector is built on the first broadcast and reused, but inject runs again on every
 * broadcast before the platform's dispatch.
 */
package com.elrefen.ioc;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * A widget provider injected from the application's component before it handles each broadcast.
 */
public abstract class IoCAppWidgetProvider extends AppWidgetProvider {

  public Injector injector;

  public abstract Injector<? extends IoCAppWidgetProvider> createInjector(AppInjectionComponent appInjectionComponent);

  @SuppressWarnings("unchecked")
  @Override
  public void onReceive(Context context, Intent intent) {
    if (injector == null) {
      injector = createInjector(MediaSessionCompat.getAppInjectionComponent(context));
    }
    injector.inject(this);
    // Must stay after inject: AppWidgetProvider dispatches from here to onUpdate and the other
    // callbacks, which read the injected fields.
    super.onReceive(context, intent);
  }
}
