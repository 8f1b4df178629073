package com.elrefen.core.dispatcher.dispatcher;

import com.annimon.stream.Optional;

import java.util.HashSet;
import java.util.Set;

/**
 * UpdateDispatcher is a communication stream with memory. When listeners
 * subscribe to this one, they will receive the last value that was put in the stream
 * as soon as they subscribe.
 *
 * @param <T> The type of the object being dispatched.
 */
public class UpdateDispatcher<T> {

  public Optional<T> currentValue = Optional.empty();
  public final Set<UpdateListener<T>> listeners = new HashSet<>();

  public synchronized void subscribe(UpdateListener<T> listener) {
    // A HashSet keeps one entry per equal listener, so subscribing the same listener twice still
    // notifies it once per update.
    listeners.add(listener);
    currentValue.ifPresent(listener::onUpdate);
  }

  public synchronized void addListener(UpdateListener<T> listener) {
    listeners.add(listener);
  }

  public synchronized void removeListener(UpdateListener<T> receiver) {
    listeners.remove(receiver);
  }

  public synchronized void update(T value) {
    currentValue = Optional.ofNullable(value);
    // The copy lets a listener add or remove listeners from inside onUpdate without breaking the
    // loop. Such changes take effect from the next update.
    Set<UpdateListener<T>> listenersCopy = new HashSet<>(listeners);
    for (UpdateListener<T> listener : listenersCopy) {
      listener.onUpdate(value);
    }
  }
}
