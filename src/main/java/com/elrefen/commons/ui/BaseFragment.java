/*
 * Base fragment for screens hosted in a BaseActivity. onAttach injects members and argument extras
 * and rejects any other host. onActivityCreated injects again, runs setupGui and resolves the
 * promise of the host activity. A visibility flag kept across recreation is replayed as onVisible
 * when onStart runs, and setStateVisible and setUserVisibleHint both end in
 * onUserVisibilityChanged. ButterKnife bindings are made in onViewCreated and released in
 * onDestroyView. The dialog, menu and finishing helpers do nothing when no host is attached.
 */
package com.elrefen.commons.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.annimon.stream.Optional;
import com.f2prateek.dart.Dart;
import com.elrefen.commons.handlers.WeakHandlerFactory;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.ui.adapter.ScreenTransitionController;
import com.elrefen.commons.ui.provider.ActionBarProvider;
import com.elrefen.ioc.IoCFragment;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredObject;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

import com.elrefen.commons.util.ProviderAndStringUtils;

public abstract class BaseFragment extends IoCFragment implements Handler.Callback {
    /**
     * setupGui maps views and adds listeners only while this is null, so a subclass that assigns
     * it skips that step.
     */
    public View rootView;
    public Handler handler;
    public LayoutInflater layoutInflater;

    /**
     * Saved under state_is_visible and restored in onCreate; onStart replays it as onVisible.
     */
    public boolean stateIsVisible = false;
    /** True between onDestroyView and the next onViewCreated; subclasses reset it there. */
    public boolean viewDestroyed = false;
    /**
     * Set in onStart and not cleared in this class; until it is set, updateVisibility ignores
     * changes.
     */
    public boolean started = false;
    /**
     * Holds the ButterKnife binding from onViewCreated; onDestroyView releases it and sets it to
     * null.
     */
    private Unbinder unbinder;

    @Inject public ScreenTransitionController screenTransitionController;
    @Inject public WeakHandlerFactory weakHandlerFactory;
    @Inject public ActionBarProvider actionBarProvider;

    public BaseFragment() {
        // Instances are not retained across configuration changes, so every field is rebuilt with
        // the new fragment.
        this.setRetainInstance(false);
    }

    public void setupGui() {
        Logger.d("BaseFragment", "setupGUI()");
        // The inflater is looked up from the activity once and cached; getActivity must be
        // non-null here, which holds when called from onActivityCreated.
        if (this.layoutInflater == null) {
            this.layoutInflater = (LayoutInflater)this.getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Mapping runs only when rootView is null and an inflater exists; if either check fails,
        // the method only logs.
        if (this.rootView != null || this.layoutInflater == null) {
            Logger.d("BaseFragment",
                ProviderAndStringUtils.newBuilderFromString(" - guiRootElement already set: ")
                    .append(this.rootView).toString());
            Logger.d("BaseFragment", " - OR inflater is null: " + this.layoutInflater);
        } else {
            Logger.d("BaseFragment", " - mapping GUI and adding listeners.");
            this.mapViews();
            this.addListeners();
        }

    }

    /**
     * Empty hooks that setupGui calls in this order: mapViews, then addListeners.
     */
    public void mapViews() {
    }

    public void addListeners() {
    }

    /**
     * Both route to onUserVisibilityChanged, so overriding it covers visibility from
     * setStateVisible, onStart and setUserVisibleHint alike.
     */
    public void onVisible() {
        this.onUserVisibilityChanged(true);
    }

    public void onInvisible() {
        this.onUserVisibilityChanged(false);
    }

    public void onReady() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * The target type is inferred from the caller; a wrong type fails with ClassCastException at
     * the assignment.
     */
    public <T extends View> T findView(View root, int id) {
        return root.findViewById(id);
    }

    public void updateVisibility(boolean visible) {
        // Before onStart, changes are only stored through setStateVisible; onStart then delivers
        // the stored state.
        if (this.started) {
            if (visible) {
                this.onVisible();
            } else {
                this.onInvisible();
            }
        }

    }

    /**
     * Asked when the section of this fragment is tapped again; fragments with a drawer close it.
     */
    public void hideDrawer() {
    }

    public boolean isStateVisible() {
        return this.stateIsVisible;
    }

    public void setStateVisible(boolean visible) {
        // Stored first, so onStart and onSaveInstanceState see the new value even while
        // updateVisibility does nothing.
        this.stateIsVisible = visible;
        this.updateVisibility(visible);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.d("BaseFragment", "onActivityCreated()");
        // The framework throws after a lifecycle callback if its mCalled flag is false; Fragment's
        // own callbacks only set it (mCalled is package-private in androidx, so super sets it).
        super.onActivityCreated(savedInstanceState);
        // Members are injected here as well as in onAttach; after setupGui, getActivityPromise
        // resolves the deferred now that the activity exists.
        this.injectMembers();
        this.setupGui();
        this.getActivityPromise();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs before the host check, so it also runs for a host that is then rejected.
        this.injectMembers();
        if (!(activity instanceof BaseActivity)) {
            throw new IllegalStateException("BaseFragment can only be attached to a BaseActivity");
        } else {
            Logger.d("BaseFragment", "onAttach()");
            // Dart fills extra-annotated fields from the fragment's arguments bundle.
            Dart.inject(this, this.getArguments());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment has no bundle and keeps stateIsVisible false.
        if (savedInstanceState != null) {
            this.stateIsVisible = savedInstanceState.getBoolean("state_is_visible", false);
        }

        Logger.d("BaseFragment", "onCreate()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d("BaseFragment", "onCreateView()");
        // Returning null means this class supplies no view of its own. The inherited stateSaved
        // flag is cleared here and in onViewCreated and set in onSaveInstanceState.
        this.stateSaved = false;
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the visibility flag is written to the bundle here.
        this.stateSaved = true;
        outState.putBoolean("state_is_visible", this.stateIsVisible);
    }

    @Override
    public void onStart() {
        // started is set and the saved visibility replayed before super.onStart.
        this.started = true;
        if (this.stateIsVisible) {
            this.onVisible();
        }

        super.onStart();
    }

    public void finishActivity() {
        // isActivityAttached requires both that the fragment is not detached and that a host
        // exists.
        if (this.isActivityAttached()) {
            this.getBaseActivity().finish();
        }
    }

    public void showLoadingDialog() {
        // Does nothing without a host; a host that is not resumed also shows nothing.
        if (this.getBaseActivity() != null) {
            this.getBaseActivity().showLoadingDialog();
        }
    }

    public void hideProgressDialog() {
        if (this.getBaseActivity() != null) {
            this.getBaseActivity().dismissProgressDialog();
        }
    }

    public boolean isActivityAttached() {
        // getBaseActivity casts the host, and onAttach rejects any host that is not a
        // BaseActivity.
        return !this.isDetached() && this.getBaseActivity() != null;
    }

    public void setTitle(String title) {
        // The action bar is looked up on every call; if none is found, the title is dropped.
        Optional<ActionBar> actionBar = this.actionBarProvider.findActionBar(this.getActivity());
        if (actionBar.isPresent()) {
            actionBar.get().setTitle(title);
        }

    }

    public void setSubtitle(String subtitle) {
        Optional<ActionBar> actionBar = this.actionBarProvider.findActionBar(this.getActivity());
        if (actionBar.isPresent()) {
            actionBar.get().setSubtitle(subtitle);
        }

    }

    public BaseActivity getBaseActivity() {
        // Unchecked cast; returns null before attach and after detach.
        return (BaseActivity)this.getActivity();
    }

    public Optional<BaseActivity> getOptionalBaseActivity() {
        return Optional.ofNullable((BaseActivity)this.getActivity());
    }

    public void invalidateActivityOptionsMenu() {
        Optional<BaseActivity> baseActivityOptional = this.getOptionalBaseActivity();
        if (baseActivityOptional.isPresent()) {
            baseActivityOptional.get().supportInvalidateOptionsMenu();
        }

    }

    public Handler getHandler() {
        // Created lazily on first request and cached, with this fragment as the callback.
        if (this.handler == null) {
            this.handler = this.weakHandlerFactory.create(this);
        }

        return this.handler;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.stateSaved = false;
        // Binds to the view passed in, not to rootView; the Unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // The flag is set before unbinding; unbind clears the bound view fields, so they must not
        // be used after this.
        viewDestroyed = true;
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
        super.onDestroyView();
    }

    /** True between onResume and onPause. */
    public boolean resumed = false;
    /** Resolved with the hosting activity once it is attached (see onActivityCreated). */
    public Deferred<BaseActivity, Void, Void> activityDeferred = new DeferredObject<>();

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, while onResume sets it after super.onResume.
        this.resumed = false;
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the hint on every call, whether or not the fragment has started;
        // updateVisibility instead waits for onStart.
        this.onUserVisibilityChanged(isVisibleToUser);
    }

    /** Told when the section of this fragment is shown to or hidden from the user. */
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
    }

    /** The user entered this section (while resumed). */
    public void onEnter() {
    }

    /** The user left this section (while resumed). */
    public void onLeave() {
    }

    /** Asked when the section of this fragment is tapped again while shown. */
    public void scrollToTop() {
    }

    /** The hosting activity, now if attached, else once onActivityCreated runs. */
    public Promise<BaseActivity, Void, Void> getActivityPromise() {
        // Resolves at most once; later calls find the deferred no longer pending and return the
        // same promise. onActivityCreated calls this, so listeners attached earlier fire then.
        if (this.activityDeferred.isPending() && this.getBaseActivity() != null) {
            this.activityDeferred.resolve(this.getBaseActivity());
        }
        return this.activityDeferred;
    }

    /**
     * Lets another object apply visibility handling to a given BaseFragment.
     */
    public interface FragmentVisibilityHandler {
        void handleVisibility(BaseFragment fragment);
    }
}
