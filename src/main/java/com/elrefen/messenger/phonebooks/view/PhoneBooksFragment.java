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

/**
 * A preference-styled screen that lists phone books and requests contacts permission when the view
 * model asks for it.
 */
public class PhoneBooksFragment extends BasePreferenceFragment {

    @Inject public PhoneBookListViewModel listViewModel;
    @Inject public PhoneBookRendererAdapter rendererAdapter;
    @Inject public ContactsPermissionsManager permissionsManager;

    public FragmentPhonebooksBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TypedArray a = this.mStyledContext.obtainStyledAttributes(null,
                androidx.preference.R.styleable.PreferenceFragmentCompat, androidx.preference.R.attr.preferenceFragmentCompatStyle, 0);
        // If the theme gives no layout, the current mLayoutResId stays.
        this.mLayoutResId = a.getResourceId(
                androidx.preference.R.styleable
                        .PreferenceFragmentCompat_android_layout, this.mLayoutResId);
        Drawable divider = a.getDrawable(
                androidx.preference.R.styleable.PreferenceFragmentCompat_android_divider);
        // -1 marks an absent attribute. The divider height is then left unchanged.
        int dividerHeight = a.getDimensionPixelSize(
                androidx.preference.R.styleable.PreferenceFragmentCompat_android_dividerHeight, -1);
        boolean allowDividerAfterLastItem = a.getBoolean(
                androidx.preference.R.styleable.PreferenceFragmentCompat_allowDividerAfterLastItem,
                true);
        // The TypedArray is recycled only after every attribute has been read. No reads may
        // follow.
        a.recycle();
        // Inflating with the styled context lets preference theme attributes resolve.
        LayoutInflater themedInflater = inflater.cloneInContext(this.mStyledContext);
        View view = themedInflater.inflate(this.mLayoutResId, container, false);
        View personalizationFeedbackView = view.findViewById(android.R.id.list_container);

        // list_container must be a ViewGroup to host the RecyclerView. Any other view type throws.
        if (personalizationFeedbackView instanceof ViewGroup) {
            ViewGroup rawListContainer = (ViewGroup)personalizationFeedbackView;
            RecyclerView lv = this.onCreateRecyclerView(themedInflater, rawListContainer, savedInstanceState);
            if (lv == null) {
                throw new RuntimeException("Could not create RecyclerView");
            } else {
                this.mList = lv;
                this.mList.addItemDecoration(this.mDividerDecoration);
                this.setDivider(divider);
                if (dividerHeight != -1) {
                    this.setDividerHeight(dividerHeight);
                }

                this.mDividerDecoration.setAllowDividerAfterLastItem(allowDividerAfterLastItem);
                // Adding a view that already has a parent throws, so the list is attached only
                // when it is unparented.
                if (this.mList.getParent() == null) {
                    rawListContainer.addView(this.mList);
                }

                this.mHandler.post(this.mRequestFocus);
                // The view returned is this binding root, inflated without being attached to
                // container.
                binding = FragmentPhonebooksBinding.inflate(inflater, container, false);
                binding.setListViewModel(listViewModel);
                // The adapter is bound to the view model before it is set on the list.
                rendererAdapter.bindViewModel(listViewModel);
                binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.list.addItemDecoration(new DividerItemDecoration(getContext(), rendererAdapter));
                binding.list.setItemAnimator(null);
                binding.list.setAdapter(rendererAdapter);
                listViewModel.phoneBooks.addOnListChangedCallback(new OnListChangedCallbackAdapter<>(items ->
                        rendererAdapter.updateItems(items)));
                // Fires on every change of permissionRequired but acts only when the value is
                // true.
                listViewModel.permissionRequired.addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(() -> {
                    if (listViewModel.permissionRequired.get()) {
                        // Without an activity, the permission check and request are skipped, yet
                        // loadPhoneBooks still runs.
                        if (getActivity() != null) {
                            if (permissionsManager.hasPermissions()) {
                                listViewModel.setPermissionsGranted(true);
                            } else {
                                // The outcome arrives in onRequestPermissionsResult under the
                                // CONTACTS request code.
                                permissionsManager.requestPermissions(PhoneBooksFragment.this);
                            }
                        }
                        listViewModel.loadPhoneBooks();

                    }
                }));
                return binding.getRoot();
            }
        } else {
            throw new RuntimeException("Content has view with id attribute \'android.R.id.list_container\' that is not a ViewGroup class");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == SystemPermissionRequestCode.CONTACTS.getIndex()) {
            // Permission counts as granted when no entry is DENIED. An empty grantResults also
            // counts as granted, because noneMatch on an empty stream is true.
            listViewModel.setPermissionsGranted(Arrays.stream(grantResults).noneMatch(v -> v == PackageManager.PERMISSION_DENIED));
        } else {
            // Other request codes go to every child fragment.
            for(Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onStart() {
        // mCalled is set directly instead of calling super, which satisfies the framework's check
        // that super was called. Listeners registered here are cleared in onStop.
        mCalled = true;
        mPreferenceManager.setOnPreferenceTreeClickListener((PreferenceManager.OnPreferenceTreeClickListener) this);
        mPreferenceManager.setOnDisplayPreferenceDialogListener((PreferenceManager.OnDisplayPreferenceDialogListener) this);
        // The view model's start and stop track the fragment's visible lifetime.
        listViewModel.start();
    }

    @Override
    public void onStop() {
        mCalled = true;
        mPreferenceManager.setOnPreferenceTreeClickListener((PreferenceManager.OnPreferenceTreeClickListener) null);
        mPreferenceManager.setOnDisplayPreferenceDialogListener((PreferenceManager.OnDisplayPreferenceDialogListener) null);
        listViewModel.stop();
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
