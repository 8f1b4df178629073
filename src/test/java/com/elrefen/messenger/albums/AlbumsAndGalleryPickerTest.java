/*
 * Tests the album repository and the gallery adapter's selection rules directly, with no activity
 * or server involved. The repository gets a fake AlbumsApiClient whose calls fail with an
 * ApiError, except getAlbumPhotos when a page is supplied. Its results are fed into an Album to
 * check paging. The adapter is built around two image URIs and a single- or multi-photo strategy,
 * and selections are toggled on it directly.
 */
package com.elrefen.messenger.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;

import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.commons.base.Either;
import com.elrefen.messenger.albums.network.AlbumsApiClient;
import com.elrefen.messenger.albums.network.GetAlbumInfoResponse;
import com.elrefen.messenger.albums.network.GetAlbumPhotosResponse;
import com.elrefen.messenger.albums.network.GetAlbumsPhotosFromItemKeyResponse;
import com.elrefen.messenger.albums.network.GetUserAlbumsResponse;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.shareinchat.gallery.adapter.GalleryAdapter;
import com.elrefen.messenger.shareinchat.gallery.helper.MultiplePhotoStrategy;
import com.elrefen.messenger.shareinchat.gallery.helper.SinglePhotoStrategy;
import com.elrefen.neo.core.requestsender.ApiError;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An album's photos come in pages of 20 numbered from the page's start, and the gallery
 * picker keeps one photo (single mode) or several up to a limit (multi mode).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlbumsAndGalleryPickerTest {

  /** Answers every album call with the given page, or with an error when page is null. */
  private static AlbumsApiClient client(GetAlbumPhotosResponse page) {
    // Every call except getAlbumPhotos fails with an anonymous ApiError. getAlbumPhotos fails too
    // when no page was given, so one fake covers both tests.
    return new AlbumsApiClient() {
      @Override public Either<ApiError, GetUserAlbumsResponse> getUserAlbums(String profileId) {
        return Either.left(new ApiError("offline") { });
      }

      @Override public Either<ApiError, GetAlbumInfoResponse> getAlbumInfo(String albumId) {
        return Either.left(new ApiError("offline") { });
      }

      @Override public Either<ApiError, GetAlbumPhotosResponse> getAlbumPhotos(String albumId,
          int page2) {
        return page == null ? Either.left(new ApiError("offline") { }) : Either.right(page);
      }

      @Override public Either<ApiError, GetAlbumsPhotosFromItemKeyResponse> getAlbumPhotosFromItemKey(
          Participant participant, String itemKey, boolean onlyMine) {
        return Either.left(new ApiError("offline") { });
      }
    };
  }

  @Test
  public void albumPageNumbersItsPhotosFromThePageStart() throws Exception {
    // Two moments with descending timestamps, on a page that reports more to come.
    GetAlbumPhotosResponse page = new Gson().fromJson("{\"hasMore\":true,\"items\":["
        + "{\"momentId\":\"m1\",\"timestamp\":200},{\"momentId\":\"m2\",\"timestamp\":100}]}",
        GetAlbumPhotosResponse.class);

    // Asks for page 3. The page number passed here, not anything in the JSON, decides the photos'
    // indexes.
    GetAlbumPhotosResult result = new AlbumsRepository(client(page), null).getAlbumPhotos("a1", 3);

    assertTrue(result.getHasMore());
    Album album = new Gson().fromJson("{\"albumId\":\"a1\",\"count\":100}", Album.class);
    album.addMoments(result.getPhotos());
    // Page 3 starts at 3 × 20 = 60, so the first photo gets index 60 and the second 61.
    assertEquals(60, album.getMomentByKey("m1").getIndex());
    assertEquals(61, album.getMomentByKey("m2").getIndex());
    // Only the page whose moments were added counts as loaded; page 2 was never added.
    assertTrue(album.isPageLoaded(3));
    assertFalse(album.isPageLoaded(2));
  }

  @Test
  public void albumErrorsReadAsLostConnectionOrNoAlbums() {
    AlbumsRepository repository = new AlbumsRepository(client(null), null);
    try {
      // An ApiError from the photos call comes out as ConnectionLostException.
      repository.getAlbumPhotos("a1", 0);
      fail("an API error must throw");
    } catch (ConnectionLostException expected) {
      // the screen shows its error dialog
    }
    // A failing album list gives an empty list and leaves nothing cached for that user.
    assertTrue(repository.getUserAlbums("u1").isEmpty());
    assertEquals(null, repository.albumListCache.get("u1"));
  }

  private static GalleryAdapter adapter(GalleryAdapter.Config config,
      com.elrefen.messenger.shareinchat.gallery.helper.PhotoChosingStrategy strategy,
      List<Uri> uris) {
    return new GalleryAdapter(RuntimeEnvironment.getApplication(), uris, strategy, config, null,
        null);
  }

  @Test
  public void singleModeKeepsOnlyTheLastPhotoPicked() {
    Uri first = Uri.parse("content://media/external/images/media/1");
    Uri second = Uri.parse("content://media/external/images/media/2");
    // The camera config adds one extra cell, so the count is 2 photos + 1 = 3, and items 1 and 2
    // are the two photos.
    GalleryAdapter adapter = adapter(GalleryAdapter.Config.CAMERA, new SinglePhotoStrategy(),
        Arrays.asList(first, second));

    adapter.toggleSelection(adapter.getItem(1));
    // The single strategy replaces the earlier pick, so only the second URI stays selected.
    adapter.toggleSelection(adapter.getItem(2));

    assertEquals(3, adapter.getCount());
    assertEquals(Arrays.asList(second), adapter.getSelectedUris());
  }

  @Test
  public void multiModeStopsAtItsLimitAndUnselects() {
    Uri first = Uri.parse("content://media/external/images/media/1");
    Uri second = Uri.parse("content://media/external/images/media/2");
    GalleryAdapter adapter = adapter(GalleryAdapter.Config.NO_CAMERA, new MultiplePhotoStrategy(),
        Arrays.asList(first, second));
    // Allows at most two checked photos.
    adapter.setCheckedLimit(2);

    adapter.toggleSelection(first);
    // Toggling the same URI twice selects it and then unselects it, so nothing is selected
    // afterwards.
    adapter.toggleSelection(first);
    assertTrue(adapter.canSelectMore());
    adapter.toggleSelection(second);
    // The second photo picked reaches the limit of 2, so no more can be selected.
    assertFalse(adapter.canSelectMore());
    assertEquals(Arrays.asList(first, second), adapter.getSelectedUris());

    // Removing the first photo keeps the second selected, and the adapter still reports that it
    // has a selection.
    adapter.removeSelection(first);
    assertEquals(Arrays.asList(second), adapter.getSelectedUris());
    assertTrue(adapter.hasSelection());
  }
}
