/*
 * Opens PhotoViewActivity under Robolectric for one chat photo and checks how the photo view shows
 * it inside its album. open() builds the intent, a fake album API and a loader that records every
 * image request in the shared loaded list, then swaps in the activity's injector before setup so
 * injection uses these fakes. The album JSON passed to open() decides the API answer: parsed JSON
 * yields an album response, while null yields an API error. After setup the main looper is idled,
 * so the checks see the finished screen.
 */
package com.elrefen.messenger.albums.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.ImageLoaderRequestCreator;
import com.elrefen.commons.base.Either;
import com.elrefen.commons.concurrent.MainThreadImpl;
import com.elrefen.commons.ui.provider.ActionBarProvider;
import com.elrefen.commons.handlers.WeakHandlerFactory;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Interactor;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.albums.AlbumsRepository;
import com.elrefen.messenger.albums.ioc.GetAlbumInfoInteractor;
import com.elrefen.messenger.albums.network.AlbumsApiClient;
import com.elrefen.messenger.albums.network.GetAlbumInfoResponse;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.testing.ImmediateJobDispatcher;
import com.elrefen.ui.ShellTestApplication;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A chat photo opens in the photo view, placed in its album, or the screen closes when the album is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoViewTest {

  private final List<String> loaded = new ArrayList<>();

  /**
   * Pass null to make the album lookup fail; otherwise pass the JSON that Gson parses into
   * GetAlbumInfoResponse.
   */
  private PhotoViewActivity open(String albumJson) {
    Moment moment = new Moment();
    moment.setPhoto(new MomentPhoto("http://127.0.0.1/p5.jpg", "http://127.0.0.1/t5.jpg"));
    // The subtitle check below expects 5 for this position 4.
    moment.setPosition(4);
    // Every method of this proxy answers the same way: Either.left with an anonymous ApiError when
    // albumJson is null, otherwise Either.right with a freshly parsed response.
    AlbumsApiClient api = (AlbumsApiClient) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {AlbumsApiClient.class}, (proxy, method, args) -> albumJson == null
            ? Either.left(new ApiError("gone") { })
            : Either.right(new Gson().fromJson(albumJson, GetAlbumInfoResponse.class)));
    // Each call on this request creator returns null, so calls chained after the loader do
    // nothing.
    ImageLoaderRequestCreator request = (ImageLoaderRequestCreator) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {ImageLoaderRequestCreator.class}, (p, m, a) -> null);
    // Records the first argument of every loader call as a String, so any loader method the
    // fragment calls must take the URL string first or the cast fails.
    ImageLoader imageLoader = (ImageLoader) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ImageLoader.class}, (p, m, a) -> {
          loaded.add((String) a[0]);
          return request;
        });
    // The album id "a1" matches the albumId in the JSON the success test passes.
    Intent intent = new Intent().putExtra("extra_data", new OpenPhotoViewActionData(moment, "a1",
        OpenPhotoViewActionData.Config.UPPER_LAYOUTS_HIDDEN));
    ActivityController<PhotoViewActivity> controller = Robolectric.buildActivity(PhotoViewActivity.class, intent);
    PhotoViewActivity activity = controller.get();
    // The injector must be replaced after get() and before setup(), because setup() runs onCreate,
    // which injects the activity and its fragment.
    activity.injector = new Fragments() {
      @Override public void inject(PhotoViewActivity target) {
        ShellTestApplication.injectBase(target);
      }

      @Override public PhotoViewFragment.InjectionComponent getInjectionComponent() {
        // Fills the fragment's fields directly; the album lookup goes through the proxy API via
        // AlbumsRepository.
        return fragment -> {
          fragment.weakHandlerFactory = new WeakHandlerFactory();
          fragment.actionBarProvider = new ActionBarProvider();
          fragment.imageLoader = imageLoader;
          fragment.imageUtils = new ImageUtils(activity, null, null, null,
              new ImmediateJobDispatcher(), new DeferredFactory());
          fragment.resourceProvider = new ResourceProvider() {
            @Override public String getString(int resId, Object... formatArgs) {
              return activity.getString(resId, formatArgs);
            }
            @Override public Context getContext() { return activity; }
          };
          fragment.getAlbumInfo = new GetAlbumInfoInteractor(Interactor::onComplete, new MainThreadImpl(),
              new AlbumsRepository(api, null));
        };
      }
    };
    // Drives the activity through its lifecycle, where the fragment asks for the album info.
    controller.setup();
    // Runs the work posted to the main looper during setup, so the album answer is applied before
    // the caller checks anything.
    ShadowLooper.idleMainLooper();
    return activity;
  }

  /**
   * Lets one anonymous object act both as the activity injector and as the fragment's component
   * provider.
   */
  interface Fragments extends Injector<PhotoViewActivity>, PhotoViewFragment.InjectionComponentProvider { }

  @Test public void thePhotoIsShownAtItsPlaceInTheAlbum() {
    PhotoViewActivity activity = open("{\"album\":{\"albumId\":\"a1\",\"title\":\"Trip\",\"count\":12}}");

    PhotoViewFragment fragment = (PhotoViewFragment) activity.photoFragment;
    // Only the opened photo is paged, even though the album reports 12 photos.
    assertEquals(1, fragment.photoPager.getAdapter().getCount());
    assertTrue(loaded.toString(), loaded.contains("http://127.0.0.1/p5.jpg"));
    // Position 4 is shown as 5, next to the album count of 12 from the JSON.
    assertEquals(activity.getString(com.elrefen.messenger.R.string.albums_photo_detail_position_info, 5, 12),
        activity.getSupportActionBar().getSubtitle());
    // The progress bar's maximum is the album count, 12.
    assertEquals(12, fragment.albumSizeProgress.getMax());
  }

  @Test public void anUnknownAlbumClosesTheScreen() {
    // A null JSON makes the API return an error, which ends in the activity finishing.
    assertTrue(open(null).isFinishing());
  }
}
