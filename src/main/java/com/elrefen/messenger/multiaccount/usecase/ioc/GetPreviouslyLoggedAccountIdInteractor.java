/*
 * Answers GetPreviouslyLoggedAccountId with the repository's last account id as an Optional, so
 * callers handle a missing id through the Optional rather than through null.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.annimon.stream.Optional;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.usecase.GetPreviouslyLoggedAccountId;

import javax.inject.Inject;

public class GetPreviouslyLoggedAccountIdInteractor implements GetPreviouslyLoggedAccountId {

    public final MultiAccountRepository repository;

    @Inject
    public GetPreviouslyLoggedAccountIdInteractor(MultiAccountRepository repository) {
        this.repository = repository;
    }

    @Override
    public Optional<String> execute() {
        // The value is passed through untouched, and the repository alone decides whether it is
        // empty.
        return repository.getLastAccountId();
    }
}
