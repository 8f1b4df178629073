/*
 * Declares the binding base type for the start screen's content layout. It holds ten views set
 * once by the constructor, plus a bindable StartViewModel field that subclasses fill through
 * setViewModel. The static bind attaches a binding to a view that is already inflated, using the
 * default binding component and this layout's id, and returns it under this type.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.novum.ui.viewmodel.StartViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityNovumStartContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button acquisitionButton;
    @NonNull
    public final TextView acquisitionLink;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ViewPager slidesPager;
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final Button signUp;
    @NonNull
    public final TextView tocMessage;
    @NonNull
    public final LinearLayout upperContainer;

    /**
     * _localFieldCount goes to ViewDataBinding. Each view argument is stored in the field of the
     * same name; the fields are final and are never reassigned after this.
     */
    public ActivityNovumStartContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button acquisitionButton, TextView acquisitionLink, RelativeLayout contentContainer, ImageView logo
        , ViewPager slidesPager, CircleIndicator pageIndicator, TextView infoText, Button signUp
        , TextView tocMessage, LinearLayout upperContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acquisitionButton = acquisitionButton;
        this.acquisitionLink = acquisitionLink;
        this.contentContainer = contentContainer;
        this.logo = logo;
        this.slidesPager = slidesPager;
        this.pageIndicator = pageIndicator;
        this.infoText = infoText;
        this.signUp = signUp;
        this.tocMessage = tocMessage;
        this.upperContainer = upperContainer;
    }

    // variables
    @Bindable
    public StartViewModel mViewModel;

    public abstract void setViewModel(@Nullable StartViewModel viewModel);

    /**
     * Passes R.layout.activity_novum_start_content as the expected layout for view and casts the
     * returned binding to this type.
     */
    public static ActivityNovumStartContentBinding bind(@NonNull View view) {
        return (ActivityNovumStartContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_novum_start_content);
    }
}
