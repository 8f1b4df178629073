/*
 * Groups source items into lists and emits only the non-empty ones. A PublishSubject, fed by the
 * items that pass the predicate, is handed to buffer through PublishSubjectCallable to decide
 * where each list ends. A deferred observable pipes the filtered source into that subject and
 * contributes no items of its own. Merging the two makes a single subscription set up both the
 * buffer and the feed.
 */
package com.elrefen.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDefer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.Callable;


public class RxCustomOperators {

    public static ObservableSource observeFilteredNonEmpty(Predicate predicate, Observable source) {
        PublishSubject publishSubject = PublishSubject.create();
        // Raw types are used throughout, so list element types are not checked at compile time.
        Observable withSubject = source.buffer(new PublishSubjectCallable(publishSubject));
        // The filtered source is only subscribed into the subject once the deferred observable is subscribed
        Callable callable = () -> {
            // This subscribes to source a second time, separate from the subscription made by
            // buffer.
            source.filter(predicate).subscribe((Observer) publishSubject);
            // Only the subscription side effect matters here; the empty result adds nothing to the
            // merged stream.
            return Observable.empty();
        };
        // This is the same null check that Observable.defer runs before wrapping the supplier in
        // ObservableDefer and the assembly hook.
        ObjectHelper.requireNonNull(callable, "supplier is null");
        // mergeWith subscribes withSubject before the deferred part, so the buffer is already in
        // place when the filtered source starts pushing into the subject.
        return withSubject.mergeWith(RxJavaPlugins.onAssembly(new ObservableDefer(callable)))
                .filter((Predicate<List>) list -> !list.isEmpty());
    }
}
