/*
 * A class implementing Base64Encoder that declares no members of its own.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.neo.core.requestsender.authheader.Base64Encoder;

public class AndroidBase64Encoder implements Base64Encoder {
}
