/*
 * Performs an auto-login by issuing one HTTP GET to the URL from the stored config and packing the
 * status code, every response header and the Base64-encoded body into an AutoLoginResult.
 * setConfig must run before execute. Any IOException during an attempt is logged and the attempt
 * is retried, up to three attempts in total. The first complete result ends the loop.
 */
package com.elrefen.messenger.global.novum.network.autologin;

import android.util.Base64;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.io.IOUtils;
import com.elrefen.messenger.global.novum.domain.model.AutoLoginConfig;
import com.elrefen.messenger.global.novum.network.domain.AutoLoginResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HttpGetAutoLogin implements AutoLogin {

    /**
     * Read on every attempt. A null config makes execute throw NullPointerException, which the
     * retry loop does not catch.
     */
    public AutoLoginConfig config;

    @Inject
    public HttpGetAutoLogin() {
        // Default constructor
    }

    @Override
    public void setConfig(AutoLoginConfig config) {
        this.config = config;
    }

    @Override
    public Optional<AutoLoginResult> execute() {
        // Declared outside the loop so the finally block can release the connection of the current
        // attempt.
        HttpURLConnection urlConnection = null;
        Optional<AutoLoginResult> processed;
        int count = 0;
        // Up to three attempts until a result is obtained
        do {
            try {
                AutoLoginResult autoLoginResult = new AutoLoginResult();
                URL url = new URL(config.getUrl());
                urlConnection = (HttpURLConnection) url.openConnection();
                // Redirects are not followed, so a 3xx status and its headers, such as Location,
                // end up in the result instead of the response of the redirect target.
                urlConnection.setInstanceFollowRedirects(false);
                // getResponseCode performs the request. A malformed URL (MalformedURLException is
                // an IOException) or a network failure counts as a failed attempt.
                autoLoginResult.setCode(urlConnection.getResponseCode());

                Map<String, List<String>> headerFields = urlConnection.getHeaderFields();

                for (Map.Entry<String, List<String>> headers : headerFields.entrySet()) {
                    for (String reponseString : headers.getValue()) {
                        autoLoginResult.addHeader(headers.getKey(), reponseString);
                    }
                }

                // HttpURLConnection throws here for a 4xx or 5xx status, so such responses also
                // count as failed attempts and are retried, even though code and headers were
                // already read.
                InputStream in = urlConnection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int sizeRead = in.read(buffer);
                        if (sizeRead == -1) {
                            break;
                        }
                        out.write(buffer, 0, sizeRead);
                    }
                } catch (IOException e) {
                    Logger.error("IOUtils", "Error coping stream", e);
                    // Rethrown so the outer catch marks the whole attempt as failed rather than
                    // storing a partial body.
                    throw e;
                } finally {
                    IOUtils.closeQuietly(in);
                    IOUtils.closeQuietly(out);
                }
                // Base64.DEFAULT wraps its output with line breaks, so content is not one
                // continuous line.
                String content64 = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
                autoLoginResult.setContent(content64);
                processed = Optional.of(autoLoginResult);

            } catch (IOException ignored) {
                Logger.error("HttpGetAutoLogin", "Error executing auto-login", ignored);
                processed = Optional.empty();
            } finally {
                // Closes the error stream if one exists, then disconnects. Resetting to null keeps
                // the next attempt's finally from touching this connection if that attempt fails
                // before opening a new one.
                if (urlConnection != null) {
                    InputStream err = urlConnection.getErrorStream();
                    if (err != null) {
                        IOUtils.closeQuietly(err);
                    }
                    urlConnection.disconnect();
                    urlConnection = null;
                }
            }
            count++;
        } while (!processed.isPresent() && count < 3);

        return processed;
    }

}
