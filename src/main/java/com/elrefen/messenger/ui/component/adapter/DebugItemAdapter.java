/*
 * Shows a list of debug items, each drawn by a renderer the factory builds from the item's
 * renderer type. addItem records each distinct type, and those records drive the view type count
 * and each row's view type.
 */
package com.elrefen.messenger.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrefen.core.AdapterRendererTypes;
import com.elrefen.messenger.datamodel.debug.DebugItem;
import com.elrefen.messenger.ui.component.view.debug.DebugItemRendererFactory;

import java.util.ArrayList;
import java.util.List;

public class DebugItemAdapter extends BaseAdapter {
  public final Context context;
  public List<DebugItem> items = new ArrayList<DebugItem>();
  public DebugItemRendererFactory rendererFactory = new DebugItemRendererFactory();
  public AdapterRendererTypes rendererTypes = new AdapterRendererTypes();
  public LayoutInflater inflater;

  public DebugItemAdapter(Context context) {
    this.context = context;
  }
  
  public void addItem(DebugItem item)
  {
    this.items.add(item);
    Class rendererType = item.getRendererType();
    // Registers each renderer type once, so getViewTypeCount equals the number of distinct types
    // added.
    if (rendererTypes.indexOfRendererType(rendererType) < 0) 
    {
      rendererTypes.addRendererType(item.getRendererType());
    }
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public DebugItem getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }
  
  @Override
  public boolean isEnabled (int position)
  {
    // Rows are display-only: no row can be clicked or selected.
    return false;
  }
  
  @Override
  public int getViewTypeCount()
  {
    // ListView reads this when the adapter is set, so items of every renderer type need to be
    // added before then.
    return rendererTypes.getRendererTypeCount();
  }
  
  @Override
  public int getItemViewType(int position) {
    DebugItem item = getItem(position);
    return rendererTypes.indexOfRendererType(item.getRendererType());
  }


  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    DebugItem item = getItem(position);
    // Created from context on the first getView call and reused afterwards.
    if (inflater == null) {
      inflater = LayoutInflater.from(context);
    }
    return rendererFactory.createRenderer(item, convertView, inflater).getView();
  }
}
