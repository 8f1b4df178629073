/*
 * Forward single values and byte arrays to a Guava Hasher, returning it typed as a PrimitiveSink.
 */
package com.elrefen.messenger.md5.util;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

public final class HasherPutUtils {
    public static PrimitiveSink putByte(Hasher hasher, byte value) {
        return hasher.putByte(value);
    }

    public static PrimitiveSink putBytes(Hasher hasher, byte[] bytes) {
        return hasher.putBytes(bytes);
    }

    public static PrimitiveSink putBytesRange(Hasher hasher, byte[] bytes, int offset, int length) {
        // Offset 2 with length 5 on a 6-byte array runs past its end and throws
        // IndexOutOfBoundsException.
        return hasher.putBytes(bytes, offset, length);
    }

    public static PrimitiveSink putInt(Hasher hasher, int value) {
        return hasher.putInt(value);
    }

    public static PrimitiveSink putLong(Hasher hasher, long value) {
        return hasher.putLong(value);
    }
}
