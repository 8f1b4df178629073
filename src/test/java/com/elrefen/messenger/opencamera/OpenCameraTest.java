/*
 * Builds an OpenCameraHandler through OpenCameraHandlerProvider with a real CapturedPhoto and
 * CameraPermissionsManager, but with an OpenCameraActionProvider whose command records the output
 * Uri instead of launching the camera. CapturedPhoto gets a Uri factory that joins the provider
 * authority and the file name into a content Uri, so no FileProvider is involved. With the
 * permissions granted, the recorded Uri must be the captured photo's content Uri under the
 * supplied authority. A denied permission result must return false, record nothing and pass the
 * camera feedback string id to the feedback callback.
 */
package com.elrefen.messenger.opencamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.CameraPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.testing.ImmediateJobDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Taking a photo to send: with the camera permission, the camera is opened on a new captured
 * photo's content Uri (the IMAGE_CAPTURE intent itself is OpenCameraAction's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenCameraTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Output Uris of every camera command executed.
   */
  private final List<Uri> started = new ArrayList<>();
  /**
   * String ids the handler passes to its feedback callback.
   */
  private final List<Integer> feedback = new ArrayList<>();
  private CapturedPhoto capturedPhoto;
  private OpenCameraHandler handler;

  @Before
  public void setUp() {
    // One dispatcher is shared by CapturedPhoto and its FileHelper.
    ImmediateJobDispatcher jobs = new ImmediateJobDispatcher();
    capturedPhoto = new CapturedPhoto(app, jobs, new FileHelper(app, null, jobs), Uri::fromFile,
        new TimeProvider(), (context, authority, file) ->
            Uri.parse("content://" + authority + "/pictures/" + file.getName()));
    // The authority lambda is what the content Uri's prefix is checked against.
    handler = new OpenCameraHandlerProvider(() -> "com.example.messenger.file.provider",
        new CameraPermissionsManager(new SystemPermissionsManager(app)),
        new OpenCameraActionProvider(app) {
          // The returned command checks that the request code is 214 and records the output Uri;
          // it never uses `starter`.
          @Override public ActionCommand create(ActivityStarter starter, Uri outputUri, int code) {
            return () -> {
              assertEquals(214, code);
              started.add(outputUri);
            };
          }
        }, feedback::add)
        .create((intent, requestCode) -> { }, capturedPhoto);
  }

  @Test
  public void grantedCameraTakesThePhotoIntoTheCapturedContentUri() {
    // Grants the same pair CameraPermissionsManager requests in PermissionRequestsTest.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);

    handler.openCamera(Robolectric.buildActivity(Activity.class).setup().get());
    // Runs any work the handler posted to the main looper before counting started commands.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, started.size());
    Uri output = started.get(0);
    assertEquals(capturedPhoto.getContentUri(), output);
    assertTrue(output.toString().startsWith("content://com.example.messenger.file.provider/"));
    // The file-side Uri of the same photo comes from Uri::fromFile and so has the file scheme.
    assertEquals("file", capturedPhoto.consumeFileUri().getScheme());
  }

  @Test
  public void deniedPermissionShowsFeedbackAndOpensNothing() {
    // A single denied result is enough for the handler to return false.
    assertFalse(handler.handlePermissionResult(new int[] {PackageManager.PERMISSION_DENIED}));

    assertTrue(started.isEmpty());
    // The first feedback posted is the camera permission message; the cast unboxes the stored
    // Integer.
    assertEquals(R.string.feedback_camera_permission_message, (int) feedback.get(0));
  }
}
