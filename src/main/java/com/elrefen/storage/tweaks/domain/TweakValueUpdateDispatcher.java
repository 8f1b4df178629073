package com.elrefen.storage.tweaks.domain;

import com.elrefen.core.dispatcher.dispatcher.UpdateDispatcher;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The stream of tweak changes; a subscriber gets the last change at once, then every later one.
 */
@Singleton
public class TweakValueUpdateDispatcher extends UpdateDispatcher<TweakChange> {

  @Inject
  public TweakValueUpdateDispatcher() {
  }

  public void dispatch(TweakChange tweakChange) {
    update(tweakChange);
  }

  public void registerListener(UpdateListener<TweakChange> listener) {
    addListener(listener);
  }

  public void unregisterListener(UpdateListener<TweakChange> listener) {
    removeListener(listener);
  }
}
