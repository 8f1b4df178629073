/*
 * Maps a Pair to its first element, cast to Uri; a first element of any other type throws
 * ClassCastException.
 */
package com.elrefen.android.utils;

import android.net.Uri;

import com.annimon.stream.function.Function;
import com.elrefen.android.utils.Pair;

public final class PairFirstUriFunction implements Function {
    public static final PairFirstUriFunction INSTANCE = new PairFirstUriFunction();

    public final Object apply(Object pair) {
        return (Uri) ((Pair) pair).first;
    }

    private PairFirstUriFunction() {
    }
}
