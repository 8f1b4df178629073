package com.elrefen.messenger.util;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

import javax.inject.Inject;

/**
 * Builds the android.resource:// URI of a bundled resource, so image loaders can take it like a URL.
 */
public class ResourceUriProvider {

    @Inject
    public ResourceUriProvider() {
    }

    public Uri getUri(Resources resources, int resourceId) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resourceId))
                .appendPath(resources.getResourceTypeName(resourceId))
                .appendPath(resources.getResourceEntryName(resourceId))
                .build();
    }
}
