/*
 * Shows the contact list in a RecyclerView with sticky headers, dividers, a fast scroller and a
 * toolbar search, and serves as the ContactListView of ContactListPresenter. onViewCreated looks
 * up the views, sets up the list and attaches the presenter last; onDestroy detaches it. The
 * toolbar menu is built from presenter.getMenuItems() in onCreateOptionsMenu, configured in
 * onPrepareOptionsMenu and dispatched in onOptionsItemSelected, while searchViewListener passes
 * query, open and close events to the presenter. The presenter answers through showContacts, which
 * rebuilds the adapter and decorations, and through the loading, error and fast-scroller methods.
 */
package com.elrefen.messenger.contactphonebook.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.AdapteeCollection;
import com.elrefen.contacts.domain.search.ContactSearchResult;
import com.elrefen.core.navigation.helper.ToolbarItemsHelper;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCFragment;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactphonebook.presenter.ContactListPresenter;
import com.elrefen.messenger.contactphonebook.view.renderer.ContactRendererAdapter;
import com.elrefen.messenger.contactphonebook.view.renderer.ContactRendererAdapterFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemData;
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewController;
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewControllerFactory;
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewListener;
import com.elrefen.messenger.ui.component.view.actionbar.filterstrategy.ImmediateFilterStrategy;
import com.elrefen.messenger.ui.stickyheader.InlineStickyHeaderDecoration;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.recyclerview.RecyclerViewOnItemClickListener;
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemDecoration;
import com.elrefen.ui.recyclerview.fastscroller.FastScrollerView;

import dagger.Subcomponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactListFragment extends IoCFragment implements ContactListView {

    @Inject public ContactListPresenter presenter;
    @Inject public ContactRendererAdapterFactory rendererAdapterFactory;
    @Inject public ToolbarItemsHelper toolbarItemsHelper;
    @Inject public SearchViewControllerFactory searchViewControllerFactory;
    @Inject public FeedbackProvider feedbackProvider;

    public View loadingView;
    public View emptyCaseView;
    public RecyclerView recyclerView;
    public FastScrollerView fastScrollerView;
    public ContactRendererAdapter adapter;
    public InlineStickyHeaderDecoration stickyHeaderDecoration;
    public DividerItemDecoration dividerDecoration;
    public SearchViewController searchViewController;
    /**
     * Filled in each onPrepareOptionsMenu so that hideMenuItems can hide the presenter's items
     * while search is open; it is cleared first so that entries do not pile up across prepares.
     */
    public List<MenuItem> menuItems = new ArrayList<>();

    /**
     * The host activity must provide InjectionComponentProvider, from which the injection
     * component for this fragment is taken.
     */
    @Override public Injector<ContactListFragment> createInjector(IoCActivity activity) {
        return activity.injectorOfType(InjectionComponentProvider.class).getContactListInjectionComponent();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the options menu callbacks below would not be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_list, container, false);
    }

    @Override public void onDestroy() {
        // Detaches before super.onDestroy, so the presenter stops referring to this view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is rebuilt on every invalidation, so clearing it keeps the presenter's items
        // from being added twice.
        menu.clear();
        for(MenuItemData menuItemData : presenter.getMenuItems()) {
            // Only the id and title are set here; icon, show-as-action flags and visibility are
            // applied in onPrepareOptionsMenu.
            menu.add(Menu.NONE, menuItemData.getMenuItemId(), Menu.NONE, menuItemData.getTitleId());
        }
        inflater.inflate(R.menu.menu_contact_list, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // A new search controller is made each time the menu is created, since the search item and
        // its SearchView are new; it filters immediately and reports to searchViewListener.
        searchViewController = searchViewControllerFactory.create(searchMenuItem, searchView,
                new ImmediateFilterStrategy(), searchViewListener);
        searchViewController.bind();

        toolbarItemsHelper.applyToMenu(menu);
    }

    /**
     * The first presenter item whose id matches runs its command; the method returns false in
     * every case, so the selection is never marked as consumed here.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        for(MenuItemData menuItemData : presenter.getMenuItems()) {
            if (item.getItemId() == menuItemData.getMenuItemId()) {
                menuItemData.getActionCommand().execute();
                break;
            }
        }
        return false;
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        menuItems.clear();
        for(MenuItemData menuItemData : presenter.getMenuItems()) {
            // Every presenter id has to be present in the menu, as onCreateOptionsMenu adds it,
            // because the result is used without a null check.
            MenuItem menuItem = menu.findItem(menuItemData.getMenuItemId());
            menuItem.setIcon(menuItemData.getIconId());
            menuItem.setShowAsActionFlags(menuItemData.getShowAsActionFlags());
            menuItem.setVisible(menuItemData.isVisible());
            menuItems.add(menuItem);
        }
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(R.id.loading);
        emptyCaseView = view.findViewById(R.id.empty_case);
        recyclerView = (RecyclerView) view.findViewById(android.R.id.list);
        fastScrollerView = (FastScrollerView) view.findViewById(R.id.fast_scroller);
        // Asks for the options menu to be rebuilt now that the view and presenter exist.
        getActivity().supportInvalidateOptionsMenu();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //When the list is scrolled we want to hide the keyboard
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the start of a drag hides the keyboard; settling and idle states do not.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
                }
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerViewOnItemClickListener(getContext(), (view1, position) -> {
            // Taps on items that are ContactSearchResult call presenter.onPause; taps on any other
            // item do nothing here.
            if(adapter.getItem(position) instanceof ContactSearchResult){
                presenter.onPause();
            }
        }));

        fastScrollerView.setRecyclerView(recyclerView);
        // Attached last, so any showContacts or showLoading call from the presenter finds the
        // views and layout manager ready.
        presenter.attachView(this);
    }

    public void scrollToTop() {
        // Guards calls made before onViewCreated or after the view is gone.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * A new adapter is built for each result set, and the old sticky-header and divider
     * decorations are removed before new ones bound to this adapter are added, so decorations do
     * not stack over repeated searches.
     */
    @Override public void showContacts(String query, AdapteeCollection adapteeCollection, int totalContacts) {
        adapter = rendererAdapterFactory.createAdapter(query, adapteeCollection);
        recyclerView.setAdapter(adapter);
        recyclerView.removeItemDecoration(stickyHeaderDecoration);
        stickyHeaderDecoration = new InlineStickyHeaderDecoration(adapter);
        recyclerView.addItemDecoration(stickyHeaderDecoration);
        recyclerView.removeItemDecoration(dividerDecoration);
        dividerDecoration = new DividerItemDecoration(getContext(), adapter);
        recyclerView.addItemDecoration(dividerDecoration);

        recyclerView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyCaseView.setVisibility(View.GONE);
    }

    @Override public void showLoadError() {
        // The snackbar is tied to this fragment's root view.
        feedbackProvider.snackbarForView(getView(),
                R.string.cloud_contact_phone_book_load_error_feedback).buildError();
    }

    @Override public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Loading hides both the list and the empty case, while showContacts does the opposite.
     */
    @Override public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyCaseView.setVisibility(View.GONE);
    }

    @Override public void showFastScroller() {
        fastScrollerView.setVisibility(View.VISIBLE);
    }

    @Override public void hideFastScroller() {
        fastScrollerView.setVisibility(View.GONE);
    }

    /**
     * Created as a field initializer, so it already exists when onCreateOptionsMenu hands it to
     * the search controller.
     */
    public SearchViewListener searchViewListener = new SearchViewListener() {
        @Override public void onQueryTextChanged(String newText) {
            presenter.search(newText);
        }

        @Override public void onSearchClosed() {
            // Closing search runs a search with an empty query and rebuilds the menu, which brings
            // back the items that were hidden on open.
            presenter.search("");
            invalidateMenu();
        }

        @Override public void onSearchOpened() {
            // Opening search resets the presenter's search and hides the presenter's menu items
            // collected in onPrepareOptionsMenu.
            presenter.resetSearch();
            hideMenuItems();
        }
    };

    private void hideMenuItems() {
        for (MenuItem menuItem : menuItems) {
            menuItem.setVisible(false);
        }
    }

    private void invalidateMenu() {
        getActivity().invalidateOptionsMenu();
    }

    /**
     * The controller is null until the menu has been created, and only an active search is
     * collapsed.
     */
    public void closeSearch() {
        if(searchViewController != null && searchViewController.isSearchActive()) {
            searchViewController.collapseIfExpanded();
        }
    }

    /**
     * Fragment-scoped Dagger subcomponent that supplies this fragment's injected fields.
     */
    @FragmentSingleton @Subcomponent
    public interface InjectionComponent extends Injector<ContactListFragment> {
    }

    /**
     * Implemented by the injector of the host activity, which createInjector looks up by type.
     */
    public interface InjectionComponentProvider {

        InjectionComponent getContactListInjectionComponent();
    }
}
