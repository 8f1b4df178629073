/*
 * Shows the rating question as a dialog fragment with a no and a yes button, each of which
 * dismisses the dialog, sends a fixed rating through SendAppRating and reports the promise's
 * result to the analytics tracker. The no path also opens the low rating form, and the yes path
 * opens the app's store page. Its injected fields are filled by the component that createInjector
 * obtains from the hosting activity, so that activity must implement InjectionComponentProvider.
 */
package com.elrefen.messenger.apprating.ui.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.core.navigation.actioncommand.OpenGooglePlayCommand;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCDialogFragment;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.statistics.analytics.AppRatingAnalyticsTracker;
import com.elrefen.usecase.OpenLowAppRatingForm;
import com.elrefen.usecase.SendAppRating;

import dagger.Subcomponent;

import javax.inject.Inject;

public class AppRatingDialog extends IoCDialogFragment {

  /**
   * Set by the injector that createInjector returns, not by a constructor.
   */
  @Inject public OpenLowAppRatingForm openLowAppRatingForm;
  @Inject public ScreenTransitionController screenTransitionController;
  @Inject public AppRatingAnalyticsTracker analyticsTracker;
  @Inject public SendAppRating sendAppRating;
  @Inject public OpenGooglePlayCommand openGooglePlayCommand;

  /**
   * Dismisses first, then sends, so the dialog closes whether or not the send later succeeds; the
   * caller attaches its own done callback to the returned promise.
   */
  public final Promise<String, Exception, Void> sendRating(int rating) {
    dismiss();
    return sendAppRating.send(rating);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_app_rating, container);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    this.stateSaved = false;

    this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    // Reports the dialog as shown once its view exists.
    screenTransitionController.onScreenShown(Screen.APP_RATING_DIALOG);

    // Declining opens the feedback form and sends the lowest rating
    ((TextView) view.findViewById(R.id.button_app_rating_no)).setOnClickListener(v -> {
      openLowAppRatingForm.open();
      // The analytics call receives the String that the send resolves with.
      sendRating(0).done((Done.Immediately<String>) s -> analyticsTracker.trackNo(s));
    });

    // Accepting opens the store page of this app
    ((TextView)view.findViewById(R.id.button_app_rating_yes)).setOnClickListener(v -> {
      final String appPackageName = getContext().getPackageName();
      openGooglePlayCommand.openPlayStore(Uri.parse("market://details?id=" + appPackageName)
          .toString());
      sendRating(6).done((Done.Immediately<String>) s -> analyticsTracker.trackYes(s));
    });
  }

  /**
   * Looks up the activity's InjectionComponentProvider and returns its rating component as this
   * dialog's injector.
   */
  @Override public Injector<AppRatingDialog> createInjector(IoCActivity activity) {
    return activity.injectorOfType(InjectionComponentProvider.class)
        .getAppRatingInjectionComponent();
  }

  public interface InjectionComponentProvider {

    InjectionComponent getAppRatingInjectionComponent();
  }

  @FragmentSingleton
  @Subcomponent
  public interface InjectionComponent extends Injector<AppRatingDialog> {
  }
}
