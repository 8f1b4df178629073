package com.elrefen.ioc;

import android.app.IntentService;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * An intent service injected from the application's component in onCreate: subclasses call
 * super.onCreate before they read their injected fields.
 */
public abstract class IoCIntentService extends IntentService {

  public Injector injector;

  public IoCIntentService(String name) {
    super(name);
  }

  public abstract Injector<? extends IoCIntentService> createInjector(AppInjectionComponent appInjectionComponent);

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate() {
    super.onCreate();
    if (injector == null) {
      injector = createInjector(MediaSessionCompat.getAppInjectionComponent(this));
    }
    injector.inject(this);
  }
}
