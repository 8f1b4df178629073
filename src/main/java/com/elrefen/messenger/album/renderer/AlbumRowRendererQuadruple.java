/*
 * Four-slot album row. It extends the double renderer to reuse its first two slots, adds two more,
 * and binds four moments at small photo size. Each slot is about a quarter of the screen wide.
 */
package com.elrefen.messenger.album.renderer;

import android.view.View;

import com.elrefen.messenger.R;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.datamodel.db.version.MomentPhoto;
import com.elrefen.messenger.ui.component.view.AlbumAutoImageView;

public class AlbumRowRendererQuadruple extends AlbumRowRendererDouble {

    public final AlbumAutoImageView thirdImage;
    public final AlbumAutoImageView fourthImage;

    public AlbumRowRendererQuadruple(View view) {
        super(view);
        thirdImage = (AlbumAutoImageView) view.findViewById(R.id.album_item_3);
        fourthImage = (AlbumAutoImageView) view.findViewById(R.id.album_item_4);
    }

    @Override
    public void bind(Moment[] moments, View.OnClickListener onItemClickListener) {
        bindImage(firstImage, moments[0].getPhoto(), MomentPhoto.PhotoSizes.SMALL,
                moments[0].getShareId(), onItemClickListener);
        bindImage(secondImage, moments[1].getPhoto(), MomentPhoto.PhotoSizes.SMALL,
                moments[1].getShareId(), onItemClickListener);
        bindImage(thirdImage, moments[2].getPhoto(), MomentPhoto.PhotoSizes.SMALL,
                moments[2].getShareId(), onItemClickListener);
        bindImage(fourthImage, moments[3].getPhoto(), MomentPhoto.PhotoSizes.SMALL,
                moments[3].getShareId(), onItemClickListener);
    }

    @Override
    public int getItemWidth() {
        return screenWidth / 4 - getHorizontalPadding() * 4;
    }
}
