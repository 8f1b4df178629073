/*
 * Records slides as seen in two steps. markSlidesAsSeen stores the slides in a field and then runs
 * the inherited execute(). The computeResult step hands those stored slides to the repository and
 * yields its boolean answer.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.interactor.MarkSlidesAsSeen;
import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;

import javax.inject.Inject;

public class MarkSlidesAsSeenInteractor extends PromiseInteractor<Boolean>
        implements MarkSlidesAsSeen {

    public final PendingSlidesRepository repository;
    /**
     * Shared by markSlidesAsSeen and computeResult; computeResult reads whatever value the field
     * holds when it runs.
     */
    public PendingSlides slides;

    @Inject
    public MarkSlidesAsSeenInteractor(Executor executor, DeferredFactory deferredFactory,
            PendingSlidesRepository repository) {
        super(executor, deferredFactory);
        this.repository = repository;
    }

    @Override
    public Promise<Boolean, Exception, Void> markSlidesAsSeen(PendingSlides slides) {
        // Assigned before execute() so that computeResult works on these slides rather than on
        // null or an earlier set.
        this.slides = slides;
        return super.execute();
    }

    @Override
    public Boolean computeResult() {
        return repository.savePendingSlides(slides);
    }
}
