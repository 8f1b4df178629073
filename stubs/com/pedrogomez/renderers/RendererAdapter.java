/*
 * Stand-in for the app's fork of pedrogomez renderers (com.github.pedrovgs:renderers 3.3.3 plus
 * selection support; the fork is not served by any registry). Same API as 3.3.3, built on androidx.
 */
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Collection;

/** ListView adapter that shows each element of its collection through a renderer. */
public class RendererAdapter<T> extends BaseAdapter {

  private final RendererBuilder<T> rendererBuilder;
  private AdapteeCollection<T> collection;
  private LayoutInflater layoutInflater;

  public RendererAdapter(RendererBuilder<T> rendererBuilder) {
    this(rendererBuilder, new ListAdapteeCollection<T>());
  }

  public RendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
    this.rendererBuilder = rendererBuilder;
    this.collection = collection;
  }

  /** The 1.x form (Lynx's log viewer calls it): the rows are inflated with the given inflater. */
  public RendererAdapter(LayoutInflater layoutInflater, RendererBuilder<T> rendererBuilder,
      AdapteeCollection<T> collection) {
    this(rendererBuilder, collection);
    this.layoutInflater = layoutInflater;
  }

  @Override public int getCount() {
    return collection.size();
  }

  @Override public T getItem(int position) {
    return collection.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  public void setCollection(AdapteeCollection<T> collection) {
    this.collection = collection;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    T content = getItem(position);
    rendererBuilder.withContent(content);
    rendererBuilder.withConvertView(convertView);
    rendererBuilder.withParent(parent);
    rendererBuilder.withLayoutInflater(
        layoutInflater != null ? layoutInflater : LayoutInflater.from(parent.getContext()));
    Renderer<T> renderer = rendererBuilder.build();
    updateRendererExtraValues(content, renderer, position);
    renderer.render();
    return renderer.getRootView();
  }

  @Override public int getItemViewType(int position) {
    return rendererBuilder.getItemViewType(getItem(position));
  }

  @Override public int getViewTypeCount() {
    return rendererBuilder.getViewTypeCount();
  }

  public void add(T element) {
    collection.add(element);
  }

  public void remove(Object element) {
    collection.remove(element);
  }

  public void addAll(Collection<? extends T> elements) {
    collection.addAll(elements);
  }

  public void removeAll(Collection<?> elements) {
    collection.removeAll(elements);
  }

  public void clear() {
    collection.clear();
  }

  protected AdapteeCollection<T> getCollection() {
    return collection;
  }

  protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
  }
}
