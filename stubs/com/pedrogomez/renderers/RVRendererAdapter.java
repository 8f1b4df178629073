/*
 * Stand-in for the app's fork of pedrogomez renderers (com.github.pedrovgs:renderers 3.3.3 plus
 * selection support; the fork is not served by any registry). Same API as 3.3.3, built on androidx.
 */
package com.pedrogomez.renderers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter that shows each element of its collection through a renderer. The fork adds
 * a selection mode: with MULTI every renderer shares one MultiSelector (Renderer.selector).
 */
public class RVRendererAdapter<T> extends RecyclerView.Adapter<RendererViewHolder> {

  public enum SelectionMode { NONE, MULTI }

  private final RendererBuilder<T> rendererBuilder;
  private AdapteeCollection<T> collection;
  private final Selector<T> selector;

  public RVRendererAdapter(RendererBuilder<T> rendererBuilder) {
    this(rendererBuilder, new ListAdapteeCollection<T>());
  }

  public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection) {
    this(rendererBuilder, collection, SelectionMode.NONE);
  }

  public RVRendererAdapter(RendererBuilder<T> rendererBuilder, AdapteeCollection<T> collection,
      SelectionMode selectionMode) {
    this.rendererBuilder = rendererBuilder;
    this.collection = collection;
    this.selector = selectionMode == SelectionMode.MULTI ? new MultiSelector<T>() : null;
  }

  @Override public int getItemCount() {
    return collection.size();
  }

  public T getItem(int position) {
    return collection.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  public void setCollection(AdapteeCollection<T> collection) {
    this.collection = collection;
  }

  @Override public int getItemViewType(int position) {
    return rendererBuilder.getItemViewType(getItem(position));
  }

  /**
   * A null holder from the builder fails below with a NullPointerException, whereas the renderers
   * library checks it and throws NullRendererBuiltException.
   */
  @Override public RendererViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    rendererBuilder.withParent(viewGroup);
    rendererBuilder.withLayoutInflater(LayoutInflater.from(viewGroup.getContext()));
    rendererBuilder.withViewType(viewType);
    RendererViewHolder holder = rendererBuilder.buildRendererViewHolder();
    holder.getRenderer().selector = selector;
    return holder;
  }

  /**
   * A null renderer is not checked here and fails at setContent with a NullPointerException,
   * whereas the library throws NullRendererBuiltException.
   */
  @Override public void onBindViewHolder(RendererViewHolder viewHolder, int position) {
    T content = getItem(position);
    Renderer<T> renderer = viewHolder.getRenderer();
    renderer.setContent(content);
    if (selector != null) {
      selector.registerRenderer(renderer);
    }
    updateRendererExtraValues(content, renderer, position);
    renderer.render();
  }

  public boolean add(T element) {
    return collection.add(element);
  }

  public boolean remove(Object element) {
    return collection.remove(element);
  }

  public boolean addAll(Collection<? extends T> elements) {
    return collection.addAll(elements);
  }

  public boolean removeAll(Collection<?> elements) {
    return collection.removeAll(elements);
  }

  public void clear() {
    collection.clear();
  }

  /** (fork) Turns the selection mode of a MULTI adapter on or off; off clears the selection. */
  public void setEditMode(boolean enabled) {
    if (selector != null) {
      selector.setSelectionEnabled(enabled);
    }
  }

  /** (fork) The selected elements of a MULTI adapter. */
  public Collection<T> getSelectedItems() {
    return selector == null ? java.util.Collections.<T>emptyList() : selector.getSelectedItems().values();
  }

  protected AdapteeCollection<T> getCollection() {
    return collection;
  }

  protected void updateRendererExtraValues(T content, Renderer<T> renderer, int position) {
  }

  public void diffUpdate(final List<T> newList) {
    final AdapteeCollection<T> oldList = collection;
    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
      @Override public int getOldListSize() {
        return oldList.size();
      }

      @Override public int getNewListSize() {
        return newList.size();
      }

      @Override public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).equals(newList.get(newPosition));
      }

      @Override public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldList.get(oldPosition).equals(newList.get(newPosition));
      }
    });
    collection.clear();
    collection.addAll(newList);
    result.dispatchUpdatesTo(this);
  }
}
