/*
 * Wires an AlbumActivity's photo list, loading view and footer to the views found by id under a
 * source view, and clears them again on unbind. The constructor fails at once through
 * Utils.findRequiredView when an id is absent. Unbind nulls target first, so a second call throws.
 */
package com.elrefen.messenger.albums.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrefen.messenger.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AlbumActivity_ViewBinding implements Unbinder {
  public AlbumActivity target;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
    this.target = target;

    target.lv_album_photos = Utils.findRequiredViewAsType(source, R.id.lv_album_photos, "field 'lv_album_photos'", StickyListHeadersListView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.footer = Utils.findRequiredView(source, R.id.footer_loading_generic, "field 'footer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // Because target is nulled before the fields, unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_album_photos = null;
    target.loadingView = null;
    target.footer = null;
  }
}
