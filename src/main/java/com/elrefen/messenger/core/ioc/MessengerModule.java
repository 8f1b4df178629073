package com.elrefen.messenger.core.ioc;

import android.app.Application;
import android.content.Context;

import com.elrefen.ioc.ForApplication;

import dagger.Module;
import dagger.Provides;

/**
 * The application's own bindings: MessengerApplication hands itself in when it builds the graph
 * (DaggerApplicationInjectionComponent.builder().messengerModule(new MessengerModule(this))).
 */
@Module
public class MessengerModule {

  private final Application application;

  public MessengerModule(Application application) {
    this.application = application;
  }

  @Provides
  public Application provideApplication() {
    return application;
  }

  @Provides
  @ForApplication
  public Context provideApplicationContext() {
    return application;
  }
}
