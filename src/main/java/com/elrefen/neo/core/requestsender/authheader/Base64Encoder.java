package com.elrefen.neo.core.requestsender.authheader;

/**
 * Injectable type for the platform's Base64 encoder; it declares no members.
 */
public interface Base64Encoder {
}
