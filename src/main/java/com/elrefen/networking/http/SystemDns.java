/*
 * Resolves a host name to all of its addresses and reports failures as UnknownHostException.
 */
package com.elrefen.networking.http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * Resolves host names with {@linkplain InetAddress#getAllByName(String) the system's DNS
 * service}.
 */
public final class SystemDns {
  public static List resolveAllHosts(String hostname) {
    try {
      if (hostname == null) {
        // For example, resolveAllHosts(null) throws UnknownHostException with the message
        // "hostname == null".
        throw new UnknownHostException("hostname == null");
      } else {
        try {
          // Arrays.asList wraps the returned array in a fixed-size list.
          return Arrays.asList(InetAddress.getAllByName(hostname));
        } catch (NullPointerException e) {
          // A NullPointerException from the lookup is rethrown as UnknownHostException, with the
          // original kept as its cause.
          UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
          unknownHostException.initCause(e);
          throw unknownHostException;
        }
      }
    } catch (Throwable undeclared) {
      // Lets the checked UnknownHostException escape even though the method declares no throws
      // clause.
      throw sneakyThrow(undeclared);
    }
  }

  /** Rethrows the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable is thrown and the method never
    // returns.
    throw (T) thrown;
  }
}
