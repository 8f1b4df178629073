/*
 * Stand-in for the app's fork of pedrogomez renderers (com.github.pedrovgs:renderers 3.3.3 plus
 * selection support; the fork is not served by any registry). Same API as 3.3.3, built on androidx.
 */
package com.pedrogomez.renderers;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView holder of one renderer. */
public class RendererViewHolder extends RecyclerView.ViewHolder {

  private final Renderer renderer;

  public RendererViewHolder(Renderer renderer) {
    super(renderer.getRootView());
    this.renderer = renderer;
  }

  public Renderer getRenderer() {
    return renderer;
  }
}
