/*
 * Lets the user pick a country dial code from a searchable list and returns it to the caller as an
 * activity result. The full list comes in the launching intent's extras and is decoded into the
 * view model. The search view writes its query into the view model's search text, and each change
 * to the view model's filtered list refills the adapter. When the selected dial code changes, the
 * activity puts it under selected_country_code, sets RESULT_OK and finishes.
 */
package com.elrefen.messenger.verifyphone.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.databinding.ActivityCountryCodePickerBinding;
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewControllerFactory;
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewListener;
import com.elrefen.messenger.ui.component.view.actionbar.filterstrategy.ImmediateFilterStrategy;
import com.elrefen.messenger.ui.stickyheader.InlineStickyHeaderDecoration;
import com.elrefen.messenger.verifyphone.domain.CountryCodeSerializer;
import com.elrefen.messenger.verifyphone.view.countrypicker.CountryCodeAdapter;
import com.elrefen.messenger.verifyphone.viewmodel.CountryCodePickerViewModel;
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemDecoration;

import javax.inject.Inject;

public class CountryCodePickerActivity extends IoCActivity {
    @Inject
    public CountryCodePickerViewModel viewModel;
    @Inject
    public CountryCodeSerializer serializer;
    @Inject
    public CountryCodeAdapter adapter;
    @Inject
    public SearchViewControllerFactory searchViewControllerFactory;

    public ActivityCountryCodePickerBinding binding;

    @Override public Injector<CountryCodePickerActivity> createInjector(AppInjectionComponent appInjectionComponent) {
        // The cast requires the app-wide component to be an ApplicationInjectionComponent, or a
        // ClassCastException follows; the module ties the subcomponent to this activity.
        return ((ApplicationInjectionComponent) appInjectionComponent)
                .countryCodePickerInjectionComponent(new AppActivityModule(this));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Set before the property callbacks below are added, so this first fill triggers neither a
        // list refresh nor a result.
        viewModel.getAllCountryCodes().set(serializer.deserialize(intent.getExtras()));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_code_picker);
        binding.setViewModel(viewModel);
        binding.actionBar.setViewModel(viewModel.getToolBarViewModel());
        setSupportActionBar(binding.actionBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        adapter.setParent(viewModel);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.list.addItemDecoration(new InlineStickyHeaderDecoration(adapter));
        binding.list.addItemDecoration(new DividerItemDecoration(this, adapter));
        binding.fastScroller.setRecyclerView(binding.list);
        // Any change to the selected dial code ends the activity with that code, so a selection is
        // the only path here that returns RESULT_OK.
        viewModel.getSelectedDialCode()
                .addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(this::returnSelectedCountryCode));
        viewModel.getFilteredCountryCodes()
                .addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(this::refreshCountryCodes));
        // One explicit refresh fills the list at start, because the callback above fires only on
        // later changes.
        refreshCountryCodes();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_country_code_picker, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // Query text only goes into the view model's search text; the list is redrawn only when
        // the view model's filtered list changes.
        searchViewControllerFactory.create(searchMenuItem, searchView,
                new ImmediateFilterStrategy(), new SearchListener()).bind();
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, so leaving this way returns no selected code.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void refreshCountryCodes() {
        // Clear, add all and a full notify rebuild the list from the current filtered codes each
        // time.
        adapter.clear();
        adapter.addAll(viewModel.getFilteredCountryCodes().get());
        adapter.notifyDataSetChanged();
    }

    public final void returnSelectedCountryCode() {
        Intent intent = new Intent();
        // Callers read the chosen code under this key.
        intent.putExtra("selected_country_code", viewModel.getSelectedDialCode().get());
        setResult(RESULT_OK, intent);
        finish();
    }

    private class SearchListener implements SearchViewListener {
        @Override
        public void onQueryTextChanged(String query) {
            viewModel.getSearchText().set(query);
        }

        @Override
        public void onSearchClosed() {
            // Closing the search resets the text to empty, which the view model receives like any
            // other query.
            viewModel.getSearchText().set("");
        }

        @Override
        public void onSearchOpened() {

        }
    }

    @ActivitySingleton
    public interface InjectionComponent extends Injector<CountryCodePickerActivity> {
    }
}
