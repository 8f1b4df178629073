/*
 * Full-screen photo pager for an album. moments mirrors the album's loaded moments plus the
 * current one and feeds a PhotoAdapter, and selectPhoto keeps moment, photo, photoData, pager
 * position, footer, progress bar and subtitle in step. loadAlbumInfo fetches the album by the id
 * kept as photoData's title. It also installs a page-change listener that fetches 20-photo pages
 * ahead of or behind the user, and a gesture detector that toggles the controls. requestedPages
 * records page fetches still in flight so that scrolling does not repeat them.
 */
package com.elrefen.messenger.albums.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrefen.commons.log.Logger;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.albums.interactor.GetAlbumInfo;
import com.elrefen.messenger.albums.interactor.GetAlbumPhotos;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.messenger.ui.component.view.actions.models.OpenAlbumActionData;
import com.elrefen.messenger.ui.component.view.actions.providers.OpenAlbumActionProvider;
import com.elrefen.messenger.ui.component.view.photos.PhotoAdapter;
import com.elrefen.messenger.ui.component.view.photos.PhotoPager;
import com.elrefen.messenger.ui.component.view.photos.PhotoSelectionListener;

import dagger.Subcomponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoViewFragment extends PhotoFragment {

  @Inject public ResourceProvider resourceProvider;
  @Inject public GetAlbumInfo getAlbumInfo;
  @Inject public GetAlbumPhotos getAlbumPhotos;
  @Inject public OpenAlbumActionProvider openAlbumActionProvider;
  @Inject public UriResolver uriResolver;

  public TextView titleView;
  public ProgressBar albumSizeProgress;
  public PhotoPager photoPager;

  public List<Moment> moments = new ArrayList<>();
  public List<Integer> requestedPages = new ArrayList<>();

  /**
   * Tracks whether the footer and action bar are shown; it is flipped on each single tap.
   */
  public boolean controlsVisible = true;

  @Override public void mapViews() {
    footerLayout = inflatedRootView.findViewById(R.id.ll_footer);
    titleView = inflatedRootView.findViewById(R.id.tv_photo_title);
    albumSizeProgress = inflatedRootView.findViewById(R.id.pb_albumsize);
    photoPager = inflatedRootView.findViewById(R.id.photo_pager);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_photo_view;
  }

  @Override public void addListeners() {
  }

  @Override public Injector<PhotoViewFragment> createInjector(IoCActivity activity) {
    return activity.injectorOfType(InjectionComponentProvider.class).getInjectionComponent();
  }

  @Override public void loadAlbumInfo() {
    final String albumId = photoData.getTitle();
    // When no album id is known the album fetch is skipped, but the pager setup below still runs.
    if (albumId != null) {
      getAlbumInfo.fetchAlbumInfo(albumId, new GetAlbumInfo.Callback() {
        @Override public void onAlbumLoaded(Album albumCallBack) {
          if (isActivityAttached()) {
            album = albumCallBack;
            PhotoViewFragment.this.onAlbumLoaded();
            updateFooter();
            updateMaxProgress();
          }
        }

        @Override public void onFailure() {
          Logger.error("PhotoViewFragment", "Cannot find the album with albumId: " + albumId);
          if (isActivityAttached()) {
            // An unknown album ends the whole screen, not just this fragment.
            getActivity().finish();
          }
        }
      });
    }

    // Keeps two pages on each side of the current one in memory.
    photoPager.setOffscreenPageLimit(2);
    updateMoments();

    photoPager.setOnPageChangeListener(new PhotoSelectionListener() {
      @Override public void onPhotoSelected(int position) {
        // Read before selectPhoto replaces moment, so the comparison below gives the swipe
        // direction.
        int oldIndex = moment.getIndex();

        selectPhoto(position, false);

        int loadDistance = 5;
        boolean forward = oldIndex < moment.getIndex();
        // Example: with count 100, a forward swipe to position 17 gives loadIndex 22 and page 1; a
        // backward swipe to position 3 gives loadIndex 0 and page 0.
        int loadIndex = forward ? Math.min(album.getCount(), position + loadDistance)
            : Math.max(0, position - loadDistance);

        int pageIndex = calcPageIndex(loadIndex);

        if (!album.isPageLoaded(pageIndex) && !requestedPages.contains(pageIndex)) {
          requestPage(PhotoViewFragment.this, pageIndex);
        }
      }
    });

    photoPager.setGestureDetector(
        new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Paging is disabled while the current photo is zoomed, so a drag does not turn the
            // page.
            photoPager.setEnabled(!photoPager.getPhotoViewAt(currentPosition).isZoomed());
            return super.onScroll(e1, e2, distanceX, distanceY);
          }

          @Override public boolean onSingleTapUp(MotionEvent e) {
            controlsVisible = !controlsVisible;
            if (controlsVisible) {
              slideFooterIn();
            } else {
              slideFooterOut();
            }
            return true;
          }
        }));
  }

  @Override public void openAlbum() {
    // Builds the album action from description and title; the title holds the album id.
    OpenAlbumActionData openAlbumActionData = new OpenAlbumActionData(photoData.getDescription(), photoData.getTitle()).markRequested();

    openAlbumActionProvider.create(openAlbumActionData).execute();
  }

  @Override public void updateFooter() {
    if (photoData.isLowerControls()) {
      footerLayout.setVisibility(View.VISIBLE);
      if (moment.getCaption() != null) {
        titleView.setText(richMediaSpanFactory.render(moment.getCaption(), uriResolver));
        titleView.setVisibility(View.VISIBLE);
      } else {
        titleView.setVisibility(View.GONE);
      }
      // Progress is one-based: moment index 0 shows as 1.
      albumSizeProgress.setProgress(moment.getIndex() + 1);
    } else {
      footerLayout.setVisibility(View.GONE);
    }
  }

  @Override public void refreshViews() {
    invalidateMenuIfNeeded();
    updateTitle();
  }

  @Override public void onAlbumLoaded() {
    updateMoments();
    updateProgress();
    // updateMoments already selects the current moment; this call repeats the selection after the
    // progress bar has its album maximum.
    selectIndex(moments.indexOf(moment));
    updateTitle();
    invalidateMenuIfNeeded();
  }

  public final void selectPhoto(final int position, boolean updatePager) {
    int finalPosition = position;

    // A position one past the end is pulled back to the last moment when more than one moment
    // exists. Example: with 5 moments, position 5 gives 4, and the clamp below keeps any value
    // within 0 to 4, so -1 becomes 0. At least one moment is expected, which updateMoments ensures
    // by adding the current moment.
    if (finalPosition == moments.size() && finalPosition > 1) {
      // we are at the last (+1) position
      finalPosition--;
    }

    finalPosition = Math.max(0, Math.min(moments.size() - 1, finalPosition));

    currentPosition = finalPosition;
    moment = moments.get(finalPosition);

    // Only a change of moment resets the loaded flag; markPhotoLoaded at the end sets it again.
    if (!moment.equals(photoData.getContent())) {
      setPhotoLoaded(false);
    }

    photoData.setContent(moment);
    this.photo = moment.getPhoto();
    if (updatePager) {
      // false skips the scroll animation. The pager's own listener passes updatePager false, so
      // the pager is not moved a second time.
      photoPager.setCurrentItem(finalPosition, false);
    }
    refreshViews();
    updateFooter();
    albumSizeProgress.setProgress(moment.getIndex() + 1);

    updateTitle();
    markPhotoLoaded();
  }

  public void selectIndex(int index) {
    selectPhoto(index, true);
  }

  public static void requestPage(final PhotoViewFragment fragment, int page) {
    // Recorded before the fetch so that swipes during it do not request the same page again.
    fragment.requestedPages.add(page);
    fragment.getAlbumPhotos.fetchAlbumPhotos(fragment.photoData.getTitle(), page,
        new GetAlbumPhotos.Callback() {
          @Override public void onPhotosLoaded(List<Moment> moments, boolean hasMore,
              int pageNumber) {
            if (fragment.isActivityAttached()) {
              // Fetched moments are appended to the album's list, then updateMoments rebuilds the
              // pager list from it.
              fragment.album.getMoments().addAll(moments);
              // The cast selects remove(Object), so the page number itself is removed rather than
              // the element at that index.
              fragment.requestedPages.remove((Integer) pageNumber);
              fragment.updateMoments();
              fragment.hideProgressDialog();
            }
          }

          @Override public void onFailure() {
            if (fragment.isActivityAttached()) {
              fragment.hideProgressDialog();
            }
          }
        });
  }

  public final int calcPageIndex(int index) {
    // pages hold 20 photos each
    return index / 20;
  }

  public final void updateMoments() {
    moments.clear();

    if (album != null) {
      moments.addAll(album.getMoments());
    }

    // The current moment is appended when the album has not loaded it yet, so the list always
    // holds the photo being shown.
    if (moments.indexOf(moment) == -1) {
      moments.add(moment);
    }

    // The adapter is created once with this list; later calls only refresh the pages.
    if (photoPager.getAdapter() == null) {
      photoPager.setAdapter(new PhotoAdapter(getActivity(), imageLoader, moments));
    }

    photoPager.refreshPages();

    selectIndex(moments.indexOf(moment));
  }

  public final void updateProgress() {
    if (album != null) {
      albumSizeProgress.setIndeterminate(false);
      albumSizeProgress.setMax(album.getCount());
      albumSizeProgress.setProgress(moment.getIndex());
      albumSizeProgress.setVisibility(View.VISIBLE);
    }
  }

  public final void invalidateMenuIfNeeded() {
    // Invalidation happens only while a base activity is attached, and it makes
    // onPrepareOptionsMenu re-evaluate the items.
    if (getOptionalBaseActivity().isPresent()) {
      getOptionalBaseActivity().get().invalidateOptionsMenu();
    }
  }

  public void updateMaxProgress() {
    if (album != null) {
      albumSizeProgress.setMax(album.getCount());
    } else {
      // Without an album the bar is hidden but keeps its layout space.
      albumSizeProgress.setVisibility(View.INVISIBLE);
    }
  }

  public final void updateTitle() {
    String groupName = resourceProvider.getString(R.string.group_avatar_photo_title);
    String newTitle = groupName;

    // The default subtitle is group_avatar_photo_title. With an album and hidden lower controls,
    // the subtitle gives the position: index 4 of 30 is passed as 5 and 30. With lower controls
    // shown, it is the album title.
    if (album != null) {
      if (!photoData.isLowerControls()) {
        newTitle =
            getResources().getString(R.string.albums_photo_detail_position_info, moment.getIndex() + 1,
                album.getCount());
      } else {
        newTitle = album.getTitle();
      }
    }
    setSubtitle(newTitle);
  }

  public final void slideFooterIn() {
    AnimatorSet animatorSet = new AnimatorSet();
    // Shows the action bar and slides the footer up from its own height to its resting place over
    // 100 ms.
    getBaseActivity().getSupportActionBar().show();

    ObjectAnimator animator =
        ObjectAnimator.ofFloat(footerLayout, View.TRANSLATION_Y, footerLayout.getHeight(), 0);
    animator.setDuration(100);
    animatorSet.playTogether(animator);
    animatorSet.start();
  }

  public final void slideFooterOut() {
    AnimatorSet animatorSet = new AnimatorSet();
    // Mirror of slideFooterIn: hides the action bar and moves the footer down by its own height.
    getBaseActivity().getSupportActionBar().hide();

    ObjectAnimator animator =
        ObjectAnimator.ofFloat(footerLayout, View.TRANSLATION_Y, 0, footerLayout.getHeight());
    animator.setDuration(100);
    animatorSet.playTogether(animator);
    animatorSet.start();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after super so that photoData and moment are in place before the progress bar is set
    // up.
    updateProgress();
  }

  /**
   * Implemented by the host activity's component so that createInjector can fetch this fragment's
   * subcomponent.
   */
  public interface InjectionComponentProvider {
    InjectionComponent getInjectionComponent();
  }

  @FragmentSingleton @Subcomponent
  public interface InjectionComponent extends Injector<PhotoViewFragment> {

  }
}
