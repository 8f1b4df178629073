/*
 * Decides whether a host name is allowed for deep linking by matching it against the host entries
 * from DeepLinkingHostsProvider, either exactly or as a wildcard suffix.
 */
package com.elrefen.messenger.deeplinking;

import com.annimon.stream.Stream;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class DeepLinkHostValidator {

  public final DeepLinkingHostsProvider hostsProvider;

  @Inject public DeepLinkHostValidator(DeepLinkingHostsProvider hostsProvider) {
    this.hostsProvider = hostsProvider;
  }

  public boolean isAllowedHost(String host) {
    // A null host or an empty host list gives false. Each entry must be non-empty because
    // charAt(0) is read. For the entry '*.b.c', the host 'x.y.b.c' matches, but 'b.c' does not,
    // because at least one lowercase alphanumeric label must come before the suffix. Matching is
    // case-sensitive.
    return host != null && Stream.of(hostsProvider.getHostnames()).anyMatch(
        allowedHost -> Pattern.compile(allowedHost.charAt(0) == '*' ? new StringBuilder("(?:[a-z0-9]+\\.)*[a-z0-9]+")
            .append(Pattern.quote(allowedHost.substring(1)))
            .toString() : Pattern.quote(allowedHost)).matcher(host).matches()
    );
  }
}
