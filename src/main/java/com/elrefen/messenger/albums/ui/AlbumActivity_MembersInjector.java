/*
 * Dagger MembersInjector for AlbumActivity. create returns a new instance on each call, and
 * injectMembers leaves the given activity unchanged.
 */
package com.elrefen.messenger.albums.ui;

import dagger.MembersInjector;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {

  public static MembersInjector<AlbumActivity> create(
      ) {
    return new AlbumActivity_MembersInjector(
        );
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
  }
}
