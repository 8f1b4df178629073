/*
 * Fetches album data through the API client and shapes it for display. Paged photo requests and
 * item-key lookups give each moment an absolute position, computed from the page offset at 20
 * moments per page. User album lists and album details are kept in two LRU caches of ten entries,
 * keyed by user id and album id. API errors throw ConnectionLostException, except in
 * getUserAlbums, which returns an empty list. The class is scoped as a singleton, so its caches
 * live as long as the injecting component.
 */
package com.elrefen.messenger.albums;

import androidx.collection.LruCache;

import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.commons.base.Either;
import com.elrefen.messenger.albums.network.AlbumsApiClient;
import com.elrefen.messenger.albums.network.GetAlbumInfoResponse;
import com.elrefen.messenger.albums.network.GetAlbumPhotosResponse;
import com.elrefen.messenger.albums.network.GetAlbumsPhotosFromItemKeyResponse;
import com.elrefen.messenger.albums.network.GetUserAlbumsResponse;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.datamodel.db.version.Moment;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.neo.core.requestsender.ApiError;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlbumsRepository {

    public final AlbumsApiClient apiClient;

    /**
     * Filled only by getAlbum, with the album id as key. The LRU cache holds ten entries and
     * evicts the least recently used one.
     */
    public final LruCache<String, Album> albumCache;
    /**
     * Filled only by getUserAlbums, with the user id as key.
     */
    public final LruCache<String, List<Album>> albumListCache;

    @Inject
    public AlbumsRepository(AlbumsApiClient apiClient, UserInfo userInfo) {
        this.apiClient = apiClient;
        this.albumCache = new LruCache<>(10);
        this.albumListCache = new LruCache<>(10);
    }

    /**
     * mosaicsToLoad is the page index. Positions are written straight into the response's moment
     * objects before they are returned.
     */
    public GetAlbumPhotosResult getAlbumPhotos(String albumId, int mosaicsToLoad)
            throws ConnectionLostException {
        Either<ApiError, GetAlbumPhotosResponse> response = apiClient.getAlbumPhotos(albumId, mosaicsToLoad);
        if (response.isLeft()) {
            throw new ConnectionLostException();
        }
        GetAlbumPhotosResponse albumPhotosResponse = response.getRight();
        // Number the photos starting at this request's offset (20 per request).
        int numPhotos = albumPhotosResponse.getItems().size();
        // For example, page 2 with 20 items gets positions 40 to 59.
        int firstPosition = mosaicsToLoad * 20;
        for (int i = 0; i < numPhotos; i++) {
            albumPhotosResponse.getItems().get(i).setPosition(firstPosition + i);
        }

        return new GetAlbumPhotosResult(albumPhotosResponse.getItems(), albumPhotosResponse.isHasMore());
    }

    /**
     * A cache hit returns the same list instance each time. An error or a null item list returns
     * an empty list that is not cached, so the next call asks the API again.
     */
    public List<Album> getUserAlbums(String userId) {
        List<Album> allUserAlbums = albumListCache.get(userId);
        if (allUserAlbums != null) {
            return allUserAlbums;
        }
        Either<ApiError, GetUserAlbumsResponse> userAlbumsResponse = apiClient.getUserAlbums(userId);
        if(userAlbumsResponse.isLeft() || userAlbumsResponse.getRight().getItems() == null) {
            return Collections.emptyList();
        }
        allUserAlbums = userAlbumsResponse.getRight().getItems();
        // The owner is set to the requested user before the list is cached.
        for (Album album : allUserAlbums) {
            album.setOwner(userId);
        }
        albumListCache.put(userId, allUserAlbums);
        return allUserAlbums;
    }

    /**
     * Loads the album that contains itemKey, together with a page of its moments. The album's
     * owner is set to the participant's id.
     */
    public Album getAlbumFromItemKey(Participant participant, String itemKey, boolean filtered)
            throws ConnectionLostException {
        Either<ApiError, GetAlbumsPhotosFromItemKeyResponse> response = apiClient.getAlbumPhotosFromItemKey(participant, itemKey, filtered);
        if (response.isLeft()) {
            throw new ConnectionLostException();
        }
        GetAlbumsPhotosFromItemKeyResponse photosFromItemKeyResponse = response.getRight();
        Album album = photosFromItemKeyResponse.getAlbumInfo();
        album.setOwner(participant.getId());

        // Align the server offset down to a multiple of 20.
        int momentsPerMosaic = 20;
        // For example, a server offset of 47 gives mosaic 2, so the items get positions 40, 41 and
        // so on. A negative result is clamped to 0.
        int mosaicOffset = (int) Math.floor(photosFromItemKeyResponse.getOffset() / momentsPerMosaic);
        if (mosaicOffset < 0)  {
            mosaicOffset = 0;
        }
        int alignedOffset = mosaicOffset * momentsPerMosaic;

        for (int i = 0; i < photosFromItemKeyResponse.getItems().size(); i++) {
            photosFromItemKeyResponse.getItems().get(i).setPosition(alignedOffset + i);
        }
        // Moments are added only after their positions are set.
        album.addMoments(photosFromItemKeyResponse.getItems());

        return album;
    }

    /**
     * A cache hit never touches the network. A failed fetch throws and leaves the cache unchanged.
     */
    public Album getAlbum(String albumId) throws ConnectionLostException {
        Album album = albumCache.get(albumId);
        if (album != null) {
            return album;
        }
        Either<ApiError, GetAlbumInfoResponse> response = apiClient.getAlbumInfo(albumId);
        if (response.isLeft()) {
            throw new ConnectionLostException();
        }
        album = response.getRight().getAlbum();
        albumCache.put(albumId, album);
        return album;
    }
}
