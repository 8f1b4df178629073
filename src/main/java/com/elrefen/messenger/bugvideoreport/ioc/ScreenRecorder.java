/*
 * Records the screen and microphone into an MP4 file through a media projection. initialize
 * obtains the projection from a consent result and reads the display size once. startRecording
 * names the file, prepares the MediaRecorder and points a virtual display at its surface.
 * stopRecording ends that pipeline and returns the file, and release frees the recorder. The
 * initialized and recording flags decide which calls take effect.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import android.annotation.TargetApi;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.annimon.stream.Optional;
import com.elrefen.messenger.bugvideoreport.model.PermissionsData;
import com.elrefen.messenger.permissions.StoreVideoRecordsPermissionsManager;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.users.domain.User;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenRecorder {

  public final WindowManager windowManager;
  public final MediaProjectionManager projectionManager;
  /**
   * Filled once by initialize from the default display; every later recording reuses these values.
   */
  public final DisplayMetrics displayMetrics;
  public final SimpleDateFormat dateFormat;
  public final UserInfo userInfo;
  public MediaRecorder mediaRecorder;
  public VirtualDisplay virtualDisplay;
  public MediaProjection mediaProjection;
  public StoreVideoRecordsPermissionsManager permissionsManager;

  public boolean initialized;
  public boolean recording;
  public File outputFile;

  @Inject
  public ScreenRecorder(WindowManager windowManager,
                        MediaProjectionManager mediaProjectionManager,
                        UserInfo userInfo,
                        StoreVideoRecordsPermissionsManager permissionsManager) {
    this.windowManager = windowManager;
    this.projectionManager = mediaProjectionManager;
    this.displayMetrics = new DisplayMetrics();
    this.dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss",  Locale.US);
    this.userInfo = userInfo;
    this.permissionsManager = permissionsManager;
  }

  public void initialize(PermissionsData permissionsData) {
    // A second call is ignored until release() clears the flag, so the first consent result stays
    // in use.
    if (initialized) return;

    mediaRecorder = new MediaRecorder();

    windowManager.getDefaultDisplay().getMetrics(displayMetrics);

    mediaProjection = projectionManager
        .getMediaProjection(permissionsData.getResultCode(), permissionsData.getResultData());

    initialized = true;
  }

  public boolean isReadyToRecord() {
    // True only after initialize and while no recording runs; the controller checks this before
    // starting.
    return initialized && !isRecording();
  }

  public boolean isRecording() {
    return recording;
  }

  /**
   * MediaRecorder needs this order: sources before the output format, encoders and sizes after it,
   * and prepare last. outputFile must already be set, and an IOException from prepare reaches the
   * caller.
   */
  public final void prepareRecorder() throws IOException {
    int width = displayMetrics.widthPixels;
    int height = displayMetrics.heightPixels;
    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
    mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
    // 2,000,000 bits per second at 30 frames per second, at the full display resolution read in
    // initialize.
    mediaRecorder.setVideoEncodingBitRate(2000000);
    mediaRecorder.setVideoFrameRate(30);
    mediaRecorder.setVideoSize(width, height);
    mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
    mediaRecorder.prepare();
  }

  public void startRecording() {
    // Without the storage permission the call does nothing, and recording stays false.
    if (permissionsManager.hasPermissions()) {
      StringBuilder fileNameBuilder = new StringBuilder("capture_");
      Optional<User> user = userInfo.getCurrentUser();
      if (user.isPresent()) {
        fileNameBuilder.append(user.get().getId());
      } else {
        fileNameBuilder.append("anonymous");
      }
      // For user id 42 the name is capture_42_, then the yyyy-MM-dd_HH-mm-ss time in US locale,
      // then .mp4. With no current user it starts with capture_anonymous_.
      fileNameBuilder.append("_").append(dateFormat.format(new Date())).append(".mp4");
      String fileName = fileNameBuilder.toString();

      File videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
      File contentFolder = new File(videoDir, "Acme Bug Video Reports");
      // An existing folder is reused. If the folder is missing and cannot be created, the method
      // throws instead of recording.
      if (!contentFolder.exists() && !contentFolder.mkdirs()) {
        throw new RuntimeException("Can't create destination directory");
      }
      outputFile = new File(contentFolder, fileName);

      try {
        prepareRecorder();

        int screenDensity = displayMetrics.densityDpi;
        int flags = DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR;
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // The virtual display matches the video size and draws into the recorder's input surface.
        // That surface exists only after prepare has succeeded.
        virtualDisplay = mediaProjection.createVirtualDisplay(ScreenRecorder.class.getSimpleName(),
            width, height, screenDensity, flags, mediaRecorder.getSurface(),
            null, null);

        // On IOException the error is printed, the recorder is reset, and recording stays false.
        mediaRecorder.start();
        recording = true;
      } catch (IOException ioe) {
        ioe.printStackTrace();
        mediaRecorder.reset();
        outputFile = null;
      }
    }
  }

  public File stopRecording() {
    // Call this only while recording, because MediaRecorder.stop on a recorder that never started
    // throws IllegalStateException. The controller checks isRecording first.
    mediaRecorder.stop();
    mediaRecorder.reset();

    virtualDisplay.release();
    mediaProjection.stop();

    recording = false;
    // Hands back the finished file and clears the field, so the next recording gets a new one.
    File outFile = outputFile;
    outputFile = null;
    return outFile;
  }

  public void release() {
    // Does nothing before initialize. Afterwards it frees the recorder and clears the flag, so a
    // later initialize creates fresh objects.
    if (!initialized) return;

    mediaRecorder.release();
    mediaRecorder = null;
    virtualDisplay = null;
    mediaProjection = null;
    initialized = false;
  }
}
