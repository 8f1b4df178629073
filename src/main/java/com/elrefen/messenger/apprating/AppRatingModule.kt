/*
 * Dagger module that binds the app-rating API client and storage, plus the assistant notification
 * storage, to concrete classes. Each provider returns its injected implementation as it is, so
 * Dagger constructs the class and callers see only the interface.
 */
package com.elrefen.messenger.apprating

import com.elrefen.messenger.assistant.notification.AssistantRtNotificationStorage
import com.elrefen.messenger.assistant.notification.SharePreferencesAssistantRtNotificationStorage
import com.elrefen.network.AppRatingApiClient
import com.elrefen.network.ioc.AppRatingApiClientImpl
import com.elrefen.storage.AppRatingStorage
import com.elrefen.storage.SharedPreferencesAppRatingStorage
import dagger.Module
import dagger.Provides

@Module
class AppRatingModule {

  @Provides
  fun provideAppRatingApiClient(impl: AppRatingApiClientImpl): AppRatingApiClient = impl

  @Provides
  fun provideAppRatingStorage(impl: SharedPreferencesAppRatingStorage): AppRatingStorage =
      impl

  /**
   * Bound here with the app-rating bindings, so any component that installs this module also gets
   * this storage.
   */
  @Provides
  fun provideAssistantRtNotificationStorage(
    impl: SharePreferencesAssistantRtNotificationStorage
  ): AssistantRtNotificationStorage =
      impl

}
