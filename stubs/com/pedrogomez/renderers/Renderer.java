/*
 * Stand-in for the app's fork of pedrogomez renderers (com.github.pedrovgs:renderers 3.3.3 plus
 * selection support; the fork is not served by any registry). Same API as 3.3.3, built on androidx.
 */
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Renders one element of a list into a view. The fork adds selection: selector is the list's
 * selector, getRendererId() the id the selection is keyed by (the shown element's hash),
 * isSelectionEnabled()/isSelected()/toggleSelection()/setSelected(boolean) query and change the
 * selection of the shown element.
 */
public abstract class Renderer<T> implements Cloneable {

  private View rootView;
  private T content;
  public Selector<T> selector;

  public void onCreate(T content, LayoutInflater layoutInflater, ViewGroup parent) {
    this.content = content;
    this.rootView = inflate(layoutInflater, parent);
    if (rootView == null) {
      throw new IllegalStateException("Renderer instances have to return a not null view in inflate");
    }
    this.rootView.setTag(this);
    setUpView(rootView);
    hookListeners(rootView);
  }

  public void onRecycle(T content) {
    this.content = content;
  }

  public View getRootView() {
    return rootView;
  }

  protected Context getContext() {
    return rootView.getContext();
  }

  protected final T getContent() {
    return content;
  }

  protected void setContent(T content) {
    this.content = content;
  }

  protected abstract void setUpView(View rootView);

  protected abstract void hookListeners(View rootView);

  protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

  public abstract void render();

  /** The id the selection of the shown element is keyed by. */
  public String getRendererId() {
    return String.valueOf(content == null ? 0 : content.hashCode());
  }

  /** Whether selection mode is on. */
  public boolean isSelectionEnabled() {
    return selector != null && selector.isSelectionEnabled();
  }

  /** Whether the shown element is selected. */
  public boolean isSelected() {
    return selector != null && selector.isSelected(getRendererId());
  }

  /** Toggles the selection of the shown element. */
  public void toggleSelection() {
    setSelected(!isSelected());
  }

  /** Selects or unselects the shown element. */
  public void setSelected(boolean selected) {
    if (selector != null) {
      selector.setSelected(selected, getRendererId(), content);
    }
  }

  Renderer copy() {
    try {
      Renderer copy = (Renderer) clone();
      copy.rootView = null;
      copy.content = null;
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException("All your renderers should be clonables.", e);
    }
  }
}
