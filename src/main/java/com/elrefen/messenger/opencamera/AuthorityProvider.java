package com.elrefen.messenger.opencamera;

/**
 * The FileProvider authority the captured photo's content Uri is built for.
 */
public interface AuthorityProvider {

  String get();
}
