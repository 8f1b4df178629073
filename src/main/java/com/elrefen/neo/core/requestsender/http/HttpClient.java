/*
 * Sends an HttpRequest through OkHttp and turns the reply into an HttpResponse. send may gzip the
 * payload, then wraps it either as a JSON body or as the first part of a multipart form followed
 * by each extra part. It copies the request headers and runs the call synchronously on a client
 * borrowed from the pool. The compression flag is shared state: once enableCompression is called,
 * it applies to every later send on this instance.
 */
package com.elrefen.neo.core.requestsender.http;

import com.elrefen.commons.log.Logger;
import com.elrefen.neo.core.requestsender.http.compression.HttpRequestCompressor;
import com.elrefen.neo.core.requestsender.http.pool.Pool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public final Pool<OkHttpClient> clientPool;
    public final HttpRequestCompressor requestCompressor;
    public boolean compressionEnabled;

    @Inject
    public HttpClient(Pool<OkHttpClient> clientPool, HttpRequestCompressor requestCompressor) {
        this.clientPool = clientPool;
        this.requestCompressor = requestCompressor;
        this.compressionEnabled = false;
    }

    public void enableCompression() {
        this.compressionEnabled = true;
    }

    public HttpResponse send(HttpRequest httpRequest) {
        // Multipart requests are never compressed. For other requests the compressor stores
        // gzipped bytes and a Content-Encoding header on the request, and the next line picks up
        // those bytes through getPayload.
        if (this.compressionEnabled && !httpRequest.hasParts()) {
            requestCompressor.compress(httpRequest);
        }
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, httpRequest.getPayload());

        if (httpRequest.hasParts()) {
            // The JSON payload becomes a form part named request, placed ahead of every attached
            // part, which follow in list order.
            MultipartBody.Builder multiBuilder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addPart(Headers.of("Content-Disposition", "form-data; name=\"request\""),
                            body);

            for (HttpRequestPart part : httpRequest.getParts()) {
                multiBuilder.addPart(Headers.of("Content-Disposition", part.getContentDisposition()),
                        new ContentRequestBody(MediaType.parse(part.getContentType()), part.getContent()));
            }

            body = multiBuilder.build();
        }

        Request.Builder okHttpRequest = new Request.Builder()
                .url(httpRequest.getUrl())
                .post(body);

        for (Map.Entry<String, String> headerEntry : httpRequest.getHeaders().entrySet()) {
            okHttpRequest.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }

        Request okReq = okHttpRequest.build();
        Logger.info("Neo", "Sending Request -> "+httpRequest);
        // acquire and release bracket the blocking execute in try/finally, so the pool is released
        // even when the call throws.
        OkHttpClient okHttpClient = clientPool.acquire();
        HttpResponse response = null;
        try {
            Response okResponse = okHttpClient.newCall(okReq).execute();
            // string() reads the whole body into memory and closes it.
            String bodyStr = okResponse.body().string();
            int responseCode = okResponse.code();

            response = new HttpResponse(bodyStr, responseCode);
            copyHeaders(response, okResponse);
        } catch (IOException e) {
            // Only an IOException becomes a network-error response; any other exception from the
            // call propagates after the pool is released.
            response = new NetworkErrorHttpResponse();
        } finally {
            clientPool.release();
        }

        return response;
    }

    /**
     * OkHttp's Headers.get returns the last value for a name, so a header sent several times keeps
     * only its last value in the map.
     */
    public final void copyHeaders(HttpResponse response, Response execute) {
        Map<String, String> headers = new HashMap<>();
        Headers responseHeaders = execute.headers();

        for (String name : responseHeaders.names()) {
            headers.put(name, responseHeaders.get(name));
        }
        response.setHeaders(headers);
    }

}
