/*
 * Stream helpers: readToString decodes an InputStream with the given charset into a String, and
 * closeQuietly closes a resource, logging rather than throwing an IOException.
 */
package com.elrefen.io;

import com.elrefen.commons.log.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

/**
 * IO Utils.
 */
public class IOUtils {

    public static String readToString(InputStream inputStream, Charset encoding) throws IOException {
        StringWriter writer = new StringWriter();
        Reader reader = new InputStreamReader(inputStream, encoding);
        // Reads in 4096-char chunks until read returns -1, so an empty stream yields an empty
        // string; the stream is left open for the caller to close.
        char[] buffer = new char[0x1000];
        while (true) {
            int length = reader.read(buffer);
            if (-1 == length) {
                break;
            }

            writer.write(buffer, 0, length);
        }

        return writer.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.error("IOUtils", e.getMessage(), e);
            }
        }
    }
}
