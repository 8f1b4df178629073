package com.elrefen.messenger.datamodel.uris;

import android.net.Uri;

/**
 * One way of opening a URI tapped in the app (UriResolver asks each in turn). True when this
 * processor handled the URI.
 */
public interface UriProcessor {

    boolean process(Uri uri, boolean openAsWebViewIfUnknown);
}
