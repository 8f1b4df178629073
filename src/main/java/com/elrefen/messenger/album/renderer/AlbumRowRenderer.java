/*
 * Base class for album row renderers. It reads the screen width once and offers bindImage, which
 * sizes one image slot from the subclass's getItemWidth, then loads the photo or shows a
 * placeholder. Subclasses supply bind, which maps moments to slots, and the per-slot width.
 */
package com.elrefen.messenger.album.renderer;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.ImageView;

import com.elrefen.android.utils.ScreenUtils;
import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;

public abstract class AlbumRowRenderer {

    /**
     * Read in the constructor and never refreshed afterwards. Subclasses divide it among their
     * slots.
     */
    public int screenWidth;

    public AlbumRowRenderer(View view) {
        screenWidth = ScreenUtils.getScreenWidth(view.getContext());
    }

    public abstract void bind(Moment[] moments, View.OnClickListener onClickListener);

    public void bindImage(AlbumAutoImageView albumImage, MomentPhoto photo,
            MomentPhoto.PhotoSizes photoSize, String shareId, View.OnClickListener onItemClickListener) {
        // Sizing runs only when the slot already has layout params. Height is three quarters of
        // the width: for a width of 540, the height is 3 * 540 / 4 = 405.
        if (albumImage.getLayoutParams() != null) {
            albumImage.getLayoutParams().width = getItemWidth();
            albumImage.getLayoutParams().height = 3 * getItemWidth() / 4;
        }
        // A null photo clears the click listener, so the empty slot does not react to taps. It
        // shows the theme's plain placeholder instead of loading a URL.
        if (photo != null) {
            albumImage.loadImage(photo.getUrlForSize(photoSize),
                    MediaSessionCompat.resourceIdFromThemeAttribute(albumImage.getContext(), R.attr.colorAlbumsPlaceholderPlain),
                    2,
                    ImageView.ScaleType.FIT_CENTER.ordinal(),
                    ImageView.ScaleType.CENTER_CROP.ordinal(), true, null);
            albumImage.setOnClickListener(onItemClickListener);
            // The share id is attached to the view only when a photo exists. Empty slots keep
            // whatever id they had before.
            albumImage.setShareId(shareId);
        } else {
            albumImage.setOnClickListener(null);
            albumImage.setImageResource(
                    MediaSessionCompat.resourceIdFromThemeAttribute(albumImage.getContext(), R.attr.colorAlbumsPlaceholderPlain));
        }
    }

    public abstract int getItemWidth();
}
