/*
 * Dagger module that binds the app's shared infrastructure. It maps interfaces to implementations
 * for network checks, user storage and validators, fetches Android system services from the
 * application context, and builds a JobDispatcher backed by three job managers. Methods marked
 * @Singleton give one shared result per component. provideBundle and the two validator bindings
 * are unscoped. Both bus queues are built on the same dispatcher and monitor.
 */
package com.elrefen;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import com.birbit.android.jobqueue.InterrumpibleJobManager;
import com.birbit.android.jobqueue.MonitorizableNetworkUtil;
import com.birbit.android.jobqueue.network.NetworkUtil;
import com.elrefen.commons.concurrent.BackgroundJobsMonitor;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.CancelableJobProvider;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.JobDispatcherImpl;
import com.elrefen.commons.concurrent.JobShouldCrashOnNotCheckedException;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.commons.concurrent.provider.JobManagerConfigurationProvider;
import com.elrefen.commons.util.AndroidLocalBroadcastManager;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.commons.util.persistence.uservariablestorage.UserStorage;
import com.elrefen.commons.util.persistence.uservariablestorage.UserStorageImpl;
import com.elrefen.commons.validator.AndroidEmailValidator;
import com.elrefen.commons.validator.AndroidPhoneValidator;
import com.elrefen.commons.validator.EmailValidator;
import com.elrefen.commons.validator.PhoneValidator;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.PathParamsBuilder;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.util.TimeProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CommonsModule {


  /**
   * Exposes the injected MonitorizableNetworkUtil under the NetworkUtil interface, so anything
   * asking for NetworkUtil gets this same monitorable instance.
   */
  @Provides
  @Singleton
  public NetworkUtil provideNetworkUtil(MonitorizableNetworkUtil networkUtil) {
    return networkUtil;
  }

  @Provides
  @Singleton
  public UserStorage provideUserStorage(UserStorageImpl userStorage) {
    return userStorage;
  }

  /**
   * Wraps the AndroidX LocalBroadcastManager instance for the application context behind the app's
   * own LocalBroadcastManager interface. The AndroidX class is written with its full name because
   * its simple name clashes with the imported interface.
   */
  @Provides
  @Singleton
  public LocalBroadcastManager provideLocalBroadcastManager(@ForApplication Context context) {
    return new AndroidLocalBroadcastManager(androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context));
  }

  @Provides
  @Singleton
  public JobDispatcher provideJobDispatcher(@ForApplication Context context,
                                            JobManagerConfigurationProvider configurationProvider,
                                            DeferredFactory deferredFactory,
                                            CancelableJobProvider cancelableJobProvider,
                                            MainThread mainThread,
                                            TimeProvider timeProvider,
                                            BackgroundJobsMonitor backgroundJobsMonitor,
                                            @JobShouldCrashOnNotCheckedException boolean shouldCrashOnExceptionNotChecked) {
    InterrumpibleJobManager defaultJobManager = new InterrumpibleJobManager(configurationProvider.createDefaultConfiguration());
    InterrumpibleJobManager doubleThreadJobManager = new InterrumpibleJobManager(configurationProvider.createDoubleThreadConfiguration());
    InterrumpibleJobManager sixfoldThreadJobManager = new InterrumpibleJobManager(configurationProvider.createSixfoldThreadConfiguration());
    return new JobDispatcherImpl(defaultJobManager, doubleThreadJobManager, sixfoldThreadJobManager,
        deferredFactory, cancelableJobProvider, mainThread, timeProvider, backgroundJobsMonitor,
        shouldCrashOnExceptionNotChecked);
  }

  /**
   * The chat and app queues are separate MessengerBusQueue objects, but both wrap the same
   * singleton JobDispatcher and BackgroundJobsMonitor.
   */
  @Provides
  @Singleton
  public BusQueue provideChatBusQueue(JobDispatcher jobDispatcher, BackgroundJobsMonitor backgroundJobsMonitor) {
    return new MessengerBusQueue(jobDispatcher, backgroundJobsMonitor);
  }

  @Provides
  @Singleton
  public BusQueue provideAppBusQueue(JobDispatcher jobDispatcher, BackgroundJobsMonitor backgroundJobsMonitor) {
    return new MessengerBusQueue(jobDispatcher, backgroundJobsMonitor);
  }

  @Provides
  @Singleton
  public ConnectivityManager provideConnectivityManager(@ForApplication Context context) {
    return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  @Provides
  @Singleton
  public AlarmManager provideAlarmManager(@ForApplication Context context) {
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  @Provides
  @Singleton
  public PathParamsBuilder providePathParamsBuilder() {
    return new PathParamsBuilder();
  }

  /**
   * Because this is unscoped, each injection point receives its own new, empty Bundle rather than
   * one shared mutable instance.
   */
  @Provides
  public Bundle provideBundle() {
    return new Bundle();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Provides
  @Singleton
  public CameraManager provideCameraManager(@ForApplication Context context) {
    return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
  }

  /**
   * Unscoped binding of EmailValidator to AndroidEmailValidator. providePhoneValidator below does
   * the same for PhoneValidator.
   */
  @Provides
  public EmailValidator provideEmailValidator(AndroidEmailValidator androidEmailValidator) {
    return androidEmailValidator;
  }

  @Provides
  public PhoneValidator providePhoneValidator(AndroidPhoneValidator androidPhoneValidator) {
    return androidPhoneValidator;
  }
}
