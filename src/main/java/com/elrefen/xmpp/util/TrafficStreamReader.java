package com.elrefen.xmpp.util;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * The counter counts chars as returned by the reader, not encoded bytes.
 */
public class TrafficStreamReader extends BufferedReader implements TrafficMonitor {
    public long bytesRead;

    public final int countBytes(int bytes) {
        System.currentTimeMillis();
        // Negative values mark the end of the stream and are not counted
        if (bytes > 0) {
            this.bytesRead += bytes;
        }
        return bytes;
    }

    @Override public int read() throws IOException {
        int oneChar = super.read();
        // End of stream (-1) adds nothing, and any char read adds one.
        countBytes(oneChar < 0 ? 0 : 1);
        return oneChar;
    }

    @Override public int read(char[] buffer) throws IOException {
        // The inherited method delegates to read(char[], int, int), which already counts.
        return super.read(buffer);
    }

    @Override public int read(char[] buffer, int offset, int length) throws IOException {
        return countBytes(super.read(buffer, offset, length));
    }

    protected TrafficStreamReader() {
        super(null);
    }
}
