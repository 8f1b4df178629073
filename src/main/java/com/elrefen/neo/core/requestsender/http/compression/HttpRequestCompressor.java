/*
 * Gzips a request's current payload in memory. On success it stores the result as the request's
 * compressed body and adds a Content-Encoding: gzip header.
 */
package com.elrefen.neo.core.requestsender.http.compression;

import com.elrefen.commons.log.Logger;
import com.elrefen.neo.core.requestsender.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class HttpRequestCompressor {

    public void compress(HttpRequest httpRequest) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(baos);
            gzipOutputStream.write(httpRequest.getPayload());
            // Closing before toByteArray finishes the deflater and writes the gzip trailer, so the
            // array holds a complete stream.
            gzipOutputStream.close();
            httpRequest.setCompressedBody(baos.toByteArray());
            httpRequest.putHeader("Content-Encoding", "gzip");
        } catch (IOException e){
            // On failure the request keeps its plain payload and gets no encoding header.
            Logger.error("Neo", "IOException trying to compress http request"+httpRequest, e);
        }
    }
}
