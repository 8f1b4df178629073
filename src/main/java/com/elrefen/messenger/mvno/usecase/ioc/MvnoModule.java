/*
 * Dagger module that binds the MVNO use-case interfaces to their interactor classes and assembles
 * the notification presenter. Four provider methods return their argument unchanged, so the
 * interface resolves to whatever instance the graph builds for the concrete class. The presenter
 * method turns the Markwon provider into a Markwon instance using the qualified context.
 * ShowMvnoNotification is built from that presenter plus the repository, so obtaining it also
 * drives presenter construction.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import android.content.Context;

import com.elrefen.android.AndroidInfo;
import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.markwon.MarkwonForNotificationsProvider;
import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository;
import com.elrefen.messenger.mvno.network.MvnoCommApiClient;
import com.elrefen.messenger.mvno.network.ioc.MvnoCommApiClientImpl;
import com.elrefen.messenger.mvno.ui.MvnoCommIntentFactory;
import com.elrefen.messenger.mvno.ui.MvnoCommPresenter;
import com.elrefen.messenger.mvno.usecase.CancelMvnoNotification;
import com.elrefen.messenger.mvno.usecase.LogReadMvnoComm;
import com.elrefen.messenger.mvno.usecase.NotifyMvnoNotification;
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;

import dagger.Provides;

import ru.noties.markwon.Markwon;

@dagger.Module
public class MvnoModule {

  @Provides
  public ShowMvnoNotification provideShowMvnoNotification(
      MvnoCommPresenter presenter, MvnoCommRepository repository) {
    // Needs a fully built presenter, so every dependency of provideMvnoCommPresenter must be
    // resolvable before this runs.
    return new ShowMvnoNotification(presenter, repository);
  }

  @Provides
  public MvnoCommPresenter provideMvnoCommPresenter(
      @ForApplication Context context,
      MvnoCommIntentFactory intentFactory,
      ImageLoader imageLoader,
      NotificationBuilderProvider notificationBuilderProvider,
      AndroidInfo androidInfo,
      JobDispatcher jobDispatcher,
      DeferredFactory deferredFactory,
      ResourceProvider resourceProvider,
      NotifyMvnoNotification notifyNotification,
      CancelMvnoNotification cancelNotification,
      MarkwonForNotificationsProvider markwonProvider) {
    // Markwon is resolved against the @ForApplication context here, so the presenter receives a
    // ready renderer rather than the provider.
    Markwon markwon = markwonProvider.get(context);
    return new MvnoCommPresenter(
        context,
        intentFactory,
        imageLoader,
        notificationBuilderProvider,
        androidInfo,
        jobDispatcher,
        deferredFactory,
        resourceProvider,
        notifyNotification,
        cancelNotification,
        markwon);
  }

  @Provides
  public MvnoCommApiClient provideMvnoApiClient(MvnoCommApiClientImpl impl) {
    // The implementation instance is returned as-is; binding it to the interface lets callers
    // depend only on MvnoCommApiClient.
    return impl;
  }

  @Provides
  public CancelMvnoNotification provideCancelMvnoNotification(
      CancelMvnoNotificationInteractor interactor) {
    return interactor;
  }

  @Provides
  public LogReadMvnoComm provideLogReadMvnoComm(LogReadMvnoCommInteractor interactor) {
    return interactor;
  }

  @Provides
  public NotifyMvnoNotification provideNotifyMvnoNotification(
      NotifyMvnoNotificationInteractor interactor) {
    return interactor;
  }
}
