/*
 * Tests two flows: sharing an invitation through a system chooser, and reading a picked gallery
 * file into a bitmap. For sharing, an install URL is saved through ShareConfigRepository in
 * private prefs, a ShareInvite is built on a set-up activity, and the intent it started is read
 * back from the activity's shadow. For the gallery, GetImageFromGalleryTask is filled in by hand
 * and run on the test thread with a JobDispatcher proxy that does nothing. Each gallery test
 * checks that the returned deferred is rejected, for a file that is not an image and for one that
 * does not exist.
 */
package com.elrefen.messenger.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.BitmapHelper;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.gallery.GetImageFromGallery;
import com.elrefen.messenger.gallery.GetImageFromGalleryTask;
import com.elrefen.messenger.share.config.ShareConfigRepository;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Sharing an invitation into other apps, and reading a picked gallery image (the decode of a
 * real image is left out: Robolectric does not restore the descriptor's offset between
 * BitmapHelper's two passes as Android does).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes images as a device does (the legacy mode makes a bitmap of any bytes)
public class ShareAndGalleryTest {

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * JUnit makes a new instance per test, so each test gets its own activity with an empty queue of
   * started intents.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * Every call uses the same prefs file and overwrites the saved URL, including with null.
   */
  private ShareInvite shareInvite(String installUrl) {
    SharedPreferences prefs = app.getSharedPreferences("share-and-gallery", Context.MODE_PRIVATE);
    ShareConfigRepository repository = new ShareConfigRepository(prefs);
    repository.saveInstallAppUrl(installUrl);
    return new ShareInvite(activity, new GetShareConfig(repository));
  }

  @Test
  public void shareOpensChooserWithInvitationAndInstallUrl() {
    shareInvite("https://example.test/install").share();

    // getNextStartedActivity() returns the next intent the activity started. The chooser carries
    // the real send intent as EXTRA_INTENT.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    // The text must start with the title formatted with the brand name and end with a space
    // followed by the URL.
    assertTrue(text, text.startsWith(app.getString(com.elrefen.messenger.R.string.invitation_share_social_title,
        app.getString(com.elrefen.messenger.R.string.brand_name))));
    assertTrue(text, text.endsWith(" https://example.test/install"));
  }

  @Test
  public void shareWithoutInstallUrlStartsNothing() {
    // With no install URL saved, share() starts no activity.
    shareInvite(null).share();
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  private Deferred<Bitmap, Unit, Unit> readImage(File file, int sampleSize) {
    // Every call on this proxy returns null and does nothing, so the task's own run() is the only
    // work that happens.
    JobDispatcher jobs = (JobDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {JobDispatcher.class}, (proxy, method, args) -> null);
    // The task's fields are set directly, and all of them must be in place before run().
    GetImageFromGalleryTask task = new GetImageFromGalleryTask();
    task.gallery = new GetImageFromGallery(app.getContentResolver(), new DeferredFactory(), jobs,
        new BitmapHelper());
    task.uri = Uri.fromFile(file);
    task.setSampleSize(sampleSize);
    Deferred<Bitmap, Unit, Unit> deferred = new DeferredFactory().build();
    task.deferred = deferred;
    // Runs on the test thread, so the deferred is already settled when it is returned.
    task.run();
    return deferred;
  }

  @Test
  public void unreadableImageRejects() throws Exception {
    File file = new File(app.getCacheDir(), "not-an-image.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // Plain text bytes; under the native graphics mode they do not decode as an image.
      out.write("not an image".getBytes());
    }
    assertTrue(readImage(file, 100).isRejected());
  }

  @Test
  public void missingImageRejects() {
    // This file is never created, so opening it fails.
    assertTrue(readImage(new File(app.getCacheDir(), "deleted.png"), 100).isRejected());
  }
}
