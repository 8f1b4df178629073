/*
 * Shows one slide: title and subtitle text plus an image fetched by URL, with a loading indicator.
 * The fragment's arguments carry the three strings, which onCreate reads. onCreateView inflates
 * the layout and finds the views, and mapViews then fills them and starts the image load.
 * Injection comes from the injector the host activity exposes as InjectionComponentProvider.
 */
package com.elrefen.messenger.nfe.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrefen.common.imageloader.ImageLoader;
import com.elrefen.common.imageloader.interfaces.Callback;
import com.elrefen.common.imageloader.interfaces.Priority;
import com.elrefen.commons.ui.BaseFragment;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;

import dagger.Subcomponent;

import javax.inject.Inject;

public class NfePageItemFragment extends BaseFragment {

    /**
     * Argument keys shared with NfePageFragmentAdapter, which writes the values under them.
     */
    static final String TITLE = "title_key";
    static final String SUBTITLE = "subtitle_key";
    static final String IMAGE_PATH = "image_path_key";

    @Override
    public Injector<NfePageItemFragment> createInjector(IoCActivity iocActivity) {
        // Needs the host activity to offer an InjectionComponentProvider, as NfeActivity's
        // component does.
        return iocActivity.injectorOfType(InjectionComponentProvider.class)
                .getInjectionComponent();
    }

    /**
     * Set in onCreateView and used by mapViews, so mapViews must run after the view exists.
     */
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;
    public ProgressBar loadingIndicator;
    public String title;
    public String subtitle;
    public String imagePath;
    @Inject public ImageLoader imageLoader;

    @FragmentSingleton
    @Subcomponent
    public interface InjectionComponent extends Injector<NfePageItemFragment> {
    }

    public interface InjectionComponentProvider {
        InjectionComponent getInjectionComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment is created without a Bundle, and this line
        // would then throw NullPointerException; NfePageFragmentAdapter always sets one.
        title = getArguments().getString(TITLE);
        subtitle = getArguments().getString(SUBTITLE);
        imagePath = getArguments().getString(IMAGE_PATH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.nfe_page_fragment, container, false);
        loadingIndicator = (ProgressBar) view.findViewById(R.id.nfe_page_loading_indicator);
        titleView = (TextView) view.findViewById(R.id.tv_nfe_page_title);
        subtitleView = (TextView) view.findViewById(R.id.tv_nfe_page_subtitle);
        imageView = (ImageView) view.findViewById(R.id.iv_nfe_page_image);
        return view;
    }

    @Override
    public void mapViews() {
        titleView.setText(title);
        subtitleView.setText(subtitle);
        // Loaded at high priority; both callbacks hide the indicator, so it disappears whether or
        // not the image arrives.
        imageLoader.loadUrl(imagePath)
                .priority(Priority.HIGH)
                .intoWithCallback(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        loadingIndicator.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure() {
                        loadingIndicator.setVisibility(View.GONE);
                    }
                });
    }

    public void releaseViews() {
    }
}
