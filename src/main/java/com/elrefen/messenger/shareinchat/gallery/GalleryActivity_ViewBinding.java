/*
 * Binds GalleryActivity's three view fields from the given root view and clears them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which fails if the view is
 * missing or of another type. Unbind may run once; a second call throws because target is already
 * null.
 */
package com.elrefen.messenger.shareinchat.gallery;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrefen.messenger.R;

/**
 * What ButterKnife's annotation processor generates for GalleryActivity's @BindView fields
 * (ButterKnife.bind finds it by name); the build runs no annotation processors.
 */
public class GalleryActivity_ViewBinding implements Unbinder {
  public GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.gallery = Utils.findRequiredViewAsType(source, R.id.gv_gallery, "field 'gallery'", GridView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.iv_expanded, "field 'preview'", ImageView.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.iv_overlay, "field 'overlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the repeat check above work.
    this.target = null;

    target.gallery = null;
    target.preview = null;
    target.overlay = null;
  }
}
