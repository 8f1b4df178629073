/*
 * Builds a PhotosSessionConfig from a GetSecureSessionResponse. The caption and location come from
 * the response's two photo server entries, and the default dimensions come from the first two
 * entries of its max photo size array.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.ui.activity.gallery.PhotoDimensions;

import javax.inject.Inject;

public class GetSecureSessionResponseToPhotosSessionConfigMapper
        extends MapperAdapter<GetSecureSessionResponse, PhotosSessionConfig> {

    @Inject
    public GetSecureSessionResponseToPhotosSessionConfigMapper() {
    }

    @Override
    public PhotosSessionConfig map(GetSecureSessionResponse from) {
        PhotosSessionConfig config = new PhotosSessionConfig();
        // Both server values are read through getServers, so a response without servers fails here
        // with NullPointerException.
        config.setCaption(from.getServers().getPublicPhotos());
        config.setLocation(from.getServers().getPrivatePhotos());
        // width and height of the default photo size
        int[] defaults = from.getDefaults().getPhotoMaxSize();
        // An array of two or more elements is required, otherwise ArrayIndexOutOfBoundsException
        // is thrown; for example, {1024, 768} yields dimensions of 1024 by 768.
        config.setDimensions(new PhotoDimensions(defaults[0], defaults[1]));
        return config;
    }
}
