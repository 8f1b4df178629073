/*
 * Parses a protocol url string once, in the constructor, into the pieces that routing reads: the
 * host, the first path segment, the extras built from "key,value" path segments and an optional
 * failover url. The getters only return those precomputed fields.
 */
package com.elrefen.web.protocolurl;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class ProtocolUrl {

    public String failoverUrl = "";
    public Uri uri;
    public Map<String, String> extras;
    public String host;
    public String firstPathSegment;

    public ProtocolUrl(String url) {
        uri = Uri.parse(url);
        host = uri.getHost();
        // For a path of "/view/id,42", firstPathSegment is "view". A url with no path gives "".
        firstPathSegment = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);

        // Path segments of the form "key,value" before the failover marker become intent extras
        Map<String, String> segmentExtras = new HashMap<>();
        for (String segment : uri.getPathSegments()) {
            // Segments from the failover marker onward are not read as extras, so the failover
            // url's own commas do not create extras.
            if (segment.startsWith("__failover,")) {
                break;
            }
            String[] keyValue = segment.split(",");
            // Only segments that split into exactly two parts become extras. "id,42" gives
            // extra_id=42, while "view", "a,b,c" and "a," are skipped, because split drops the
            // trailing empty part of "a,".
            if (keyValue.length == 2) {
                segmentExtras.put(ProviderAndStringUtils.newStringBuilder("extra_").append(keyValue[0]).toString(), keyValue[1]);
            }
        }
        extras = segmentExtras;

        // Everything after the failover marker is the failover url
        int failoverIndex = url.indexOf("__failover,");
        if (failoverIndex != -1) {
            // The failover url is cut from the raw input string, not from the decoded path
            // segments, so any slashes after the marker are kept. Without the marker, failoverUrl
            // stays "".
            this.failoverUrl = url.substring(failoverIndex + "__failover,".length());
        }
    }

    public String getFirstPathSegment() {
        return firstPathSegment;
    }

    public String getFailoverUrl() {
        return failoverUrl;
    }

    public String getHost() {
        return host;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public Uri getUri() {
        return uri;
    }

}
