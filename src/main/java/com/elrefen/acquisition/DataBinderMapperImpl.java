/*
 * Answers data-binding lookups for this module: layout tag to layout id, binding-resource id to
 * name, and view to binding. The layout table has no entries. Binder lookups therefore return null
 * once their tag checks pass, and any real bindings must come from the mappers returned by
 * collectDependencies().
 */
package com.elrefen.acquisition;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static class InnerBrLookup {
    /**
     * Maps binding-resource ids to names: 0 is the catch-all "_all" entry and 1 is "viewModel".
     * convertBrIdToString returns null for any other id, because SparseArray.get returns null for
     * a missing key.
     */
    public static final SparseArray<String> brNames = new SparseArray<>(3);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "viewModel");
    }

    public InnerBrLookup() {}
  }

  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    public InnerLayoutIdLookup() {}
  }

  public static final SparseIntArray tagRequirements = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // While tagRequirements stays empty, get() yields 0 for every layout id and nothing is thrown.
    // In every case the method returns null.
    if(tagRequirements.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns early for a null array, an empty array, or a layout with no tag requirement. This
    // means views[0] below is read only when at least one view exists.
    if(views == null || views.length == 0 || tagRequirements.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    if(tmpVal == null) {
      return 0;
      }
      return tmpVal.intValue();
    }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added: the androidx base adapters plus the
    // commons, toolkit and ui modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrefen.commons.DataBinderMapperImpl());
    result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
    result.add(new com.elrefen.ui.DataBinderMapperImpl());
    return result;
  }
}
