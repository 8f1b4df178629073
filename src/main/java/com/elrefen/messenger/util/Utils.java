/*
 * Instance helpers that need the app Context, plus stateless text helpers. join and parseIntArray
 * are inverses: an int array is stored as separated text and read back into ints. getString reads
 * the density from the context's display metrics on each call, so nothing is cached.
 */
package com.elrefen.messenger.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import androidx.core.content.FileProvider;

import java.io.File;

import javax.inject.Inject;

/**
 * Assorted helpers: file URIs for sharing, URL and string checks, int lists kept as text, and the
 * screen density name.
 */
public class Utils {

    /**
     * The three fields are set once by injection and are public; only context is read here.
     */
    public final Context context;
    public final ContentResolver contentResolver;
    public final FileHelper fileHelper;

    @Inject
    public Utils(Context context, ContentResolver contentResolver, FileHelper fileHelper) {
        this.context = context;
        this.contentResolver = contentResolver;
        this.fileHelper = fileHelper;
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public Uri getUriForFile(String authority, File file) {
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority.
        return FileProvider.getUriForFile(context, authority, file);
    }

    public boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    /**
     * For example {1024, 768} with "," gives "1024,768"; parseIntArray reads it back.
     */
    public String join(int[] values, String separator) {
        StringBuilder joined = new StringBuilder();
        // The separator goes before every value except the first, so an empty array gives "" and
        // {7} gives "7".
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                joined.append(separator);
            }
            joined.append(values[i]);
        }
        return joined.toString();
    }

    public int[] parseIntArray(String text, String separator) {
        // split takes a regex, so a separator like "|" or "." must be escaped. Trailing empty
        // parts are dropped. "" splits into one empty part, which parseInt rejects with
        // NumberFormatException.
        String[] parts = text.split(separator);
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // trim lets "1024, 768" with "," read back as {1024, 768}. Any other non-number throws
            // NumberFormatException.
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }

    /**
     * The density bucket of the screen: ldpi, mdpi, hdpi, xhdpi, xxhdpi or xxxhdpi.
     */
    public String getString() {
        // Each bucket takes the densities up to its constant (120, 160, 240, 320, 480), so an
        // in-between value rounds up. For example, 400 dpi is above 320 and at most 480, so it
        // gives xxhdpi, and anything above 480 gives xxxhdpi.
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW) {
            return "ldpi";
        } else if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}
