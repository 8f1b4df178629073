/*
 * Feeds a four-column photo grid that can be led by a camera tile, and keeps the selection in the
 * shared PhotoChosingStrategy rather than in the adapter. With Config.CAMERA every position is
 * shifted by one, so position 0 is the camera tile and position 1 shows the first Uri. getView
 * binds each cell through a ViewHolderItem, dims the camera tile and hides spare checkboxes once
 * the optional checked limit is reached, and reports clicks and check changes to the
 * GalleryListener. The viewReady flag is cleared while a cell is bound, so check changes caused by
 * the binding itself are not reported.
 */
package com.elrefen.messenger.shareinchat.gallery.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrefen.android.AndroidInfo;
import com.elrefen.android.utils.ScreenUtils;
import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.gallery.helper.PhotoChosingStrategy;
import com.elrefen.messenger.ui.component.view.AutoImageView;

import java.util.List;

/**
 * Adapter used to show the photos in phone in a custom gallery.
 */

public class GalleryAdapter extends BaseAdapter {

  public final List<Uri> uris;
  public final PhotoChosingStrategy photoChosingStrategy;
  public final Context context;
  public final GalleryListener listener;
  public final Config config;
  public final AndroidInfo androidInfo;

  /**
   * Maximum number of selected photos; null means no limit.
   */
  public Integer checkedLimit = null;
  public int screenWidth = -1;
  public int itemSize = 0;
  public int columnPadding;

  /** Attribute used to check if view is ready to handle click events */
  public boolean viewReady = false;

  public GalleryAdapter(Context context, List<Uri> uris,
      PhotoChosingStrategy photoChosingStrategy,
      Config config, GalleryListener listener, AndroidInfo androidInfo) {
    this.context = context;
    this.androidInfo = androidInfo;
    this.uris = uris;
    this.photoChosingStrategy = photoChosingStrategy;
    this.listener = listener;
    this.config = config;

    columnPadding = (int) context.getResources()
        .getDimension(R.dimen.custom_gallery_column_padding);

    columnPadding = (int) this.context.getResources()
        .getDimension(R.dimen.custom_gallery_column_padding);

    // screenWidth starts at -1, so this always runs in the constructor. Each cell takes a quarter
    // of the screen minus the padding: a 1080-pixel screen with 8 pixels of padding gives 270 - 8
    // = 262 pixels per side.
    if (screenWidth < 0) {
      screenWidth = ScreenUtils.getScreenWidth(this.context);
      itemSize = (screenWidth / 4) - columnPadding;
    }
  }

  public int getSelectedCount() {
    return getSelectedUris().size();
  }

  public boolean hasSelection() {
    return !photoChosingStrategy.getSelectedPhotos()
        .isEmpty();
  }

  public boolean hasCamera() {
    return Config.CAMERA == config;
  }

  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * Position 0 gets its own view type whether or not it is the camera tile, so its view is never
   * recycled for photo cells.
   */
  @Override public int getItemViewType(int position) {
    return position == 0 ? 0 : 1;
  }

  @Override public int getViewTypeCount() {
    return 2;
  }

  @Override public boolean isEnabled(int position) {
    return true;
  }

  /**
   * With the camera tile the count is one more than the number of Uris: 3 Uris give 4 positions.
   */
  @Override public int getCount() {
    if (Config.CAMERA == config) {
      return uris.size() + 1;
    } else {
      return uris.size();
    }
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {

    // Cleared before rebinding because setChecked below, on a recycled view, fires the listener
    // left over from its earlier binding; while the flag is false that listener does not report
    // the change.
    viewReady = false;
    if (convertView == null) {
      convertView =
          LayoutInflater.from(context).inflate(R.layout.custom_gallery_item, parent, false);
      convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
      convertView.setTag(new ViewHolderItem(convertView));
    }

    final ViewHolderItem tag = (ViewHolderItem) convertView.getTag();

    if (hasCamera() && position <= 0) {

      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB || position == 0) {
        tag.checkBox.setVisibility(View.GONE);
      }

      // Drops any checked listener left on a recycled view, so the hidden camera checkbox reports
      // nothing.
      tag.checkBox.setOnCheckedChangeListener(null);
      tag.image.setScaleType(ImageView.ScaleType.CENTER);
      tag.image.setImageResource(R.drawable.icn_cam_white);
      // A zero-length animation with fillAfter holds the tile at half opacity once no more photos
      // can be selected, and fully opaque otherwise.
      AlphaAnimation alphaAnimation =
          new AlphaAnimation(canSelectMore() ? 1 : 0.5f, canSelectMore() ? 1 : 0.5f);
      alphaAnimation.setDuration(0);
      alphaAnimation.setFillAfter(true);
      tag.image.startAnimation(alphaAnimation);
      tag.image.setBackgroundResource(MediaSessionCompat.resourceIdFromThemeAttribute(context,
          R.attr.colorPrimary));
      tag.image.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));

      tag.image.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          listener.onPhotoClick(v, position, null);
        }
      });
    } else {
      final Uri uri = getItem(position);

      tag.checkBox.setChecked(isSelected(uri));
      // On modern API levels an unchecked box is hidden once the limit is reached, so the user can
      // still uncheck photos but cannot add more.
      if (androidInfo.isModernApiLevel()) {
        tag.checkBox.setVisibility(
            (tag.checkBox.isChecked() || canSelectMore()) ? View.VISIBLE : View.GONE);
      }

      tag.checkBox.setTag(uri);
      tag.checkboxWrapper.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (viewReady) {
            tag.checkBox.toggle();
          }
        }
      });
      tag.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if (viewReady) {
            listener.onPhotoCheckedChanged(buttonView, position);
          }
        }
      });

      tag.image.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          listener.onPhotoClick(v, position, uri);
        }
      });
      tag.image.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
      tag.image.loadImage(uri.toString(),
          MediaSessionCompat.resourceIdFromThemeAttribute(context, R.attr.colorBackground), 0,
          ImageView.ScaleType.FIT_CENTER.ordinal(), ImageView.ScaleType.CENTER_CROP.ordinal(),
          true, null);
    }
    viewReady = true;
    return convertView;
  }

  public void setCheckedLimit(Integer checkedLimit) {
    this.checkedLimit = checkedLimit;
  }

  public void removeSelection(Uri uri) {
    photoChosingStrategy.unselectPhoto(uri);
  }

  public void toggleSelection(Uri uri) {
    if (!isSelected(uri)) {
      photoChosingStrategy.selectPhoto(uri);
    }
  }

  /**
   * Undoes the camera offset: with CAMERA, position 1 returns uris[0]. Position 0 in that mode is
   * the camera tile and has no Uri.
   */
  @Override public Uri getItem(int position) {
    if (Config.CAMERA == config) {
      return uris.get(position - 1);
    } else {
      return uris.get(position);
    }
  }

  public boolean isSelected(Uri uri) {
    return photoChosingStrategy.getSelectedPhotos()
        .contains(uri);
  }

  /**
   * Returns the list of all the Uri selected.
   *
   * @return The list of Uris selected by the user
   */
  public List<Uri> getSelectedUris() {
    return this.photoChosingStrategy.getSelectedPhotos();
  }

  public enum Config {
    NO_CAMERA, CAMERA
  }

  /**
   * True while there is no limit or fewer photos than the limit are selected: with a limit of 10,
   * nine selected allows one more, and ten blocks further picks.
   */
  public final boolean canSelectMore() {
    return checkedLimit == null || getSelectedCount() < checkedLimit;
  }

  /**
   * Receives grid events. onPhotoClick gets a null Uri for the camera tile and the photo's Uri
   * otherwise, and positions include the camera offset.
   */
  public interface GalleryListener {

    void onPhotoCheckedChanged(View v, int position);

    void onPhotoClick(View v, int position, Uri uri);
  }

  /**
   * Holds the three child views, found once per inflated cell and stored as its tag, so recycled
   * cells skip the lookups.
   */
  public static class ViewHolderItem {
    public AutoImageView image;
    public CheckBox checkBox;
    public RelativeLayout checkboxWrapper;

    public ViewHolderItem(View view) {
      image = (AutoImageView) view.findViewById(R.id.iv_picture);
      checkBox = (CheckBox) view.findViewById(R.id.cb_check);

      checkboxWrapper = (RelativeLayout) view.findViewById(R.id.rl_checkbox_wrapper);
    }
  }
}
