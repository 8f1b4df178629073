/*
 * Container screen that serves as the PhoneBookView of PhoneBookPresenter, swapping one child
 * fragment in phonebook_screen_container between the contact list, the permissions screen and
 * multiplan empty-case screens. onViewCreated attaches the presenter, onVisible starts it and
 * reports the screen, and onDestroyView stops it. When the menu becomes visible it sets the action
 * bar title, or defers that through titlePending until onActivityCreated if no activity is
 * attached yet, and it passes menu visibility on to the contact list child. The contact list
 * fragment is created lazily and kept, so showFragment can see that it is already shown and skip
 * the replace.
 */
package com.elrefen.messenger.contactphonebook.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.ui.BaseFragment;
import com.elrefen.commons.ui.provider.ActionBarProvider;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactphonebook.presenter.PhoneBookPresenter;
import com.elrefen.messenger.multiplan.view.MultiplanEmptyCaseFragment;
import com.elrefen.multiplan.MultiplanContext;
import com.elrefen.multiplan.MultiplanState;

import dagger.Subcomponent;

import javax.inject.Inject;

public class PhoneBookFragment extends BaseFragment
        implements PhoneBookView, PhoneBookPermissionsCallback {

    @Inject public ActionBarProvider actionBarProvider;
    @Inject public PhoneBookPresenter presenter;

    public View loadingView;

    /**
     * Set when the menu becomes visible and cleared once the action bar is updated or the menu is
     * hidden; onActivityCreated finishes an update that could not run earlier.
     */
    public boolean titlePending;
    /**
     * Created on first use by getContactListFragment and then reused, which lets showFragment's
     * equality check skip a redundant replace.
     */
    public ContactListFragment contactListFragment;

    @Override
    public Injector<PhoneBookFragment> createInjector(IoCActivity activity) {
        return activity.injectorOfType(InjectionComponentProvider.class).getPhoneBookInjectionComponent();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_book, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        loadingView = view.findViewById(R.id.loading);
        // Registers this view with the presenter, which also subscribes it to contact sync
        // changes.
        presenter.attachView(this);
    }

    @Override public void onVisible() {
        // The presenter is started on every visibility change, and the reported screen depends on
        // whether the contact list fragment has been created yet.
        presenter.start(this);
        if(contactListFragment != null){
            screenTransitionController.navigateToScreen(Screen.CONTACTS_LIST);
        }else{
            screenTransitionController.navigateToScreen(Screen.PHONEBOOK_SETTING);
        }
    }

    public void scrollListToTop() {
        // Creates the contact list fragment if needed; on a fresh instance scrollToTop does
        // nothing because its RecyclerView is still null.
        ContactListFragment contactListFragment = (ContactListFragment) getContactListFragment();
        contactListFragment.scrollToTop();
    }

    public final Fragment getContactListFragment() {
        if (contactListFragment == null) {
            contactListFragment = new ContactListFragment();
        }
        return contactListFragment;
    }

    @Override public void onDestroyView() {
        // Stops the presenter before the view goes away, so its cancelled requests and removed
        // listeners cannot render into destroyed views.
        presenter.stop();
        super.onDestroyView();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (titlePending) {
            updateActionBar();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Example: menuVisible is true before the activity is attached, so titlePending becomes true,
     * updateActionBar does nothing, and onActivityCreated later sets the title; the child is only
     * updated once this fragment is added.
     */
    @Override public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            titlePending = true;
            updateActionBar();
        } else {
            titlePending = false;
        }
        if (isAdded()) {
            getContactListFragment().setMenuVisibility(menuVisible);
        }
    }

    @Override public void showEmptyCase() {
        // Each multiplan screen is a new MultiplanEmptyCaseFragment in the PHONEBOOK context with
        // the state the presenter matched, so showFragment always replaces the current child.
        Fragment emptyCaseFragment = MultiplanEmptyCaseFragment.newInstance(MultiplanContext.PHONEBOOK,
                MultiplanState.HAS_IPCOMMS_LINES_LOGGED_IN);
        showFragment(emptyCaseFragment);
    }

    @Override public void showError() {
        Fragment emptyCaseFragment = MultiplanEmptyCaseFragment.newInstance(MultiplanContext.PHONEBOOK,
                MultiplanState.HAS_IPCOMMS_LINES_NOT_LOGGED_IN);
        showFragment(emptyCaseFragment);
    }

    @Override public void showNoIpCommsLinesEmptyCase() {
        Fragment fragment = MultiplanEmptyCaseFragment.newInstance(MultiplanContext.PHONEBOOK,
                MultiplanState.HAS_NO_IPCOMMS_LINES);
        showFragment(fragment);
    }

    @Override public void showUnknownStateEmptyCase() {
        Fragment fragment = MultiplanEmptyCaseFragment.newInstance(MultiplanContext.PHONEBOOK,
                MultiplanState.UNKNOWN);
        showFragment(fragment);
    }

    public void closeContactSearch() {
        if (contactListFragment != null) {
            contactListFragment.closeSearch();
        }
    }

    @Override public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override public void showPermissionsScreen() {
        showFragment(PhoneBookPermissionFragment.newInstance());
    }

    @Override public void showPhoneBook() {
        showFragment(getContactListFragment());
        // The list's menu is turned on only when this screen is in a visible state, so a hidden
        // tab does not show its toolbar items.
        if (isStateVisible()) {
            getContactListFragment().setMenuVisibility(true);
        }
    }

    public final void showFragment(Fragment fragment) {
        Activity activity = getActivity();
        // No transaction is made once the activity is missing or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Fragment currentFragment = childFragmentManager.findFragmentById(R.id.phonebook_screen_container);
        // Replacing only when a different instance is shown keeps a repeated showPhoneBook from
        // recreating the list; commitAllowingStateLoss lets a late async result commit after state
        // has been saved without throwing.
        if (!Objects.equals(fragment, currentFragment)) {
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.phonebook_screen_container, fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Does nothing without an attached activity, so titlePending stays set; once attached it
     * clears titlePending even when no action bar is found.
     */
    public final void updateActionBar() {
        if (isActivityAttached()) {
            Optional<ActionBar> possibleActionBar = actionBarProvider.findActionBar(getActivity());
            if (possibleActionBar.isPresent()) {
                possibleActionBar.get().setTitle(getString(R.string.cloud_contact_phonebook_title));
                possibleActionBar.get().setSubtitle("");
            }
            titlePending = false;
        }
    }

    /**
     * Fragment-scoped Dagger subcomponent that supplies the action bar provider and presenter.
     */
    @Subcomponent @FragmentSingleton
    public interface InjectionComponent extends Injector<PhoneBookFragment> {

    }

    /**
     * Implemented by the host activity's injector, which createInjector looks up by type.
     */
    public interface InjectionComponentProvider {

        InjectionComponent getPhoneBookInjectionComponent();

    }
}
