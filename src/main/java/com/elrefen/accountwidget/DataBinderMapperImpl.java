/*
 * Maps this module's two settings layouts to their data binding classes. A layout resource id is
 * first turned into a small local code, then the root view's tag is checked against the expected
 * layout tag before the matching binding is built. The reverse lookups turn a tag back into a
 * layout id and a variable id into its name. collectDependencies lists the mappers of four other
 * modules. Both lookup tables are static and are filled once, when their class loads.
 */
package com.elrefen.accountwidget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.accountwidget.databinding.ScreenAccountWidgetSettingsFragmentBindingImpl;
import com.elrefen.accountwidget.databinding.ScreenAccountWidgetSettingsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SCREENACCOUNTWIDGETSETTINGSFRAGMENT = 1;

  private static final int LAYOUT_SCREENACCOUNTWIDGETSETTINGSITEM = 2;

  /**
   * Keys are R.layout ids and values are the local codes above; a missing key reads as 0, which is
   * why callers test for a value above 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.screen_account_widget_settings_fragment, LAYOUT_SCREENACCOUNTWIDGETSETTINGSFRAGMENT);
    layoutIds.put(R.layout.screen_account_widget_settings_item, LAYOUT_SCREENACCOUNTWIDGETSETTINGSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module gives 0, so neither branch runs and the method
    // falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCREENACCOUNTWIDGETSETTINGSFRAGMENT: {
          // The tag must match exactly; a root tagged for another layout or variant throws instead
          // of binding.
          if ("layout/screen_account_widget_settings_fragment_0".equals(tag)) {
            return new ScreenAccountWidgetSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for screen_account_widget_settings_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENACCOUNTWIDGETSETTINGSITEM: {
          if ("layout/screen_account_widget_settings_item_0".equals(tag)) {
            return new ScreenAccountWidgetSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for screen_account_widget_settings_item is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload builds no binding: it returns null for a null or empty array, or after
    // checking that the first view carries a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, the same value a missing SparseIntArray key gives above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrefen.commons.DataBinderMapperImpl());
    result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
    result.add(new com.elrefen.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/screen_account_widget_settings_fragment_0", R.layout.screen_account_widget_settings_fragment);
      sKeys.put("layout/screen_account_widget_settings_item_0", R.layout.screen_account_widget_settings_item);
    }
  }
}
