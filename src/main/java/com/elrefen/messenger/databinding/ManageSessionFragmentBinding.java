/*
 * Abstract binding for the session-management screen. It exposes the title, icon, subtitle,
 * progress bar, device list and an included item binding for the current device, plus the bindable
 * view model and list adapter. The concrete subclass supplies the setters and keeps the views in
 * sync.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.settingsdetail.ui.adapter.DeviceSessionViewModelAdapter;
import com.elrefen.messenger.settingsdetail.ui.viewmodel.ManageSessionViewModel;
import com.elrefen.ui.feedback.ProgressoBar;

public abstract class ManageSessionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ManageSessionItemBinding includedItem;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ProgressoBar progressBar;
    @NonNull
    public final RecyclerView deviceList;
    @Bindable
    public ManageSessionViewModel mViewModel;
    @Bindable
    public DeviceSessionViewModelAdapter mAdapter;
    /**
     * Receives eight views but keeps six as fields; the two header TextViews are taken only as
     * parameters.
     */
    public ManageSessionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currentDeviceHeader, ManageSessionItemBinding includedItem, TextView titleText, ImageView iconImage
        , TextView subtitleText, ProgressoBar progressBar, TextView otherDevicesHeader, RecyclerView deviceList
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.includedItem = includedItem;
        // Links the included item binding to this one as its containing binding, so it is handled
        // as a child of this binding.
        setContainedBinding(this.includedItem);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.deviceList = deviceList;
    }
    public abstract void setViewModel(@Nullable ManageSessionViewModel viewModel);

    public abstract void setAdapter(@Nullable DeviceSessionViewModelAdapter adapter);
}
