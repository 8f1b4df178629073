/*
 * Creates MvnoCommPresenter by resolving eleven dependencies from stored providers and passing
 * them to MvnoModule.provideMvnoCommPresenter in the order that method declares. The providers are
 * read only inside get(), so constructing the factory triggers no work and every get() resolves
 * all of them again. The module, not this class, turns the Markwon provider into a Markwon
 * instance before building the presenter.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import android.content.Context;

import com.elrefen.android.AndroidInfo;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.markwon.MarkwonForNotificationsProvider;
import com.elrefen.messenger.mvno.ui.MvnoCommIntentFactory;
import com.elrefen.messenger.mvno.ui.MvnoCommPresenter;
import com.elrefen.messenger.mvno.usecase.CancelMvnoNotification;
import com.elrefen.messenger.mvno.usecase.NotifyMvnoNotification;
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MvnoModule_ProvideMvnoCommPresenterFactory implements Factory<MvnoCommPresenter> {
  public final MvnoModule module;

  /**
   * The Context from this provider is used twice by the module: once as a presenter argument and
   * once to obtain Markwon.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MvnoCommIntentFactory> intentFactoryProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  /**
   * get() on this field yields a NotificationBuilderProvider object, which is passed on to the
   * module as is.
   */
  public final Provider<NotificationBuilderProvider> notificationBuilderProvider;

  public final Provider<AndroidInfo> androidInfoProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * Its get() returns the ResourceProvider handed to the module, not a resource value.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<NotifyMvnoNotification> notifyNotificationProvider;

  public final Provider<CancelMvnoNotification> cancelNotificationProvider;

  /**
   * Yields the MarkwonForNotificationsProvider object, which the module calls with the context to
   * obtain Markwon.
   */
  public final Provider<MarkwonForNotificationsProvider> markwonProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get().
   */
  public MvnoModule_ProvideMvnoCommPresenterFactory(
      MvnoModule module,
      Provider<Context> contextProvider,
      Provider<MvnoCommIntentFactory> intentFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<AndroidInfo> androidInfoProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NotifyMvnoNotification> notifyNotificationProvider,
      Provider<CancelMvnoNotification> cancelNotificationProvider,
      Provider<MarkwonForNotificationsProvider> markwonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.androidInfoProvider = androidInfoProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.notifyNotificationProvider = notifyNotificationProvider;
    this.cancelNotificationProvider = cancelNotificationProvider;
    this.markwonProvider = markwonProvider;
  }

  @Override
  public MvnoCommPresenter get() {
    // Arguments are evaluated left to right, so the providers are invoked in the listed order. The
    // result is null-checked so that a null presenter fails here with the message below.
    return Preconditions.checkNotNull(
        module.provideMvnoCommPresenter(
            contextProvider.get(),
            intentFactoryProvider.get(),
            imageLoaderProvider.get(),
            notificationBuilderProvider.get(),
            androidInfoProvider.get(),
            jobDispatcherProvider.get(),
            deferredFactoryProvider.get(),
            resourceProvider.get(),
            notifyNotificationProvider.get(),
            cancelNotificationProvider.get(),
            markwonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
