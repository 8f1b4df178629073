package com.elrefen.messenger.k2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.ui.activity.MainSectionsTest;
import com.elrefen.testing.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** K2: an album's photos listed from the API (the gallery picker cannot open yet: no GalleryActivity_ViewBinding). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AlbumAndGalleryScreensTest {

  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
    MainSectionsTest.logIn("ana");
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void theAlbumShowsItsTitleAndThePhotosOfItsFirstPage() throws Exception {
    api.answers.put("getAlbumInfo", "{\"result\":{\"album\":{\"albumId\":\"a1\",\"title\":\"Trip\",\"count\":2}}}");
    api.answers.put("getAlbumPhotos", "{\"result\":{\"hasMore\":false,\"total\":2,\"items\":["
        + "{\"itemKey\":\"k1\",\"photo\":{\"thumbUrl\":\"http://127.0.0.1/t1.jpg\",\"fullUrl\":\"http://127.0.0.1/p1.jpg\"}},"
        + "{\"itemKey\":\"k2\",\"photo\":{\"thumbUrl\":\"http://127.0.0.1/t2.jpg\",\"fullUrl\":\"http://127.0.0.1/p2.jpg\"}}]}}");
    Intent intent = new Intent().putExtra("extra_user_id", "bob").putExtra("extra_album_id", "a1");
    AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();

    assertTrue(AppServer.await(() -> album.photoAdapter != null && album.loadingView.getVisibility() == View.GONE));
    assertEquals("Trip", album.getSupportActionBar().getTitle().toString());
    assertEquals(2, album.album.getMoments().size());
    assertTrue(album.lv_album_photos.getAdapter().getCount() > 0);
    assertFalse(album.hasMore);
    assertEquals("a1", api.params("getAlbumInfo").get("albumId").getAsString());
    assertEquals(0, api.params("getAlbumPhotos").get("page").getAsInt());
  }
}
