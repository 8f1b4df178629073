/*
 * Dagger factory that builds an AvatarItemViewModel from ten providers, one for each constructor
 * parameter.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.notifications.MessengerNotificationManager;
import com.elrefen.messenger.opencamera.GetImageFromCamera;
import com.elrefen.messenger.opengallery.GetImageFromGallery;
import com.elrefen.messenger.settings.ProfileNavigator;
import com.elrefen.messenger.settings.usecase.ChangeUserAvatar;
import com.elrefen.messenger.settings.usecase.ShouldDisplayAvatarTooltip;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.statistics.analytics.OwnProfileAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarItemViewModel_Factory implements Factory<AvatarItemViewModel> {

  /**
   * None of the public provider fields is assigned in this class. Each must be set before get
   * runs, or it throws a NullPointerException.
   */
  public Provider<ProfileNavigator> profileNavigatorProvider;
  public Provider<OwnProfileAnalyticsTracker> analyticsTrackerProvider;
  public Provider<FeedbackProvider> feedbackProviderProvider;
  public Provider<MessengerNotificationManager> notificationManagerProvider;
  public Provider<GetImageFromCamera> getImageFromCameraProvider;
  public Provider<GetImageFromGallery> getImageFromGalleryProvider;
  public Provider<ImageUtils> imageUtilsProvider;
  public Provider<ChangeUserAvatar> changeUserAvatarProvider;
  public Provider<FeedbackFactory> feedbackFactoryProvider;
  public Provider<ShouldDisplayAvatarTooltip> shouldDisplayAvatarTooltipProvider;

  @Override
  public AvatarItemViewModel get() {
    // Every call reads all ten providers once and returns a new view model, so whether two view
    // models share a dependency depends on what each provider returns. The arguments must stay in
    // the constructor's parameter order.
    return new AvatarItemViewModel(profileNavigatorProvider.get(), analyticsTrackerProvider.get(),
        feedbackProviderProvider.get(), notificationManagerProvider.get(),
        getImageFromCameraProvider.get(), getImageFromGalleryProvider.get(),
        imageUtilsProvider.get(), changeUserAvatarProvider.get(), feedbackFactoryProvider.get(),
        shouldDisplayAvatarTooltipProvider.get());
  }
}
