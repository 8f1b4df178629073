/*
 * Dialog that lists phone books and lets the user accept one, backed by a
 * PhoneBookSelectorViewModel. onCreateDialog wires observable callbacks from the view model to the
 * UI: item changes refresh the adapter, closeRequested dismisses the dialog, and showNoPermissions
 * triggers a contacts permission request. onDestroyView removes the same callback instances. An
 * optional preselected phone book is pushed into the view model before the phone books are loaded.
 */
package com.elrefen.messenger.phonebooks.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrefen.commons.ui.databind.OnListChangedCallbackAdapter;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCDialogFragment;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.DialogChoosePhonebookBinding;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.phonebooks.renderer.PhoneBookRendererAdapter;
import com.elrefen.messenger.phonebooks.viewmodel.ItemViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookSelectorViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookViewModelFactory;
import com.elrefen.phonebooks.domain.PhoneBook;

import javax.inject.Inject;

public class PhoneBookSelectorDialogFragment extends IoCDialogFragment {

    @Inject public PhoneBookViewModelFactory viewModelFactory;
    @Inject public PhoneBookRendererAdapter rendererAdapter;
    @Inject public ContactsPermissionsManager permissionsManager;

    /**
     * Taken from ViewModelProviders, so the same view model survives configuration changes while
     * this fragment is recreated.
     */
    public PhoneBookSelectorViewModel viewModel;
    public DialogChoosePhonebookBinding binding;

    /**
     * The callbacks are kept in fields so that onDestroyView can remove exactly the instances that
     * were added.
     */
    private OnListChangedCallbackAdapter<ObservableList<ItemViewModel>> itemsCallback;
    private Observable.OnPropertyChangedCallback closeCallback;
    private Observable.OnPropertyChangedCallback permissionsCallback;

    /**
     * Set directly by the provider before the fragment is added. A fragment recreated by the
     * framework gets a fresh instance, so this field is then null.
     */
    public PhoneBook phoneBook;

    @Override
    @SuppressLint("InflateParams")
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the dialog window does not exist yet; the root becomes
        // the dialog's custom title.
        binding = DialogChoosePhonebookBinding.inflate(LayoutInflater.from(getContext()), null, false);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PhoneBookSelectorViewModel.class);
        binding.setPhoneBookSelectorViewModel(viewModel);
        // With back-press cancel and outside-touch cancel both turned off, the dialog closes only
        // through the accept button or a closeRequested change.
        setCancelable(false);
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setCustomTitle(binding.getRoot())
                .setPositiveButton(R.string.action_accept, (dialog1, which) -> viewModel.selectCurrentPhoneBook())
                .create();
        dialog.setCanceledOnTouchOutside(false);
        binding.messageText.setVisibility(View.VISIBLE);
        binding.items.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.items.setAdapter(rendererAdapter);
        // Turning off item animations avoids change animations when the whole list is pushed to
        // the adapter again.
        binding.items.setItemAnimator(null);
        // Fills the adapter with the items the view model already holds, because the list callback
        // fires only on later changes.
        rendererAdapter.updateItems(viewModel.items);
        itemsCallback = new OnListChangedCallbackAdapter<>(items -> rendererAdapter.updateItems(items));
        viewModel.items.addOnListChangedCallback(itemsCallback);
        // Any change to closeRequested dismisses the dialog, whatever its new value.
        closeCallback = new OnPropertyChangedCallbackAdapter(this::dismiss);
        viewModel.closeRequested.addOnPropertyChangedCallback(closeCallback);
        permissionsCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (viewModel.showNoPermissions.get()) {
                    // Resetting to false first means the change this triggers re-enters the
                    // callback, reads false and does nothing, so only one request is made per
                    // true.
                    viewModel.showNoPermissions.set(false);
                    permissionsManager.requestPermissionsForLocalAgenda(getActivity());
                }
            }
        };
        viewModel.showNoPermissions.addOnPropertyChangedCallback(permissionsCallback);

        // Preselection must happen before loading so that the loaded list can reflect the chosen
        // id.
        if (phoneBook != null) {
            viewModel.selectedPhoneBookId.set(phoneBook.getId());
        }
        // Loading happens on first creation and whenever the view model holds no list yet, as
        // after the process was restored.
        if (savedInstanceState == null || viewModel.items.isEmpty()) {
            viewModel.loadPhoneBooks();
        }

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewModel is assigned only in onCreateDialog, so it is null if the dialog was never
        // created.
        if (viewModel != null) {
            viewModel.items.removeOnListChangedCallback(itemsCallback);
            viewModel.closeRequested.removeOnPropertyChangedCallback(closeCallback);
            viewModel.showNoPermissions.removeOnPropertyChangedCallback(permissionsCallback);
        }
    }

    @Override
    public Injector<PhoneBookSelectorDialogFragment> createInjector(IoCActivity initializer) {
        return initializer.injectorOfType(InjectionComponentProvider.class)
                .getPhoneBookSelectorInjectionComponent();
    }

    public interface InjectionComponentProvider {
        InjectionComponent getPhoneBookSelectorInjectionComponent();
    }

    @FragmentSingleton
    public interface InjectionComponent extends Injector<PhoneBookSelectorDialogFragment> {

    }
}
