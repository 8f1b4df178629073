/*
 * Loads an image as a Bitmap resized to the width and height in the photos session config, and
 * returns it as a promise. A string path is parsed into a Uri and handed to the Uri overload. That
 * overload waits for the config promise. It then builds a deferred, loads the bitmap
 * synchronously, and resolves or rejects that deferred, so the returned promise follows it.
 */
package com.elrefen.messenger.opengallery;

import android.graphics.Bitmap;
import android.net.Uri;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DonePipe;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;
import com.elrefen.messenger.ui.activity.gallery.PhotoDimensions;

import java.io.IOException;

import javax.inject.Inject;

public class GetImageFromGallery {
    public final DeferredFactory deferredFactory;
    public final GetPhotosSessionConfig getPhotosSessionConfig;
    public final ImageLoader imageLoader;

    @Inject
    public GetImageFromGallery(
            ImageLoader imageLoader,
            GetPhotosSessionConfig getPhotosSessionConfig,
            DeferredFactory deferredFactory) {
        this.imageLoader = imageLoader;
        this.getPhotosSessionConfig = getPhotosSessionConfig;
        this.deferredFactory = deferredFactory;
    }

    public Promise<Bitmap, Exception, Void> loadImage(String path) {
        return loadImage(Uri.parse(path));
    }

    public Promise<Bitmap, Exception, Void> loadImage(final Uri uri) {
        // The image is loaded on the disk pipe once the session config is available.
        return getPhotosSessionConfig.execute().then((DonePipe) (Done.Pipe.Disk<PhotosSessionConfig, Object, Object, Object>) config -> {
            // A fresh deferred per call is returned from the pipe, so the caller's promise settles
            // with this load; the same deferred is also handed to the listener.
            final Deferred deferred = deferredFactory.createDeferred();
            final PhotoDimensions dimensions =  config.getDimensions();
            try {
                // get() returns the loaded, resized bitmap directly, so the deferred is resolved
                // before it is returned from the pipe.
                deferred.resolve(imageLoader.loadUriWithListener(uri,
                        new ComprehensiveImageListener(deferred))
                        .resize(dimensions.getWidth(), dimensions.getHeight())
                        .get());
            } catch (IOException e) {
                // A load failure rejects the returned promise rather than escaping the pipe as an
                // exception.
                deferred.reject(e);
            }
            return deferred;
        });
    }
}
