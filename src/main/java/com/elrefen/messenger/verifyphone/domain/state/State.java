/*
 * Base class for the phone verification steps. start and rewind each create a deferred, pass it to
 * execute or onRewind, and return a promise over it; a subclass ends its step by calling moveTo,
 * which records the next step on the shared StateData and resolves with the state the StateFactory
 * builds from that data. setData must run first.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

public abstract class State {

    public StateData data;
    public final DeferredFactory deferredFactory;
    public final StateFactory stateFactory;

    public State(DeferredFactory deferredFactory, StateFactory stateFactory) {
        this.deferredFactory = deferredFactory;
        this.stateFactory = stateFactory;
    }

    public void setData(StateData data) {
        this.data = data;
    }

    public Promise<State, Exception, Void> start() {
        // execute runs synchronously before the promise is created, so a step that resolves at
        // once returns a promise over an already resolved deferred.
        Deferred<State, Exception, Void> deferred = deferredFactory.createDeferred();
        execute(deferred);
        return deferredFactory.createPromise(deferred);
    }

    abstract public void execute(Deferred<State, Exception, Void> deferred);

    public boolean isSkippable() {
        return false;
    }

    public boolean isCancellable() {
        return false;
    }

  public Promise<State, Exception, Void> rewind() {
      Deferred<State, Exception, Void> deferred = deferredFactory.createDeferred();
      onRewind(deferred);
      return deferredFactory.createPromise(deferred);
  }

  /**
   * The default does nothing, so rewinding a state that does not override this leaves its promise
   * unresolved.
   */
  public void onRewind(Deferred<State, Exception, Void> deferred) {
  }

  // Resolves the deferred with the state for the given step, at most once
  public void moveTo(Deferred<State, Exception, Void> deferred, Step step) {
     synchronized (deferred) {
         if (deferred.isResolved()) {
            Logger.warn(getClass().getSimpleName(), "Trying to resolve an already resolved promise.");
         } else {
            // The step is written first because the factory builds the next state from this data.
            data.setCurrentStep(step);
            deferred.resolve(stateFactory.create(data));
         }
     }
  }
}
