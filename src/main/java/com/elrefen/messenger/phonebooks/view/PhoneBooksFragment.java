/*
 * Preference screen that lists phone books from a PhoneBookListViewModel in its own RecyclerView.
 * The view model's item changes feed the renderer adapter. A true showNoPermissions value either
 * reports permissions as already granted or asks the system for them, and the result comes back
 * through onRequestPermissionsResult. Contact observation runs between onStart and onStop.
 */
package com.elrefen.messenger.phonebooks.view;

import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.commons.ui.databind.OnListChangedCallbackAdapter;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;
import com.elrefen.messenger.databinding.FragmentPhonebooksBinding;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.phonebooks.renderer.PhoneBookRendererAdapter;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel;
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemDecoration;

import java.util.Arrays;

import dagger.Subcomponent;

import javax.inject.Inject;

public class PhoneBooksFragment extends BasePreferenceFragment {

    @Inject public PhoneBookListViewModel listViewModel;
    @Inject public PhoneBookRendererAdapter rendererAdapter;
    @Inject public ContactsPermissionsManager permissionsManager;

    public FragmentPhonebooksBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The preference list is set up by the superclass; the screen shows the binding's own list.
        super.onCreateView(inflater, container, savedInstanceState);
                binding = FragmentPhonebooksBinding.inflate(inflater, container, false);
                binding.setViewModel(listViewModel);
                // The adapter is told which list view model owns its items.
                rendererAdapter.setParent(listViewModel);
                binding.items.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // The divider decoration takes the adapter, which it uses in laying out the
                // dividers between rows.
                binding.items.addItemDecoration(new DividerItemDecoration(getContext(), rendererAdapter));
                binding.items.setItemAnimator(null);
                binding.items.setAdapter(rendererAdapter);
                listViewModel.items.addOnListChangedCallback(new OnListChangedCallbackAdapter<>(items ->
                        rendererAdapter.updateItems(items)));
                // Fires on every change of showNoPermissions but acts only when the value is
                // true.
                listViewModel.showNoPermissions.addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(() -> {
                    if (listViewModel.showNoPermissions.get()) {
                        // If the fragment is detached, the permission step is skipped, but the
                        // phone books are still loaded below.
                        if (getActivity() != null) {
                            // When permission is already held, the view model receives true
                            // directly and no system dialog is shown.
                            if (permissionsManager.hasPermissions()) {
                                listViewModel.onPermissionsResult(true);
                            } else {
                                // The request is made through this fragment so that the answer
                                // arrives in onRequestPermissionsResult below.
                                permissionsManager.requestPermissions(PhoneBooksFragment.this);
                            }
                        }
                        // Loading runs whether permission was granted, requested or skipped.
                        listViewModel.loadPhoneBooks();

                    }
                }));
                return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == SystemPermissionRequestCode.CONTACTS.getIndex()) {
            // Permission counts as granted when results were delivered and no entry is DENIED.
            listViewModel.onPermissionsResult(grantResults.length > 0 && Arrays.stream(grantResults).noneMatch(v -> v == PackageManager.PERMISSION_DENIED));
        } else {
            // Results for other request codes are forwarded to each child fragment so that nested
            // screens get their own answers.
            for(Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onStart() {
        // The superclass registers the preference listeners; they are cleared in onStop.
        super.onStart();
        // Paired with stopObservingContacts in onStop, so contacts are observed only while the
        // fragment is started.
        listViewModel.startObservingContacts();
    }

    @Override
    public void onStop() {
        super.onStop();
        listViewModel.stopObservingContacts();
    }

    @Override
    public Injector<PhoneBooksFragment> createInjector(IoCActivity initializer) {
        return initializer.injectorOfType(InjectionComponentProvider.class).getInjectionComponent();
    }

    public interface InjectionComponentProvider {
        InjectionComponent getInjectionComponent();
    }

    @FragmentSingleton
    @Subcomponent
    public interface InjectionComponent extends Injector<PhoneBooksFragment> {
    }
}
