/*
 * Static setters write each dependency straight into the matching StartActivity field, so those
 * fields must stay visible to this package. The fields stay null until the component calls these
 * setters, so it has to call them before the activity reads the fields.
 */
package com.elrefen.messenger.global.login.view;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.global.login.viewmodel.LoginViewModel;
import com.elrefen.messenger.global.login.viewmodel.StartChooserViewModel;
import com.elrefen.messenger.global.login.viewmodel.StartViewModel;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Sets the activity's package-private @Inject fields for the component, which lives in another
 * package.
 */
public final class StartActivity_MembersInjector {

  /**
   * Not instantiable; only the static methods are used.
   */
  private StartActivity_MembersInjector() {
  }

  /**
   * Each method only assigns and makes no null check, so a null dependency lands in the field as
   * it is.
   */
  public static void injectJobDispatcher(StartActivity instance, JobDispatcher jobDispatcher) {
    instance.jobDispatcher = jobDispatcher;
  }

  public static void injectStartViewModel(StartActivity instance, StartViewModel startViewModel) {
    instance.startViewModel = startViewModel;
  }

  public static void injectStartChooserViewModel(StartActivity instance,
      StartChooserViewModel startChooserViewModel) {
    instance.startChooserViewModel = startChooserViewModel;
  }

  public static void injectLoginViewModel(StartActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  public static void injectKeyboardDetector(StartActivity instance,
      SoftKeyboardDetector keyboardDetector) {
    instance.keyboardDetector = keyboardDetector;
  }

  public static void injectFeedbackProvider(StartActivity instance,
      FeedbackProvider feedbackProvider) {
    instance.feedbackProvider = feedbackProvider;
  }
}
