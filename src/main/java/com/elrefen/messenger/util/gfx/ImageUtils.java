package com.elrefen.messenger.util.gfx;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;
import com.elrefen.messenger.ui.activity.gallery.PhotoDimensions;
import com.elrefen.messenger.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Photos in the media store: the images the camera adds (by file name), decoding them at the
 * photo session's size, JPEG bytes for uploads, and saving downloaded photos to the gallery.
 */
public class ImageUtils {

  public final Context context;
  public final ImageOrientationExtractor imageOrientationExtractor;
  public final Utils utils;
  public final GetPhotosSessionConfig getPhotosSessionConfig;
  public final JobDispatcher jobDispatcher;
  public final DeferredFactory deferredFactory;

  public ImageUtils(Context context, ImageOrientationExtractor imageOrientationExtractor,
      Utils utils, GetPhotosSessionConfig getPhotosSessionConfig, JobDispatcher jobDispatcher,
      DeferredFactory deferredFactory) {
    this.context = context;
    this.imageOrientationExtractor = imageOrientationExtractor;
    this.utils = utils;
    this.getPhotosSessionConfig = getPhotosSessionConfig;
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
  }

  /**
   * The file name of the newest image in the media store, or null when there is none.
   */
  public String getLatestImageName() {
    try (Cursor cursor = context.getContentResolver().query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        new String[] { MediaStore.Images.Media.DISPLAY_NAME }, null, null,
        MediaStore.Images.Media.DATE_ADDED + " DESC, " + MediaStore.Images.Media._ID + " DESC")) {
      if (cursor != null && cursor.moveToFirst()) {
        return cursor.getString(0);
      }
    }
    return null;
  }

  public String getLastImageName() {
    return getLatestImageName();
  }

  /**
   * Deletes the media store images with that file name; a null name deletes nothing. True when
   * one was deleted.
   */
  public boolean deleteImage(String imageName, Context context) {
    if (imageName == null) {
      return false;
    }
    return context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Images.Media.DISPLAY_NAME + " = ?", new String[] { imageName }) > 0;
  }

  /**
   * Some cameras store a second copy of the photo taken: the newest image, which is not the
   * captured one, goes.
   */
  public void handleMismatchedImage(String latestImageName, Context context) {
    deleteImage(latestImageName, context);
  }

  public Bitmap loadBitmap(Uri uri) {
    return decodeBitmap(uri);
  }

  /**
   * Decodes the image scaled down (by powers of two) to fit the photo session's dimensions and
   * turned upright. Null when it cannot be read.
   */
  public Bitmap decodeBitmap(Uri uri) {
    ContentResolver resolver = context.getContentResolver();
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    if (!decode(resolver, uri, bounds)) {
      return null;
    }
    PhotoDimensions max = getPhotosSessionConfig.getSessionConfig().getDimensions();
    int longSide = Math.max(max.getWidth(), max.getHeight());
    int shortSide = Math.min(max.getWidth(), max.getHeight());
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = 1;
    while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= longSide
        && Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= shortSide) {
      options.inSampleSize *= 2;
    }
    Bitmap bitmap;
    try (InputStream in = resolver.openInputStream(uri)) {
      bitmap = BitmapFactory.decodeStream(in, null, options);
    } catch (IOException | RuntimeException e) {
      return null;
    }
    int degrees = imageOrientationExtractor.getOrientation(resolver, uri);
    if (bitmap == null || degrees == 0) {
      return bitmap;
    }
    Matrix matrix = new Matrix();
    matrix.postRotate(degrees);
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
        matrix, true);
  }

  private static boolean decode(ContentResolver resolver, Uri uri, BitmapFactory.Options options) {
    try (InputStream in = resolver.openInputStream(uri)) {
      BitmapFactory.decodeStream(in, null, options);
      return options.outWidth > 0 && options.outHeight > 0;
    } catch (IOException | RuntimeException e) {
      return false;
    }
  }

  /**
   * JPEG bytes (quality 85) of the bitmap, for uploads.
   */
  public byte[] toByteArray(Bitmap bitmap) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
    return out.toByteArray();
  }

  /**
   * Resolves true when photos can be saved on this device (shared storage mounted).
   */
  public Promise<Boolean, Throwable, Void> getPhotoSupport() {
    return jobDispatcher.submit(
        () -> Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()),
        JobConfig.DEFAULT);
  }

  /**
   * Adds the bitmap to the gallery under that name, on a background worker; resolves true once
   * it is stored, false when the media store refused it.
   */
  public Promise<Boolean, Throwable, Void> saveImage(String fileName, Bitmap bitmap) {
    return jobDispatcher.submit(() -> MediaStore.Images.Media.insertImage(
        context.getContentResolver(), bitmap, fileName, null) != null, JobConfig.DEFAULT);
  }

  /**
   * Resolves to the path of a local file holding the image (a copy in the cache folder, scaled as
   * decodeBitmap does), on a background worker; a file uri resolves to its own path. Fails when
   * the image cannot be read.
   */
  public Promise<String, Throwable, Void> resolveUri(Uri uri) {
    return jobDispatcher.submit(() -> {
      if ("file".equals(uri.getScheme())) {
        return uri.getPath();
      }
      Bitmap bitmap = decodeBitmap(uri);
      if (bitmap == null) {
        throw new IOException("Cannot read image " + uri);
      }
      File file = File.createTempFile("chat_photo_", ".jpg", context.getCacheDir());
      try (FileOutputStream out = new FileOutputStream(file)) {
        out.write(toByteArray(bitmap));
      }
      return file.getAbsolutePath();
    }, JobConfig.DEFAULT);
  }
}
