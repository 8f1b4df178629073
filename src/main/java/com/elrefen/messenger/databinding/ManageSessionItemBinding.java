/*
 * Abstract binding for one device-session row, exposing its avatar, name, status and detail views
 * and the bindable device session. The concrete subclass supplies setDeviceSession and updates the
 * views.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel;

public abstract class ManageSessionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView detailText;
    @Bindable
    public DeviceSessionViewModel mDeviceSession;
    /**
     * Takes seven views but keeps four; the guideline, separator and second-line text are not
     * stored.
     */
    public ManageSessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline avatarHelper, ImageView avatarImage, TextView nameText, View separatorBellowTitle
        , TextView secondLineText, TextView statusText, TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.detailText = detailText;
    }
    public abstract void setDeviceSession(@Nullable DeviceSessionViewModel deviceSession);
}
