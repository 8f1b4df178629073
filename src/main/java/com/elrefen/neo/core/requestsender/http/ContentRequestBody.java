/*
 * Adapts a RequestContent into an OkHttp request body: it reports the content's media type and
 * length, and copies the content's input stream into the sink when OkHttp writes the request.
 */
package com.elrefen.neo.core.requestsender.http;

import com.annimon.stream.Optional;
import com.elrefen.neo.core.requestsender.RequestContent;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ContentRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final RequestContent requestContent;

    public ContentRequestBody(MediaType mediaType, RequestContent requestContent) {
        this.mediaType = mediaType;
        this.requestContent = requestContent;
    }

    @Override
    public long contentLength() {
        return requestContent.getLength();
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Optional<InputStream> optionalInputStream = requestContent.getInputStream();

        // An absent stream fails the write with an IOException, which reaches HttpClient.send
        // through execute and becomes a network-error response there.
        if (!optionalInputStream.isPresent()) {
            throw new IOException("Could not obtain a valid InputStream");
        }

        Source source = null;
        try {
            source = Okio.source(optionalInputStream.get());
            sink.writeAll(source);
        } finally {
            // Closing the Okio source in finally also closes the wrapped input stream, even when
            // writeAll fails partway; closeQuietly accepts a null source and ignores errors from
            // close.
            Util.closeQuietly(source);
        }
    }

}
