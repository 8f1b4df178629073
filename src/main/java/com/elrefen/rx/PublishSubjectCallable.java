/*
 * Returns the same PublishSubject given at construction on every call, never a new one.
 */
package com.elrefen.rx;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Callable;

public final class PublishSubjectCallable implements Callable {
    private final PublishSubject subject;

    public PublishSubjectCallable(PublishSubject subject) {
        this.subject = subject;
    }

    public final Object call() {
        return this.subject;
    }
}
