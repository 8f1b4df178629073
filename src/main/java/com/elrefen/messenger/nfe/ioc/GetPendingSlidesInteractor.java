/*
 * Answers GetPendingSlides by returning the repository's pending slides from computeResult. The
 * executor and deferred factory go to the PromiseInteractor base class. That base class supplies
 * the execute() the interface requires, which yields the promise.
 */
package com.elrefen.messenger.nfe.ioc;

import com.annimon.stream.Optional;
import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.interactor.GetPendingSlides;
import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;

import javax.inject.Inject;

public class GetPendingSlidesInteractor extends PromiseInteractor<Optional<PendingSlides>>
        implements GetPendingSlides {

    public final PendingSlidesRepository repository;

    @Inject
    public GetPendingSlidesInteractor(Executor executor, DeferredFactory deferredFactory,
            PendingSlidesRepository repository) {
        super(executor, deferredFactory);
        this.repository = repository;
    }

    /**
     * The repository result is returned unchanged, so an empty Optional stays empty.
     */
    @Override
    public Optional<PendingSlides> computeResult() {
        return repository.getPendingSlides();
    }
}
