package com.elrefen.messenger.core.ioc;

import android.app.Application;
import android.content.Context;

import com.elrefen.commons.concurrent.JobShouldCrashOnNotCheckedException;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.BuildConfig;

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

  /** A Context asked for without a qualifier is the application's too. */
  @Provides
  public Context provideContext() {
    return application;
  }

  /**
   * A debug build lets an unchecked exception thrown by a job crash the app, so the bug shows;
   * otherwise it only rejects the job's promise.
   */
  @Provides
  @JobShouldCrashOnNotCheckedException
  public boolean provideJobShouldCrashOnNotCheckedException() {
    return BuildConfig.isDebugBuild;
  }
}
