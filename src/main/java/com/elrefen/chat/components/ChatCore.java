package com.elrefen.chat.components;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.concurrent.BusPostableItem;

/**
 * The chat engine's core: starts and stops its components and carries events and actions on the
 * chat bus (post, and the other names the callers post under).
 */
public interface ChatCore {

  void start();

  void stop();

  void setChatApi(ChatApi chatApi);

  /** Posts the item on the bus of each of its domains. */
  void postItem(BusPostableItem item);

  void post(Object object);

  default void postEvent(Object event) {
    post(event);
  }

  default void publish(Object event) {
    post(event);
  }

  default void publishEvent(Object event) {
    post(event);
  }

  default void dispatch(Object action) {
    post(action);
  }

  default void processAction(Object action) {
    post(action);
  }
}
