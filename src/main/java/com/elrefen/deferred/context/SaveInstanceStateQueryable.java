package com.elrefen.deferred.context;

/**
 * A UI context (fragment, dialog) that tells whether its state has been saved: contextual UI
 * callbacks are dropped while it has.
 */
public interface SaveInstanceStateQueryable {
  boolean isStateNotSaved();
}
