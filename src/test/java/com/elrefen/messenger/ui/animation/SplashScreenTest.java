/*
 * Tests the splash animator the module provides on a bare activity, using a hand-built layout with
 * the ids the animator looks up. A listener subscribes to the monitor before the animation starts,
 * so the test can show the listener is held until the main looper has run the animation to its
 * end. At that point the splash is hidden again. A second test uses the empty animator and
 * subscribes only after it started, to show such a late listener runs at once.
 */
package com.elrefen.messenger.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.animation.ioc.SplashScreenAnimatorModule;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's splash: played on start, then hidden; what waits for it runs afterwards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplashScreenTest {

  @Test public void splashPlaysThenHidesAndReleasesWhatWaits() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout splash = new FrameLayout(activity);
    splash.setId(R.id.splash_screen_layout);
    ImageView icon = new ImageView(activity);
    icon.setId(R.id.splashscreen_imageview_animated_icon);
    splash.addView(icon);
    // The splash starts GONE, so the later VISIBLE check shows that startAnimation itself made it
    // visible.
    splash.setVisibility(View.GONE);
    activity.setContentView(splash);
    SplashFinishedMonitor monitor = new SplashFinishedMonitor();
    AtomicBoolean released = new AtomicBoolean();
    // Subscribing before the animation starts shows that listeners are held until the splash has
    // finished.
    monitor.waitForSplashFinished().subscribe(() -> released.set(true));
    SplashScreenAnimator animator = new SplashScreenAnimatorModule().provideSplashScreenAnimator(monitor);

    animator.startAnimation(activity);
    assertEquals(View.VISIBLE, splash.getVisibility());
    // Nothing runs until the main looper moves, so the listener is still waiting right after the
    // start.
    assertFalse(released.get());

    // Runs every main-looper task due within 10 seconds of virtual time; the test relies on the
    // animation ending within that span.
    ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

    assertEquals(View.GONE, splash.getVisibility());
    assertTrue(released.get());
  }

  @Test public void waitingAfterTheSplashEndedRunsAtOnce() {
    SplashFinishedMonitor monitor = new SplashFinishedMonitor();
    // The activity is only built, not set up, and no splash layout is given; that is enough for
    // the empty animator.
    new EmptySplashScreenAnimator(monitor).startAnimation(Robolectric.buildActivity(Activity.class).get());
    AtomicBoolean released = new AtomicBoolean();

    // This subscription comes after the splash already ended, so its action must run during
    // subscribe itself.
    monitor.waitForSplashFinished().subscribe(() -> released.set(true));

    assertTrue(released.get());
  }
}
