package com.elrefen.messenger.datamodel.uris;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

/**
 * Links that are not web pages (tel:, mailto:, geo:, other apps' schemes) open in the app that
 * handles them; web pages are left to DomainUriProcessor.
 */
public class ExternalUriProcessor implements UriProcessor {

    public final Context context;

    @Inject
    public ExternalUriProcessor(Context context) {
        this.context = context;
    }

    public static boolean isWeb(Uri uri) {
        return "http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
    }

    @Override
    public boolean process(Uri uri, boolean openAsWebViewIfUnknown) {
        if (uri.getScheme() == null || isWeb(uri)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
