/*
 * Base screen logic for showing one photo of a moment; subclasses supply the layout, footer, album
 * lookup and view refresh. setPhotoData derives moment and photo from the action data, and
 * onActivityCreated restores that data from the saved bundle when it was not handed in directly.
 * onStart then triggers loadAlbumInfo, and onResume may resolve the album through the moment's
 * author and item key before it refreshes footer and views. The options menu offers opening the
 * album and downloading the original-size photo. Which items show depends on moment, photo, album
 * and the photo support check.
 */
package com.elrefen.messenger.albums.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.commons.ActivityStarter;
import com.elrefen.commons.ui.BaseFragment;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.R;
import com.elrefen.messenger.albums.action.DownloadPhotoHandler;
import com.elrefen.messenger.albums.interactor.GetAlbumPhotosFromItemKey;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.interactor.LoadParticipant;
import com.elrefen.messenger.richmedia.RichMediaSpanFactory;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;
import com.elrefen.messenger.util.gfx.ImageUtils;

import javax.inject.Inject;

public abstract class PhotoFragment extends BaseFragment implements ActivityStarter {

  @Inject public ImageLoader imageLoader;
  @Inject public RichMediaSpanFactory richMediaSpanFactory;
  @Inject public LoadParticipant loadParticipant;
  @Inject public GetAlbumPhotosFromItemKey getAlbumPhotosFromItemKey;
  @Inject public DownloadPhotoHandler downloadPhotoHandler;
  @Inject public ImageUtils imageUtils;

  public OpenPhotoViewActionData photoData;

  public boolean photoLoaded = false;
  public Moment moment;
  public MomentPhoto photo;
  public Album album;
  public View inflatedRootView;

  public LinearLayout footerLayout;

  public abstract int getLayoutId();

  /**
   * Index of the shown photo in the subclass's list; it stays -1 until a photo is selected.
   */
  public int currentPosition = -1;

  @Override public void mapViews() {
    footerLayout = inflatedRootView.findViewById(R.id.ll_footer);
  }

  public abstract void openAlbum();

  public abstract void updateFooter();

  public abstract void refreshViews();

  public void markPhotoLoaded() {
    if (!photoLoaded) {
      photoLoaded = true;
    }
  }

  public void setPhotoLoaded(boolean photoLoaded) {
    this.photoLoaded = photoLoaded;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    // The bundle is read only when photoData was not handed in, as on re-creation, where the host
    // activity skips setPhotoData. setPhotoData then rebuilds moment and photo.
    if (photoData == null && savedInstanceState != null) {
      photoData = (OpenPhotoViewActionData) savedInstanceState.getSerializable("photoData");

      setPhotoData(photoData);
    }
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_photo, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    // mapViews reads inflatedRootView, so it only works once this inflation has run.
    inflatedRootView = inflater.inflate(getLayoutId(), container, false);

    // Without this call the menu callbacks below are not invoked for this fragment.
    setHasOptionsMenu(true);
    return inflatedRootView;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.mi_go_to_album:
        openAlbum();
        break;
      case R.id.mi_download:
        // The download uses the ORIGINAL size URL of the current photo.
        downloadPhotoHandler.downloadPhoto(this, photo
            .getUrlForSize(MomentPhoto.PhotoSizes.ORIGINAL));
        break;
      default:
        // Unhandled ids return false so that other menu handlers can take them.
        return false;
    }
    return true;
  }

  @Override public void onPrepareOptionsMenu(final Menu menu) {
    if (moment != null) {
      // The download item's visibility is set later, in this callback, once getPhotoSupport
      // resolves; it stays unchanged until then.
      imageUtils.getPhotoSupport().done(new Done.UIContextual<Boolean, Context>(getContext()) {
        @Override public void onDone(Boolean canDownload) {
          menu.findItem(R.id.mi_download).setVisible(photo != null && canDownload);
        }
      });
      menu.findItem(R.id.mi_go_to_album).setVisible(album != null);
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    downloadPhotoHandler.onStoragePermissionResult(grantResults,
        photo.getUrlForSize(MomentPhoto.PhotoSizes.ORIGINAL));
  }

  @Override public void onResume() {
    super.onResume();

    if (photoData.isLowerControls() && moment.isReal()) {
      updateFooter();
    }

    // A missing title means the album id is unknown. It is resolved from the moment's author and
    // item key, and the album id is then stored as the title, which later album lookups and paging
    // read.
    if (photoData.isUpperControls() && photoData.getTitle() == null) {
      loadParticipant.loadByUserId(moment.getAuthorId())
          .then((Participant participant) -> getAlbumPhotosFromItemKey.fetchAlbumPhotosFromItemKey(participant, moment.getItemKey(),
              photoData.isFullscreen(), new GetAlbumPhotosFromItemKey.Callback() {
                @Override public void onAlbumLoaded(Album albumCallBack) {
                  // Drops the result if the fragment was detached while the lookup ran.
                  if (isAdded()) {
                    album = albumCallBack;
                    photoData.setDescription(participant.getName());

                    photoData.setTitle(album.getAlbumId());
                    PhotoFragment.this.onAlbumLoaded();
                  }
                }

                @Override public void onFailure() {

                }
              }));
    }

    updateFooter();
    refreshViews();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    stateSaved = true;
    outState.putBoolean("state_is_visible", stateIsVisible);
    // photoData is serialized under the same key that onActivityCreated reads back.
    if (photoData != null) {
      outState.putSerializable("photoData", photoData);
    }
  }

  @Override public void onStart() {
    // BaseFragment.onStart marks it started, calls onVisible when visible and sets the flag
    // Fragment checks after onStart (mCalled is not reachable from here).
    super.onStart();

    // Runs after super.onStart so that the base started state is set before the album is loaded.
    loadAlbumInfo();
  }

  public abstract void loadAlbumInfo();

  public abstract void onAlbumLoaded();

  /**
   * The content must be a Moment; its photo becomes the one used for menus and downloads.
   */
  public void setPhotoData(OpenPhotoViewActionData photoData) {
    this.photoData = photoData;
    this.moment = (Moment) photoData.getContent();
    this.photo = moment.getPhoto();
  }
}
