package com.elrefen.messenger.albums.interactor;

/**
 * Interactor for getting the albums belonging to a user
 */
public interface GetAlbums {
}
