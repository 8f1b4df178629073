package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.Done;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.state.State;
import com.elrefen.messenger.verifyphone.domain.state.StateData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

/**
 * Runs the phone verification flow: each step's state runs when entered, except the skippable
 * ones, which wait for the user (notifyStateChanged after new input, or cancel to go back). The
 * state reached next is entered on the main thread, after the listeners were told of the step.
 */
public class VerificationStateMachine {

  public final StateFactory stateFactory;
  public final List<StateChangeListener> listeners = new CopyOnWriteArrayList<>();
  public StateData data;
  public State current;

  @Inject
  public VerificationStateMachine(StateFactory stateFactory) {
    this.stateFactory = stateFactory;
  }

  public void addListener(StateChangeListener listener) {
    listeners.add(listener);
  }

  public void removeListener(StateChangeListener listener) {
    listeners.remove(listener);
  }

  public StateData getState() {
    return data;
  }

  /** Starts (or restarts) the flow from the data's step. */
  public void setState(StateData data) {
    this.data = data;
    enter(stateFactory.create(data));
  }

  /** New input from the user: listeners are told and a waiting state runs with it. */
  public void notifyStateChanged() {
    notifyListeners();
    if (current != null && current.isSkippable() && hasInput()) {
      run(current);
    }
  }

  /** Back: the current state decides where going back leads. */
  public void cancel() {
    State state = current;
    if (state != null) {
      state.rewind().done((Done.UI<State>) next -> moveOn(state, next));
    }
  }

  public boolean canGoBack() {
    return current != null && (current.isSkippable() || current.isCancellable());
  }

  public final void enter(State state) {
    current = state;
    notifyListeners();
    if (!state.isSkippable()) {
      run(state);
    }
  }

  public final void run(State state) {
    state.start().done((Done.UI<State>) next -> moveOn(state, next));
  }

  /** A state left already (by back or a restart) moves nothing. */
  public final void moveOn(State from, State next) {
    if (current == from) {
      enter(next);
    }
  }

  /** The number input runs once a number was given or the input was left. */
  public final boolean hasInput() {
    return data.getCurrentStep() != Step.PHONE_INPUT
        || data.isPhoneNumberSubmitted() || data.getPhoneInputResult().isAborted();
  }

  public final void notifyListeners() {
    for (StateChangeListener listener : listeners) {
      listener.onStateChanged();
    }
  }
}
