package com.elrefen.messenger.push2talk.util;

import com.elrefen.commons.log.Logger;

import java.io.Closeable;
import java.io.IOException;

/** Helpers of push-to-talk playback. */
public final class PttUtils {

    private PttUtils() {
    }

    /** Closes the stream if any; a failure is logged, never thrown. */
    public static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            Logger.warn("PttUtils", "Error closing stream", e);
        }
    }
}
