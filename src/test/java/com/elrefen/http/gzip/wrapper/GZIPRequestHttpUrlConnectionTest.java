/*
 * Checks that GZIPRequestHttpUrlConnection gzips the request body it is given and writes it to the
 * HttpURLConnection it wraps, and that it does not pass on a fixed length set for the plain body.
 */
package com.elrefen.http.gzip.wrapper;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.junit.Test;

public class GZIPRequestHttpUrlConnectionTest {

    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();
    /**
     * -1 means setFixedLengthStreamingMode never reached the delegate.
     */
    private int fixedLength = -1;

    /**
     * A minimal connection whose output stream is the sent buffer; connect and disconnect do
     * nothing, so no network or URL is needed.
     */
    private final HttpURLConnection delegate = new HttpURLConnection(null) {
        @Override public OutputStream getOutputStream() { return sent; }
        @Override public void setFixedLengthStreamingMode(int contentLength) { fixedLength = contentLength; }
        @Override public void disconnect() {}
        @Override public boolean usingProxy() { return false; }
        @Override public void connect() {}
    };

    @Test
    public void requestBodyReachesTheDelegateGzipped() throws Exception {
        GZIPRequestHttpUrlConnection connection = new GZIPRequestHttpUrlConnection();
        connection.delegate = delegate;
        // the plain body's length is not passed on: the compressed body is longer or shorter
        connection.setFixedLengthStreamingMode(14);
        OutputStream out = connection.getOutputStream();
        out.write("{\"a\":1}".getBytes(StandardCharsets.UTF_8));
        // one stream per connection: the gzip header is written once
        connection.getOutputStream().write("{\"b\":2}".getBytes(StandardCharsets.UTF_8));
        // Closing finishes the gzip data, which GZIPInputStream below must read whole.
        out.close();

        byte[] body = new GZIPInputStream(new ByteArrayInputStream(sent.toByteArray())).readAllBytes();
        assertEquals("{\"a\":1}{\"b\":2}", new String(body, StandardCharsets.UTF_8));
        // 14, the two 7-byte plain bodies together, stayed with the wrapper.
        assertEquals(-1, fixedLength);
    }
}
