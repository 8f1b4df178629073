package com.elrefen.messenger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.xmpp.ElrefenXmpp;
import com.google.firebase.provider.FirebaseInitProvider;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.lang.reflect.Field;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start as Android runs it: MessengerApplication builds the real graph
 * (DaggerApplicationInjectionComponent) in onCreate and injects itself, then the launcher
 * activity (MainActivity) opens and, with no account yet, leads to the login start screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // every test that starts the app: one sandbox, as the app sets a JVM-wide URL handler once
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ApplicationStartTest {

  /** Android installs the manifest's providers before onCreate; Robolectric does not. */
  public static class Started extends MessengerApplication {
    @Override
    public void onCreate() {
      Robolectric.setupContentProvider(FirebaseInitProvider.class);
      // WorkManager, the lifecycle dispatcher, FileProvider (its roots, in the last test's folders),
      // the chat's shared XMPP client (on the last test's buses) and the local broadcast manager (with
      // the earlier tests' apps' receivers, which would renew their sessions against their closed
      // servers, whose ports a later test's server may get) keep statics that outlive a test's application
      WorkManagerImpl.setDelegate(null);
      ElrefenXmpp.instance = null;
      try {
        Field initialized = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        initialized.setAccessible(true);
        ((AtomicBoolean) initialized.get(null)).set(false);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      Robolectric.setupContentProvider(WorkManagerInitializer.class);
      Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
      super.onCreate();
    }

    /**
     * Android never calls onTerminate on a device; Robolectric calls it after each test, when the
     * chat's bus registration (done on a background thread once the app is in the foreground) may
     * still be pending, and its stop would then unregister what was never registered.
     */
    @Override
    public void onTerminate() {
    }
  }

  @Test
  public void theApplicationInjectsEveryFieldAndTheLauncherOpens() throws Exception {
    MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
    assertNotNull(app.getAppInjectionComponent());
    for (Field field : MessengerApplication.class.getDeclaredFields()) {
      if (field.isAnnotationPresent(Inject.class)) {
        assertNotNull(field.getName(), field.get(app));
      }
    }
    assertSame(app.messengerSession, MessengerSession.sInstance);

    // No account yet: the launcher asks for authentication by restarting itself, and the restarted
    // one opens the login start screen.
    MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(launcher.isFinishing());
    Intent restart = shadowOf(launcher).getNextStartedActivity();
    assertTrue(restart.getBooleanExtra("extra_restart", false));
    MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    Intent login = null;
    for (Intent next; (next = shadowOf(restarted).getNextStartedActivity()) != null; ) {
      if (StartActivity.class.getName().equals(next.getComponent().getClassName())) {
        login = next;
      }
    }
    assertNotNull(login);
    StartActivity start = Robolectric.buildActivity(StartActivity.class, login).setup().get();
    assertFalse(start.isFinishing());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the splash
    View screen = start.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));

    // The page dots show on their page, the shown slide's dot told apart from the others.
    ViewGroup dots = start.contentBinding.pageIndicator;
    int[] at = new int[2];
    dots.getLocationInWindow(at);
    int page = bitmap.getPixel(at[0] + 1, at[1] + dots.getHeight() / 2);
    int shown = pixelAtCentre(bitmap, dots.getChildAt(0));
    int other = pixelAtCentre(bitmap, dots.getChildAt(1));
    assertTrue(difference(shown, page) > 64 && difference(other, page) > 64 && difference(shown, other) > 64);

    // The start command (README): -Dstart.screenshot=FILE saves the first screen as a PNG.
    String screenshot = System.getProperty("start.screenshot");
    if (screenshot != null) {
      try (FileOutputStream out = new FileOutputStream(screenshot)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
    }
  }

  private static int pixelAtCentre(Bitmap bitmap, View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return bitmap.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
  }

  /** The largest difference of the two colours' red, green and blue. */
  private static int difference(int a, int b) {
    return Math.max(Math.abs(Color.red(a) - Color.red(b)),
        Math.max(Math.abs(Color.green(a) - Color.green(b)), Math.abs(Color.blue(a) - Color.blue(b))));
  }
}
