/*
 * Stand-in for the app's fork of pedrogomez renderers (com.github.pedrovgs:renderers 3.3.3 plus
 * selection support; the fork is not served by any registry). Same API as 3.3.3, built on androidx.
 */
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates or recycles the renderer of an element: from prototypes (one per view type, chosen by
 * getPrototypeClass, which subclasses override) or from element class to renderer bindings.
 */
public class RendererBuilder<T> {

  private List<Renderer<? extends T>> prototypes = new ArrayList<>();
  private final Map<Class<? extends T>, Class<? extends Renderer>> binding = new HashMap<>();
  private T content;
  private View convertView;
  private ViewGroup parent;
  private LayoutInflater layoutInflater;
  private Integer viewType;

  public RendererBuilder() {
  }

  public RendererBuilder(Renderer<T> renderer) {
    prototypes.add(renderer);
  }

  public RendererBuilder(Collection<? extends Renderer<? extends T>> prototypes) {
    this.prototypes = new ArrayList<>(prototypes);
  }

  public final List<Renderer<? extends T>> getPrototypes() {
    return prototypes;
  }

  public final void setPrototypes(Collection<? extends Renderer<? extends T>> prototypes) {
    this.prototypes = new ArrayList<>(prototypes);
  }

  public RendererBuilder<T> withPrototypes(Collection<? extends Renderer<? extends T>> prototypes) {
    this.prototypes.addAll(prototypes);
    return this;
  }

  public RendererBuilder<T> withPrototype(Renderer<? extends T> renderer) {
    prototypes.add(renderer);
    return this;
  }

  public <G extends T> RendererBuilder<T> bind(Class<G> clazz, Renderer<? extends G> prototype) {
    prototypes.add(prototype);
    binding.put(clazz, prototype.getClass());
    return this;
  }

  public <G extends T> RendererBuilder<T> bind(Class<G> clazz,
      Class<? extends Renderer<? extends G>> prototypeClass) {
    binding.put(clazz, prototypeClass);
    return this;
  }

  RendererBuilder withContent(T content) {
    this.content = content;
    return this;
  }

  protected RendererBuilder withConvertView(View convertView) {
    this.convertView = convertView;
    return this;
  }

  RendererBuilder withParent(ViewGroup parent) {
    this.parent = parent;
    return this;
  }

  RendererBuilder withLayoutInflater(LayoutInflater layoutInflater) {
    this.layoutInflater = layoutInflater;
    return this;
  }

  RendererBuilder withViewType(Integer viewType) {
    this.viewType = viewType;
    return this;
  }

  int getItemViewType(T content) {
    return getPrototypeIndex(getPrototypeClass(content));
  }

  int getViewTypeCount() {
    return prototypes.size();
  }

  /**
   * This stub builds without first checking that content, parent and inflater are set, unlike the
   * library, whose build throws NullContentException, NullParentException or
   * NullLayoutInflaterException when one of them is null.
   */
  protected Renderer build() {
    Renderer renderer;
    if (convertView != null && convertView.getTag() != null
        && getPrototypeClass(content).equals(convertView.getTag().getClass())) {
      renderer = (Renderer) convertView.getTag();
      renderer.onRecycle(content);
    } else {
      renderer = prototypes.get(getItemViewType(content)).copy();
      renderer.onCreate(content, layoutInflater, parent);
    }
    return renderer;
  }

  protected RendererViewHolder buildRendererViewHolder() {
    Renderer renderer = prototypes.get(viewType).copy();
    renderer.onCreate(null, layoutInflater, parent);
    return new RendererViewHolder(renderer);
  }

  private int getPrototypeIndex(Class prototypeClass) {
    for (int i = 0; i < prototypes.size(); i++) {
      if (prototypes.get(i).getClass().equals(prototypeClass)) {
        return i;
      }
    }
    // An unknown prototype class gives IllegalStateException in this stub, unlike the library,
    // which throws its own PrototypeNotFoundException.
    throw new IllegalStateException("No prototype of " + prototypeClass + " was given");
  }

  protected Class getPrototypeClass(T content) {
    if (prototypes.size() == 1 && binding.isEmpty()) {
      return prototypes.get(0).getClass();
    }
    Class<? extends Renderer> bound = binding.get(content.getClass());
    if (bound == null) {
      throw new IllegalStateException("No renderer is bound to " + content.getClass());
    }
    return bound;
  }
}
