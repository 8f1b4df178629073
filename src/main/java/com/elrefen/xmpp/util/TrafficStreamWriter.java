/*
 * BufferedWriter that adds the number of chars given to each write overload to bytesWritten before
 * passing them on, so the total counts characters, not encoded bytes.
 */
package com.elrefen.xmpp.util;

import java.io.BufferedWriter;
import java.io.IOException;

public class TrafficStreamWriter extends BufferedWriter implements TrafficMonitor {
    public long bytesWritten;

    public final void countBytes(int bytes) {
        this.bytesWritten += bytes;
        System.currentTimeMillis();
    }

    @Override public void write(int oneChar) throws IOException {
        countBytes(1);
        super.write(oneChar);
    }

    @Override public void write(String buffer, int offset, int count) throws IOException {
        // The tally is added before the write, so it grows even if the super call then throws.
        bytesWritten += count;
        System.currentTimeMillis();
        super.write(buffer, offset, count);
    }

    @Override public void write(char[] buffer, int offset, int count) throws IOException {
        bytesWritten += count;
        System.currentTimeMillis();
        super.write(buffer, offset, count);
    }

    protected TrafficStreamWriter() {
        super(null);
    }
}
