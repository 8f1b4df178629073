/*
 * Drives the real album, photo and gallery activities under Robolectric, with AppServer answering
 * API methods by name from canned JSON, after a user is logged in for each test. The album tests
 * open AlbumActivity from the intent that OpenAlbumAction builds for a chat's album link, and wait
 * with AppServer.await until loading ends. They then check the screen's fields and the parameters
 * the app sent. The gallery tests supply images through a content provider registered as
 * MediaStore's authority, or through a camera activity registered with the package manager. They
 * then check the request codes and the result intent the gallery finishes with. The fixed
 * qualifiers pin the screen size and density.
 */
package com.elrefen.messenger.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;
import com.elrefen.messenger.permissions.GalleryPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.shareinchat.gallery.action.OpenGalleryHandlerProvider;
import com.elrefen.messenger.shareinchat.gallery.action.OpenShareAlbumActionCommandProvider;
import com.elrefen.messenger.ui.component.view.actions.OpenAlbumAction;
import com.elrefen.messenger.ui.component.view.actions.models.OpenAlbumActionData;
import com.elrefen.messenger.ui.activity.MainSectionsTest;
import com.elrefen.testing.AppServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** An album's photos listed from the API; the gallery picker opened for a photo to send, and its camera cell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AlbumAndGalleryScreensTest {

  /**
   * A fresh server is created for each test and closed after it.
   */
  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
    MainSectionsTest.logIn("ana");
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void theAlbumShowsItsTitleAndThePhotosOfItsFirstPage() throws Exception {
    // Maps an API method name to the raw JSON body that AppServer returns for that method.
    api.answers.put("getAlbumInfo", "{\"result\":{\"album\":{\"albumId\":\"a1\",\"title\":\"Trip\",\"count\":2}}}");
    api.answers.put("getAlbumPhotos", "{\"result\":{\"hasMore\":false,\"total\":2,\"items\":["
        + "{\"itemKey\":\"k1\",\"photo\":{\"thumbUrl\":\"http://127.0.0.1/t1.jpg\",\"fullUrl\":\"http://127.0.0.1/p1.jpg\"}},"
        + "{\"itemKey\":\"k2\",\"photo\":{\"thumbUrl\":\"http://127.0.0.1/t2.jpg\",\"fullUrl\":\"http://127.0.0.1/p2.jpg\"}}]}}");
    // as a chat's album link opens it: (owner, album id)
    Intent intent = new OpenAlbumAction(RuntimeEnvironment.getApplication(), new OpenAlbumActionData("bob", "a1")).intent;
    AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();

    // Loading is asynchronous; the wait ends once the adapter exists and the loading view is gone.
    assertTrue(AppServer.await(() -> album.photoAdapter != null && album.loadingView.getVisibility() == View.GONE));
    assertEquals("Trip", album.getSupportActionBar().getTitle().toString());
    assertEquals(2, album.album.getMoments().size());
    assertTrue(album.lv_album_photos.getAdapter().getCount() > 0);
    assertFalse(album.hasMore);
    assertEquals("bob", album.userId);
    assertEquals("a1", api.params("getAlbumInfo").get("albumId").getAsString());
    // The album info is requested by the id from the link, and the first photo page requested is
    // page 0.
    assertEquals(0, api.params("getAlbumPhotos").get("page").getAsInt());
  }

  @Test public void anAlbumLinkWithoutAnIndexGivesNoAlbumType() {
    Intent intent = new OpenAlbumAction(RuntimeEnvironment.getApplication(), new OpenAlbumActionData("bob", "a1")).intent;
    // Link data carrying only an owner and an album id leaves out the album type extra entirely.
    assertFalse(intent.hasExtra("extra_album_type"));
  }

  @Test public void aDecemberAlbumShowsItsMonthHeader() throws Exception {
    api.answers.put("getAlbumInfo", "{\"result\":{\"album\":{\"albumId\":\"a12\",\"title\":\"Winter\",\"count\":1}}}");
    api.answers.put("getAlbumPhotos", "{\"result\":{\"hasMore\":false,\"total\":1,\"items\":[{\"itemKey\":\"k1\","
        + "\"albumTimestamp\":1702641600,\"photo\":{\"thumbUrl\":\"http://127.0.0.1/t1.jpg\"}}]}}"); // 15 December 2023
    Intent intent = new OpenAlbumAction(RuntimeEnvironment.getApplication(), new OpenAlbumActionData("bob", "a12")).intent;
    AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
    assertTrue(AppServer.await(() -> album.photoAdapter != null && album.loadingView.getVisibility() == View.GONE));

    // The month header is a view inside the photo list, so it is looked up there by id.
    TextView header = album.lv_album_photos.findViewById(R.id.tv_header_text);
    assertEquals("December 2023", header.getText().toString());
  }

  private static void cells(View view, List<AlbumAutoImageView> cells) {
    // Collects only clickable image cells, depth-first in layout order, so the list index matches
    // the order the cells appear on screen.
    if (view instanceof AlbumAutoImageView && view.hasOnClickListeners()) {
      cells.add((AlbumAutoImageView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        cells(((ViewGroup) view).getChildAt(i), cells);
      }
    }
  }

  @Test public void everyPhotoOfTheAlbumIsShownAndOpensAtItsPosition() throws Exception {
    api.answers.put("getAlbumInfo", "{\"result\":{\"album\":{\"albumId\":\"a5\",\"title\":\"Trip\",\"count\":5}}}");
    StringBuilder items = new StringBuilder();
    for (int i = 1; i <= 5; i++) {
      // Builds five items, m1 to m5, each with its own item key and thumbnail.
      items.append(i > 1 ? "," : "").append("{\"momentId\":\"m").append(i).append("\",\"itemKey\":\"k").append(i)
          .append("\",\"photo\":{\"thumbUrl\":\"http://127.0.0.1/t").append(i).append(".jpg\"}}");
    }
    api.answers.put("getAlbumPhotos", "{\"result\":{\"hasMore\":false,\"total\":5,\"items\":[" + items + "]}}");
    Intent intent = new OpenAlbumAction(RuntimeEnvironment.getApplication(), new OpenAlbumActionData("bob", "a5")).intent;
    AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
    assertTrue(AppServer.await(() -> album.photoAdapter != null && album.loadingView.getVisibility() == View.GONE));

    List<AlbumAutoImageView> cells = new ArrayList<>();
    cells(album.lv_album_photos, cells);
    List<String> shown = new ArrayList<>();
    for (AlbumAutoImageView cell : cells) {
      shown.add(cell.getShareId());
    }
    // Every photo is shown, in the order the API returned them, identified by its momentId.
    assertEquals(Arrays.asList("m1", "m2", "m3", "m4", "m5"), shown);
    // Clicking the cell at index 2 should open the photo view at position 3 of 5.
    cells.get(2).performClick();
    Intent opened = shadowOf(album).getNextStartedActivityForResult().intent;
    PhotoViewActivity photo = Robolectric.buildActivity(PhotoViewActivity.class, opened).setup().get();
    String third = photo.getString(R.string.albums_photo_detail_position_info, 3, 5);
    // The subtitle is compared with the resource string formatted with 3 and 5. It is awaited
    // because it may be set only after setup returns.
    assertTrue(AppServer.await(() -> third.equals(String.valueOf(photo.getSupportActionBar().getSubtitle()))));
  }

  /** The device's images as MediaStore lists them: an _id and the file's path per row. */
  public static class Images extends ContentProvider {
    public File file;

    @Override public boolean onCreate() {
      return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_data"});
      // This _id is what the picked photo's URI ends with in the gallery test below.
      cursor.addRow(new Object[] {7, file.getPath()});
      return cursor;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override public String getType(Uri uri) {
      return null;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Test public void theGalleryOpenedForAPhotoReturnsThePhotoPicked() throws Exception {
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p7.jpg");
    Files.write(photo.toPath(), new byte[] {1, 2, 3});
    // Registered under the "media" authority, so MediaStore content URIs resolve to this provider.
    Robolectric.setupContentProvider(Images.class, "media").file = photo;
    // Granting read permission up front keeps the permission manager from asking before the
    // gallery opens.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    Activity chat = Robolectric.buildActivity(Activity.class).setup().get();

    // A plain activity launches the picker in single-photo mode, through its own
    // startActivityForResult.
    new OpenGalleryHandlerProvider(new GalleryPermissionsManager(new SystemPermissionsManager(chat)),
        new OpenShareAlbumActionCommandProvider(chat), null)
        .create(chat::startActivityForResult, GalleryActivity.Mode.SINGLE_PHOTO).openFromActivity(chat);
    ShadowActivity.IntentForResult opened = shadowOf(chat).getNextStartedActivityForResult();
    // The gallery is expected to be opened with this fixed request code.
    assertEquals(215, opened.requestCode);
    GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, opened.intent).setup().get();
    assertTrue(AppServer.await(() -> gallery.gallery.getChildCount() > 0));
    // Ticks the first cell's checkbox wrapper to select that photo.
    gallery.gallery.getChildAt(0).findViewById(R.id.rl_checkbox_wrapper).performClick();
    // Lets work posted by the click run before the accept action is pressed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    shadowOf(gallery).clickMenuItem(R.id.action_accept);

    assertTrue(gallery.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
    // The result carries the content URI built from the provider row's _id.
    assertEquals(Uri.parse("content://media/external/images/media/7"), shadowOf(gallery).getResultIntent().getData());
  }

  @Test public void theGalleryCameraTakesAPhotoIntoTheAppFilesAndReturnsItPicked() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // An activity that handles IMAGE_CAPTURE is registered so that the gallery's camera intent can
    // resolve to something.
    ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
    IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(cameraApp);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
    // The extras show the camera cell and allow a single photo.
    Intent intent = new Intent(app, GalleryActivity.class).putExtra("extra_show_camera", true)
        .putExtra("extra_selection_mode", GalleryActivity.Mode.SINGLE_PHOTO);
    GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
    assertTrue(AppServer.await(() -> gallery.gallery.getChildCount() > 0));

    // With the camera shown, the first cell is the camera cell; clicking its picture launches the
    // capture.
    gallery.gallery.getChildAt(0).findViewById(R.id.iv_picture).performClick();
    // await returns the started intent once it is no longer null.
    ShadowActivity.IntentForResult camera = AppServer.await(() -> shadowOf(gallery).getNextStartedActivityForResult());
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
    assertEquals(214, camera.requestCode);
    Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertEquals("com.example.messenger.file.provider", output.getAuthority());
    // The result comes back with no data intent, so the gallery has to use the output URI it
    // created itself.
    shadowOf(gallery).receiveResult(camera.intent, Activity.RESULT_OK, null);
    shadowOf(gallery).clickMenuItem(R.id.action_accept);

    File taken = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
    assertTrue(taken.exists());
    assertEquals(Uri.fromFile(taken), shadowOf(gallery).getResultIntent().getData());
  }
}
