/*
 * Hosts the search empty-case screen. It inflates the layout, exposes its image, title,
 * explanation and button container to the presenter through SearchEmptyCaseView, and forwards
 * screen height changes. On attach it injects its fields, reads the origin name from its arguments
 * and hands itself and the origin to the presenter. Once the view exists it binds the widgets and
 * asks the presenter to render. The size listener is registered in onResume and removed in
 * onPause, so height updates only arrive while the fragment is resumed.
 */
package com.elrefen.messenger.search.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrefen.core.util.screen.ScreenSizeListener;
import com.elrefen.core.util.screen.ScreenSizeUtil;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCFragment;
import com.elrefen.messenger.R;
import com.elrefen.messenger.search.domain.EmptyCaseOrigin;
import com.elrefen.messenger.search.presenter.SearchEmptyCasePresenter;
import com.elrefen.messenger.search.ui.viewmodel.AddContactButtonVM;
import com.elrefen.messenger.search.ui.viewmodel.AddContactButtonVMRenderer;

import dagger.Subcomponent;

import javax.inject.Inject;

public class SearchEmptyCaseFragment extends IoCFragment implements SearchEmptyCaseView, ScreenSizeListener {

    @Inject public ScreenSizeUtil screenSizeUtil;
    @Inject public SearchEmptyCasePresenter presenter;

    public TextView titleView;
    public TextView explanationView;
    public ImageView imageView;
    public LinearLayout buttonsContainer;

    @Override
    public Injector<SearchEmptyCaseFragment> createInjector(IoCActivity activity) {
        // Asks the activity for its InjectionComponentProvider and takes this fragment's
        // subcomponent from it.
        InjectionComponentProvider provider = activity.injectorOfType(InjectionComponentProvider.class);

        return provider.getSearchEmptyCaseInjectionComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection comes first because presenter stays null until then, and setUp is called on it
        // below.
        injectMembers();
        // An arguments bundle must have been set on the fragment, or this call throws.
        String originName = getArguments().getString("EMPTY_CASE_ORIGIN");
        EmptyCaseOrigin origin;
        if(originName != null) {
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            origin = EmptyCaseOrigin.valueOf(originName);
        } else {
            // A missing origin falls back to the no-contacts case, the only one that shows the
            // image and the add button.
            origin = EmptyCaseOrigin.NO_CONTACTS;
        }
        presenter.setUp(this, origin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_empty_case, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewDestroyed = false;
        imageView = (ImageView) view.findViewById(R.id.emptycase_image);
        titleView = (TextView) view.findViewById(R.id.emptycase_title);
        explanationView = (TextView) view.findViewById(R.id.emptycase_explanation);
        buttonsContainer = (LinearLayout) view.findViewById(R.id.emptycase_buttons_container);
        // Rendering waits until each widget reference above is assigned, since the presenter's
        // calls write straight into them.
        presenter.updateView();
    }

    @Override
    public void onPause() {
        super.onPause();
        screenSizeUtil.removeScreenSizeListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity can return null while the fragment is detached, so the listener is only
        // registered when an activity exists.
        if (getActivity() != null) {
            screenSizeUtil.setScreenSizeListener(getActivity(), this);
        }
    }

    @Override
    public void hideImage() {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void showImage() {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int titleResource) {
        titleView.setText(getString(titleResource));
    }

    @Override public void setExplanation(int explanationResource) {
        explanationView.setText(getString(explanationResource));
    }

    /**
     * Only the height is used; the width is ignored.
     */
    @Override
    public void onScreenSizeChanged(int height, int width) {
        presenter.onHeightChanged(height);
    }

    @Override
    public void setImage(int imageResource) {
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), imageResource));
    }

    /**
     * Each call inflates and appends another button to the container, so the button count grows
     * with each no-contacts render.
     */
    @Override public void showAddContactButton(AddContactButtonVM command) {
        AddContactButtonVMRenderer renderer = new AddContactButtonVMRenderer(getActivity().getLayoutInflater(), buttonsContainer,
                    command);
        renderer.render();

    }

    /**
     * Looked up through the activity in createInjector to obtain this fragment's subcomponent.
     */
    public interface InjectionComponentProvider {
        InjectionComponent getSearchEmptyCaseInjectionComponent();
    }

    /**
     * Subcomponent in the fragment-singleton scope whose injector fills the fragment's injected
     * fields.
     */
    @FragmentSingleton
    @Subcomponent
    public static interface InjectionComponent extends Injector<SearchEmptyCaseFragment> {
    }
}
