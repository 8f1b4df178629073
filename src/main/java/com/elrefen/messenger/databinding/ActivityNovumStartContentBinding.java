package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

/**
 * Holds the views of the start content layout plus the viewModel variable. The binding logic and
 * setViewModel come from a subclass.
 */
public abstract class ActivityNovumStartContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView captionText;

    public ActivityNovumStartContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, TextView titleText, RelativeLayout rootLayout, ImageView imageView
        , ViewPager viewPager, CircleIndicator indicator, TextView subtitleText, Button nextButton
        , TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
        this.captionText = captionText;
    }

    // variables
    @Bindable
    public StartViewModel viewModel;

    public abstract void setViewModel(@Nullable StartViewModel viewModel);

    /**
     * Uses the default binding component and passes the layout id so the matching binding is
     * created. The view must have been inflated from activity_novum_start_content.
     */
    public static ActivityNovumStartContentBinding bind(@NonNull View view) {
        return (ActivityNovumStartContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_novum_start_content);
    }
}
