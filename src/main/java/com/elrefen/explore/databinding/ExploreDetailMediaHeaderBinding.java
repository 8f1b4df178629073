/*
 * Declares the thirteen views of the media header layout and the bound DetailSection.MediaHeader.
 * ExploreDetailMediaHeaderBindingImpl implements setMediaHeader and writes the header's values
 * into these views.
 */
package com.elrefen.explore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.detail.ui.viewmodel.DetailSection;
import com.elrefen.ui.RatingIndicator;

public abstract class ExploreDetailMediaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final View divider;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView genreView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final RatingIndicator ratingIndicator;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView summaryView;

  /**
   * The last header passed to setMediaHeader. It may be null, and the implementation then writes
   * empty or false values to the views.
   */
  @Bindable
  public DetailSection.MediaHeader mMediaHeader;

  /**
   * Parameters are positional. ExploreDetailMediaHeaderBindingImpl passes entries of its bindings
   * array in exactly this order. Several share a type (seven TextViews, two ImageViews and two
   * Views), so a reordering would still compile but wire the wrong views.
   */
  public ExploreDetailMediaHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView, TextView infoView,
      View divider, View separatorView, ConstraintLayout container, ImageView imageView,
      TextView genreView, ImageView thumbnailView, TextView ratingTextView,
      RatingIndicator ratingIndicator, TextView footerView, TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.infoView = infoView;
    this.divider = divider;
    this.separatorView = separatorView;
    this.container = container;
    this.imageView = imageView;
    this.genreView = genreView;
    this.thumbnailView = thumbnailView;
    this.ratingTextView = ratingTextView;
    this.ratingIndicator = ratingIndicator;
    this.footerView = footerView;
    this.summaryView = summaryView;
  }

  public abstract void setMediaHeader(@Nullable DetailSection.MediaHeader mediaHeader);
}
