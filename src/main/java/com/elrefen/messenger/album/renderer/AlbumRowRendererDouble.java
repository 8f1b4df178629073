/*
 * Two-slot album row. It extends the single renderer so it can reuse firstImage and
 * getHorizontalPadding. It adds a second slot and binds two moments at medium photo size, each
 * slot about half the screen wide.
 */
package com.elrefen.messenger.album.renderer;

import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;

public class AlbumRowRendererDouble extends AlbumRowRendererSingle {

    public final AlbumAutoImageView secondImage;

    public AlbumRowRendererDouble(View view) {
        super(view);
        secondImage = (AlbumAutoImageView) view.findViewById(R.id.album_item_2);
    }

    @Override
    public void bind(Moment[] moments, View.OnClickListener onItemClickListener) {
        bindImage(firstImage, moments[0].getPhoto(), MomentPhoto.PhotoSizes.MEDIUM,
                moments[0].getShareId(), onItemClickListener);
        bindImage(secondImage, moments[1].getPhoto(), MomentPhoto.PhotoSizes.MEDIUM,
                moments[1].getShareId(), onItemClickListener);
    }

    @Override
    public int getItemWidth() {
        return screenWidth / 2 - getHorizontalPadding() * 2;
    }
}
