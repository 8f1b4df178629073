/*
 * Holds one page of album moments and a flag saying whether more pages exist, as returned by
 * getAlbumPhotos. The list is stored as passed, with no copy.
 */
package com.elrefen.messenger.albums;

import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.List;

public class GetAlbumPhotosResult {

    /**
     * The moments of this page, already given absolute positions by the repository.
     */
    public final List<Moment> mPhotos;

    public final boolean mHasMore;

    public GetAlbumPhotosResult(List<Moment> photos, boolean hasMore) {
        mPhotos = photos;
        mHasMore = hasMore;
    }

    public List<Moment> getPhotos() {
        return mPhotos;
    }

    public boolean getHasMore() {
        return mHasMore;
    }
}
