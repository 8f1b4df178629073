/*
 * Shows the app rating prompt in a small host activity and checks what each answer triggers. setUp
 * builds the host with HostInjector, which fills the dialog's fields with real use cases over
 * fakes. These fakes record sent ratings in sentRatings and opened form URLs in forms, and both
 * analytics trackers share one RecordingAnalytics. The tweak repository is built on the "tweaks"
 * preferences after the activity is set up. Each test runs the command from
 * ShowAppRatingActionProvider and then idles the main looper, because the fragment transaction and
 * the click results are posted.
 */
package com.elrefen.messenger.apprating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.annimon.stream.Optional;
import com.elrefen.AppRatingRepository;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.core.navigation.actioncommand.OpenGooglePlayCommand;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.domain.JsonModels;
import com.elrefen.domain.model.AppRatingConfig;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.json.Json;
import com.elrefen.messenger.R;
import com.elrefen.messenger.apprating.ui.action.ShowAppRatingActionProvider;
import com.elrefen.messenger.apprating.ui.view.AppRatingDialog;
import com.elrefen.messenger.ui.LastShownScreen;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.network.AppRatingApiClient;
import com.elrefen.statistics.analytics.AppRatingAnalyticsTracker;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.storage.SharedPreferencesAppRatingStorage;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.testing.ImmediateJobDispatcher;
import com.elrefen.testing.support.RecordingAnalytics;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.ui.theme.domain.ApplyActivityTheme;
import com.elrefen.ui.theme.domain.ThemeOverrideBL;
import com.elrefen.usecase.OpenLowAppRatingForm;
import com.elrefen.usecase.SendAppRating;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app rating prompt: ShowAppRatingCommand adds AppRatingDialog to the screen (unless a tweak
 * turns it off); "yes" opens the store and sends 6, "no" opens the low-rating form and sends 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppRatingDialogTest {

  /**
   * Every rating passed to RecordingApiClient.sendAppRating, in call order.
   */
  private final List<Integer> sentRatings = new ArrayList<>();
  /**
   * URLs handed to the low-rating form opener.
   */
  private final List<String> forms = new ArrayList<>();
  private final RecordingAnalytics analytics = new RecordingAnalytics();
  private Host host;
  private TweakRepository tweaks;

  /**
   * The injector is set between get() and setup(), so Host.createInjector, which throws, is never
   * used.
   */
  @Before public void setUp() {
    org.robolectric.android.controller.ActivityController<Host> controller =
        Robolectric.buildActivity(Host.class);
    host = controller.get();
    host.injector = new HostInjector();
    controller.setup();
    // The tweak storage and the repository share one preferences file, and NoTweakChanges drops
    // every change notice.
    SharedPreferences prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("tweaks", Context.MODE_PRIVATE);
    tweaks = new TweakRepository(new SharedPreferencesBasedTweakStorage(prefs, new DeferredFactory()),
        prefs, new NoTweakChanges());
  }

  @Test public void yesOpensTheStoreAndSendsTheHighRating() {
    AppRatingDialog dialog = showPrompt();
    // The prompt can only be left through its buttons.
    assertFalse(dialog.isCancelable());

    dialog.getView().findViewById(R.id.button_app_rating_yes).performClick();
    // The click's results are posted, so the looper must run before checking them.
    shadowOf(Looper.getMainLooper()).idle();

    Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
    // A "yes" answer sends the rating 6.
    assertEquals(6, (int) sentRatings.get(0));
    assertEquals("sent", analytics.getEvents().get(analytics.getEvents().size() - 1).getLabel().get());
    // After an answer the dialog is no longer found under its tag.
    assertNull(host.getSupportFragmentManager().findFragmentByTag("AppRatingDialogFragment"));
  }

  @Test public void noOpensTheLowRatingFormAndSendsZero() {
    showPrompt().getView().findViewById(R.id.button_app_rating_no).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // The URL comes from the AppRatingConfig given in HostInjector.
    assertEquals("https://example.com/form", forms.get(0));
    assertEquals(0, (int) sentRatings.get(0));
  }

  @Test public void aTweakCanTurnThePromptOff() {
    tweaks.setValue(TweakId.ENABLE_APP_RATING, false);
    new ShowAppRatingActionProvider(tweaks).createCommand(host.getSupportFragmentManager()).execute();
    // The looper is idled anyway, so a posted transaction would have run before the null check.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(host.getSupportFragmentManager().findFragmentByTag("AppRatingDialogFragment"));
  }

  /**
   * Returns null when the command added no dialog; the cast of null does not fail.
   */
  private AppRatingDialog showPrompt() {
    new ShowAppRatingActionProvider(tweaks).createCommand(host.getSupportFragmentManager()).execute();
    shadowOf(Looper.getMainLooper()).idle();
    return (AppRatingDialog) host.getSupportFragmentManager().findFragmentByTag("AppRatingDialogFragment");
  }

  /**
   * A bare IoCActivity that only hosts the dialog; its injector is always set by the test.
   */
  public static class Host extends IoCActivity {
    @Override public void onCreate(android.os.Bundle savedInstanceState) {
      // The AppCompat theme is set before super.onCreate, so it is in place when the activity's
      // views are created.
      setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
      super.onCreate(savedInstanceState);
    }

    /**
     * Throws so that any path building the injector from the app component fails at once instead
     * of injecting other objects.
     */
    @Override public Injector<? extends IoCActivity> createInjector(AppInjectionComponent component) {
      throw new IllegalStateException("injected by the test");
    }
  }

  /**
   * An inner class, so the lambdas below can write to forms, use analytics and reach host.
   */
  private class HostInjector implements Injector<Host>, AppRatingDialog.InjectionComponentProvider {
    @Override public void inject(Host activity) {
      activity.activityTheme = new ApplyActivityTheme(activity, new ThemeOverrideBL());
    }

    @Override public AppRatingDialog.InjectionComponent getAppRatingInjectionComponent() {
      // Fills every field the dialog uses; the rating is sent through a repository over "account"
      // preferences and the recording client.
      return dialog -> {
        // The opener is a Kotlin function, so the lambda must return Unit.INSTANCE after recording
        // the URL.
        dialog.openLowAppRatingForm = new OpenLowAppRatingForm(url -> {
          forms.add(url);
          return Unit.INSTANCE;
        }, () -> new AppRatingConfig(Optional.of("https://example.com/form")));
        dialog.screenTransitionController = new ScreenTransitionController(
            new ScreenAnalyticsTracker(analytics), host, new LastShownScreen(), new ImmediateJobDispatcher());
        dialog.analyticsTracker = new AppRatingAnalyticsTracker(analytics);
        dialog.sendAppRating = new SendAppRating(new AppRatingRepository(
            new SharedPreferencesAppRatingStorage(new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                host.getSharedPreferences("account", Context.MODE_PRIVATE), new ImmediateJobDispatcher()),
                new Json()), new RecordingApiClient(), new TimeProvider()));
        dialog.openGooglePlayCommand = new OpenGooglePlayCommand(host);
      };
    }
  }

  /**
   * Records each rating and answers at once with a promise resolved to "sent".
   */
  private class RecordingApiClient implements AppRatingApiClient {
    @Override public Promise<String, Exception, Void> sendAppRating(int rating) {
      sentRatings.add(rating);
      return new DeferredFactory().<String, Exception, Void>build().resolve("sent");
    }

    /**
     * Always says the prompt may be shown.
     */
    @Override public Promise<Boolean, Exception, Unit> shouldDisplayAppRating(
        JsonModels.StatusEventsJsonModel statusEvents) {
      return new DeferredFactory().<Boolean, Exception, Unit>build().resolve(true);
    }
  }

  /**
   * A tweak dispatcher that ignores every call, so tweak changes reach no listener.
   */
  private static class NoTweakChanges implements TweakStatusDispatcher {
    @Override public void dispatch(TweakChange<?> change) { }
    @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
    @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
    @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
    @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
  }
}
