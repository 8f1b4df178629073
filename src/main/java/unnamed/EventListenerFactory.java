package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

public final class EventListenerFactory implements EventListener.Factory {
  private final EventListener delegate;

  public EventListenerFactory(EventListener eventListener) {
    this.delegate = eventListener;
  }

  @Override
  public final EventListener create(Call call) {
    EventListener eventListener = delegate;
    // Every call gets this same shared instance, never a fresh listener.
    return eventListener;
  }
}
