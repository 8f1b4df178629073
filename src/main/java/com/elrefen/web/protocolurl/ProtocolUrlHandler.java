package com.elrefen.web.protocolurl;

import java.util.Map;

/**
 * Handles the app's own protocol URLs of one host (its action name); ProtocolUrlRouter picks the
 * handler by the URL's host.
 */
public interface ProtocolUrlHandler {

  /**
   * @param actionName the URL's first path segment
   * @param params the URL's "key,value" path segments, keyed "extra_" + key
   * @return whether the URL was handled; if not, the router tries an intent for it
   */
  boolean handle(String actionName, Map<String, String> params);

  String getActionName();
}
