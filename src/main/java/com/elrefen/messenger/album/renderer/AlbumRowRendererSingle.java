/*
 * One-slot album row. It binds a single moment at large photo size across the full screen width.
 * It also defines the horizontal padding that the wider rows subtract per slot.
 */
package com.elrefen.messenger.album.renderer;

import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;

public class AlbumRowRendererSingle extends AlbumRowRenderer {

    public final AlbumAutoImageView firstImage;

    public AlbumRowRendererSingle(View view) {
        super(view);
        firstImage = (AlbumAutoImageView) view.findViewById(R.id.album_item_1);
    }

    @Override
    public void bind(Moment[] moments, View.OnClickListener onItemClickListener) {
        // Only moments[0] is read. Any extra entries are ignored.
        bindImage(firstImage, moments[0].getPhoto(), MomentPhoto.PhotoSizes.LARGE,
                moments[0].getShareId(), onItemClickListener);
    }

    /**
     * The left plus right padding of the first slot. Subclasses multiply this by their slot count.
     */
    public int getHorizontalPadding() {
        return firstImage.getPaddingLeft() + firstImage.getPaddingRight();
    }

    @Override
    public int getItemWidth() {
        return screenWidth;
    }
}
