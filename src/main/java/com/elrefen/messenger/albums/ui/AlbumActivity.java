/*
 * Shows one album's photos in a list with sticky month headers. loadAlbum gets album info through
 * GetAlbumInfo when needed, then fetchPhotos asks GetAlbumPhotos for a page. It merges the result
 * into album and calls refreshAdapter, which builds or updates the AlbumPhotoPreviewAdapter.
 * Scroll callbacks, dropdown bus events and onNewIntent all request pages, and the loading flag
 * lets one request run at a time. Tapping a photo opens the viewer with request code 3010, and its
 * result re-seeds the adapter.
 */
package com.elrefen.messenger.albums.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.R;
import com.elrefen.messenger.albums.interactor.GetAlbumInfo;
import com.elrefen.messenger.albums.interactor.GetAlbumPhotos;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.ui.component.adapter.AlbumPhotoPreviewAdapter;
import com.elrefen.messenger.ui.component.view.AlbumPhotoNavigationDropDownMenu;
import com.elrefen.messenger.ui.component.view.actions.OpenPhotoViewAction;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionDataBuilder;
import com.elrefen.messenger.ui.events.OnAlbumNavigationDropdownSelected;
import com.elrefen.messenger.util.DateTimeUtils;
import com.elrefen.ui.feedback.CustomAnimationsConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AlbumActivity extends BaseActivity implements AlbumPhotoPreviewAdapter.Listener {

  @BindView(R.id.loading_view)
  public View loadingView;
  @BindView(R.id.footer_loading_generic)
  public View footer;
  @BindView(R.id.lv_album_photos)
  public StickyListHeadersListView lv_album_photos;
  public String userId;
  public String albumId;
  @Nullable
  public boolean isVirtual;
  /**
   * May already arrive loaded in the extras; loadAlbum(false) then skips the info request.
   * Otherwise the info callback sets it.
   */
  @Nullable
  public Album album;
  @Inject
  public BusQueue busQueue;
  @Inject
  public GetAlbumPhotos albumPhotosInteractor;
  @Inject
  public GetAlbumInfo albumInfoInteractor;
  @Inject
  public DateTimeUtils dateTimeUtils;
  /**
   * Holds the page number reported by the photos callback, which can differ from the page that was
   * requested.
   */
  public int page = 0;
  public AlbumPhotoPreviewAdapter photoAdapter;
  /**
   * Guards fetchPhotos so only one photo request is pending. It is cleared on both success and
   * failure.
   */
  public boolean loading = false;
  public boolean hasMore = true;
  /**
   * Set when fresh album info arrives, so the next refreshAdapter clears an existing adapter's
   * contents while it shows headers.
   */
  public boolean needsAdapterRefresh = false;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.screen_album);
    setupToolbar();
    lv_album_photos.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When scrolling stops on an album with month counts, fetch any pages still missing from
        // the visible range.
        if (scrollState == SCROLL_STATE_IDLE) {
          if (album.getCountsByMonth() != null) {
            loadVisiblePages();
          }
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
        // Fires once the last visible row reaches the end of the list. For example, first row 10,
        // five visible and total 15 gives 15 <= 15. Lists of zero or one rows are skipped.
        if (totalItemCount > 1 && totalItemCount <= firstVisibleItem + visibleItemCount) {
          if (hasMore && album != null && !album.getMoments().isEmpty()) {
            if (album.getCountsByMonth() != null) {
              loadVisiblePages();
            } else {
              showFooter(200);
              fetchPhotos(page + 1);
            }
          }
        }
      }
    });
    // Passing false lets an album supplied in the extras be reused without another info request.
    loadAlbum(false);
  }

  @Override
  public void onNewIntent(Intent intent) {
    // The new intent replaces the ids and resets paging. Dropping the adapter makes refreshAdapter
    // build a new one, and loadAlbum(true) refetches info because album still holds the previous
    // album.
    loadingView.setVisibility(View.GONE);
    setIntent(intent);
    intent.getBooleanExtra("extra_is_from_dropdown", false);

    this.albumId = intent.getStringExtra("extra_album_id");
    this.userId = intent.getStringExtra("extra_user_id");
    this.page = 0;
    this.hasMore = true;
    loading = false;
    photoAdapter = null;
    lv_album_photos.setAdapter(null);
    lv_album_photos.setOnHeaderClickListener(null);
    loadAlbum(true);
  }

  public final void loadAlbum(boolean forceRefresh) {
    if (forceRefresh || album == null) {
      albumInfoInteractor.fetchAlbumInfo(albumId, new GetAlbumInfo.Callback() {
        @Override
        public void onAlbumLoaded(Album loadedAlbum) {
          // The album object is new, so start photos from page 0 and mark the adapter for
          // clearing.
          needsAdapterRefresh = true;
          album = loadedAlbum;
          loadedAlbum.getType();
          refreshTitle();
          fetchPhotos(0);
        }

        @Override
        public void onFailure() {
          showAlertDialog(getString(R.string.error_generic_title), getString(
              R.string.error_non_permission_see_album), true);
          hideFooter(100);
        }
      });
    } else {
      album.getType();
      refreshTitle();
      // album came from the extras, so photos continue from the current page.
      fetchPhotos(page);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registration lasts only while resumed, so fetchPhotosRemote gets dropdown events only in
    // that window; onPause unregisters.
    busQueue.register(this);
    // The loading view is shown on each resume and hidden again when a photo page arrives.
    loadingView.setVisibility(View.VISIBLE);
    hideFooter(0);
  }

  @Override public void onPause() {
    super.onPause();
    busQueue.unregister(this);
  }

  @Override public Injector<AlbumActivity> createInjector(AppInjectionComponent appInjectionComponent) {
    return ((ApplicationInjectionComponent) appInjectionComponent)
        .albumInjectionComponent(new AppActivityModule(this));
  }

  @Override public void onPhotoClick(String albumPhotoKey) {
    // With no user, no album or no moment for the key, the activity closes instead of opening the
    // viewer.
    if (userId == null || album == null || album.getMomentByKey(albumPhotoKey) == null) {
      finish();
    } else {
      Moment moment = album.getMomentByKey(albumPhotoKey);
      // Virtual albums open full screen with the upper layouts hidden. Lower controls appear only
      // for photos that are both own and editable.
      boolean shouldBeFullScreen = isVirtual;
      OpenPhotoViewActionData openPhotoViewActionData =
          new OpenPhotoViewActionDataBuilder(moment, albumId,
              isVirtual ? OpenPhotoViewActionData.Config.UPPER_LAYOUTS_HIDDEN
                  : OpenPhotoViewActionData.Config.ALL_VISIBLE).withDescription(userId)
              .withFullscreen(shouldBeFullScreen)
              .withLowerControls(moment.isOwn() && moment.isEditable()).build();
      // Request code 3010 is matched in onActivityResult.
      new OpenPhotoViewAction(this, openPhotoViewActionData, 3010)
          .execute();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 3010:
        // After the viewer returns, the adapter is re-seeded from a copy of album's moments. If
        // the album has no moments left, the activity closes.
        if (photoAdapter != null && !album.getMoments().isEmpty()) {
          photoAdapter.setMoments(new ArrayList<>(album.getMoments()));
          photoAdapter.clear();
        } else if (photoAdapter != null) {
          finish();
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Dropdown picks carry a photo position. Dividing by 20, the same divisor loadVisiblePages uses,
   * gives the page: position 47 loads page 2. Albums without month counts ignore the event.
   */
  @Subscribe
  public void fetchPhotosRemote(OnAlbumNavigationDropdownSelected
      onAlbumNavigationDropdownSelected) {
    if (album.getCountsByMonth() != null) {
      fetchPhotos(onAlbumNavigationDropdownSelected.getPosition() / 20);
    }
  }

  public void setupToolbar() {
    setSupportActionBar((Toolbar) findViewById(R.id.action_bar));
    enableHomeUp();
  }

  private void refreshTitle() {
    if (album != null) {
      getSupportActionBar().setTitle(album.getTitle());
    }
  }

  public final void fetchPhotos(final int newPage) {
    // A call made while a request is pending is dropped, not queued.
    if (!loading) {
      loading = true;
      albumPhotosInteractor
          .fetchAlbumPhotos(albumId, newPage, new GetAlbumPhotos.Callback() {
            @Override
            public void onPhotosLoaded(List<Moment> moments, boolean hasMore, int newPage) {
              AlbumActivity.this.hasMore = hasMore;
              // The page number comes from the callback, not from the page that was asked for.
              page = newPage;
              loading = false;
              // The new moments are merged into album first, so the emptiness check sees the whole
              // album. An album still empty after the merge closes the screen.
              album.addMoments(moments);
              if (album.getMoments().isEmpty()) {
                finish();
              } else {
                refreshAdapter();
              }
              loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure() {
              // Clearing the flag lets a later scroll or event retry.
              loading = false;
              showAlertDialog(getString(R.string.error_generic_title),
                  getString(R.string.error_non_permission_see_album), true);
              hideFooter(100);
            }
          });
    }
  }

  /**
   * Works out which 20-photo pages cover the visible rows and requests those not yet loaded. For
   * example, first visible index 45 gives page 2, and last index 101 gives 5 + 1 = 6, so pages 2
   * to 6 are checked.
   */
  private void loadVisiblePages() {
    int firstItem = lv_album_photos.getFirstVisiblePosition();
    int lastItem = lv_album_photos.getLastVisiblePosition();
    // Each list row is an array of moments. The first row's first moment and the last row's last
    // moment bound the visible range.
    Moment firstMoment = ((Moment[]) lv_album_photos.getItemAtPosition(firstItem))[0];
    Moment[] lastMoments = (Moment[]) lv_album_photos.getItemAtPosition(lastItem);
    Moment lastMoment = lastMoments[lastMoments.length - 1];
    int firstPage = firstMoment.getIndex() / 20;
    int lastPage = lastMoment.getIndex() / 20 + 1;
    // Because fetchPhotos drops calls while loading, only the first unloaded page in the range is
    // requested per pass. The rest wait for a later scroll stop.
    for (int albumPage = firstPage; albumPage <= lastPage; ++albumPage) {
      if (!album.isPageLoaded(albumPage)) {
        fetchPhotos(albumPage);
      }
    }
  }

  private void refreshAdapter() {
    if (photoAdapter == null) {
      // The first call builds the adapter from a copy of the moments and the month counts.
      photoAdapter =
          new AlbumPhotoPreviewAdapter(dateTimeUtils, AlbumActivity.this,
              new ArrayList<>(album.getMoments()), album.getCountsByMonth());
      lv_album_photos.setAdapter(photoAdapter);
      lv_album_photos.setDrawingListUnderStickyHeader(true);
      // Month headers open a navigation dropdown only when the album has month counts; otherwise
      // any old listener is removed.
      if (album.getCountsByMonth() != null) {
        lv_album_photos.setOnHeaderClickListener(new StickyListHeadersListView.OnHeaderClickListener() {
          @Override public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
            List<String> photoMonths = photoAdapter.getRecentMonths(headerId);
            // No month found for this header: add the navigation entries
            if (!photoAdapter.containsMonth(headerId)) {
              photoMonths.add(0, getString(R.string.albums_dropdown_previous_month));
              photoMonths.add(getString(R.string.albums_dropdown_first_picture_in_album));
            } else if (album.getCountsByMonth().size() > 1) {
              photoMonths.add(getString(R.string.albums_dropdown_last_picture_in_album));
            }
            // The menu opens only when there is at least one entry to show.
            if (!photoMonths.isEmpty()) {
              AlbumPhotoNavigationDropDownMenu menu =
                  new AlbumPhotoNavigationDropDownMenu(getApplicationContext(), photoMonths,
                      lv_album_photos.getWrappedList(), photoAdapter, headerId, busQueue);
              // The header arrow rotates to -180 degrees as the menu opens and back to 0 when it
              // closes, each over 200 ms.
              final ImageView arrowIconView = header.findViewById(R.id.iv_dropdown);
              menu.setOutsideTouchable(true);
              menu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                  ObjectAnimator closeAnimator =
                      ObjectAnimator.ofFloat(arrowIconView, View.ROTATION, -180, 0);
                  closeAnimator.setDuration(200);
                  closeAnimator.start();
                }
              });
              ObjectAnimator openAnimator =
                  ObjectAnimator.ofFloat(arrowIconView, View.ROTATION, 0, -180);
              openAnimator.setDuration(200);
              openAnimator.start();
              menu.showAsDropDown(header);
            }
          }
        });
      } else {
        lv_album_photos.setOnHeaderClickListener(null);
      }
      // A freshly built adapter already holds the current moments, so no clear is needed.
      needsAdapterRefresh = false;
    } else {
      // Later calls hand the adapter the album's moments and hide the footer once a page has
      // landed.
      photoAdapter.setMoments(album.getMoments());
      hideFooter(100);
    }
    photoAdapter.setHasMore(hasMore);
    // A pending refresh clears the adapter only while it shows headers; otherwise the flag stays
    // set for a later call.
    if (needsAdapterRefresh && photoAdapter.isShowingHeaders()) {
      photoAdapter.clear();
      needsAdapterRefresh = false;
    }
    photoAdapter.notifyDataSetChanged();
  }

  private void showFooter(int duration) {
    // Animates only from fully hidden, so a call made mid-fade is ignored. The duration passes
    // through CustomAnimationsConfig.scaleDuration.
    if (footer.getAlpha() == 0) {
      ObjectAnimator anim = ObjectAnimator.ofFloat(footer, "alpha", 0, 1f);
      anim.setDuration(CustomAnimationsConfig.scaleDuration(duration)).start();
    }
  }

  public final void hideFooter(int duration) {
    // Mirrors showFooter: it fades only from fully visible, and partial alpha values are left
    // alone.
    if (footer.getAlpha() == 1) {
      ObjectAnimator anim = ObjectAnimator.ofFloat(footer, "alpha", 1f, 0);
      anim.setDuration(CustomAnimationsConfig.scaleDuration(duration)).start();
    }
  }

  @ActivitySingleton public interface InjectionComponent extends Injector<AlbumActivity> {
  }
}
