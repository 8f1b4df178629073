package com.elrefen.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.ui.databinding.ActionBarMaterialBindableBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of the ui module: binds its one binding layout, action_bar_material_bindable
 * (included by the app's screens), and leaves the rest to the base adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.action_bar_material_bindable) {
            if ("layout/action_bar_material_bindable_0".equals(view.getTag())) {
                return new ActionBarMaterialBindableBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for action_bar_material_bindable is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/action_bar_material_bindable_0".equals(tag) ? R.layout.action_bar_material_bindable : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }
}
