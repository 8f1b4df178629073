package com.elrefen.messenger.multiaccount.usecase;

import com.annimon.stream.Optional;

/**
 * The account that was current before the last switch, if any.
 */
public interface GetPreviouslyLoggedAccountId {
    Optional<String> execute();
}
