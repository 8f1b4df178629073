/*
 * Shows a static loading footer: only inflation does any work, and the listener, setup and render
 * hooks stay empty because no content is bound.
 */
package com.elrefen.messenger.conversations.recentsv2.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;
import com.elrefen.messenger.R;

import javax.inject.Inject;

/**
 * Renderer that shows the generic loading footer.
 */
public class LoadingViewRenderer extends Renderer {

  @Inject
  public LoadingViewRenderer() {}

  // Inflates the loading footer layout.
  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false leaves attaching the view to the caller, while the parent still supplies its
    // layout parameters.
    return inflater.inflate(R.layout.footer_loading_generic, parent, false);
  }

  @Override
  public void hookListeners(View rootView) {
  }

  @Override
  public void setUpView(View rootView) {
  }

  @Override
  public void render() {
  }
}
