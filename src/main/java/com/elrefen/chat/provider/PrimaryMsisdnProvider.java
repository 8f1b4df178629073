/*
 * Declares a lookup from an msisdn to an optional primary msisdn.
 */
package com.elrefen.chat.provider;

import com.annimon.stream.Optional;

public interface PrimaryMsisdnProvider {
    Optional<String> findPrimaryMsisdn(String msisdn);
}
