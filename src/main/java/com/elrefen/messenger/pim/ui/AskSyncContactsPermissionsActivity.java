/*
 * Android screen that implements AskSyncContactsPermissionsView and forwards every user action to
 * the injected presenter. onCreate reads the extra_sync_from_bot intent flag and hands it to
 * bindView, which chooses between an immediate permission request and the two-button layout. The
 * system's permission reply comes back through onRequestPermissionsResult, is filtered by the
 * contacts request code and reduced to one boolean for the presenter. createInjector casts the app
 * component to the messenger component to get this screen's injection component.
 */
package com.elrefen.messenger.pim.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.permissions.action.ShowPermissionsFeedbackDialogActionProvider;
import com.elrefen.messenger.pim.presenter.AskSyncContactsPermissionsPresenter;

import javax.inject.Inject;

public class AskSyncContactsPermissionsActivity extends IoCActivity
        implements AskSyncContactsPermissionsView {

    @Inject public AskSyncContactsPermissionsPresenter presenter;
    @Inject public ContactsPermissionsManager contactsPermissionsManager;
    @Inject public ShowPermissionsFeedbackDialogActionProvider feedbackDialogActionProvider;

    @Override
    public void setupClickListeners() {
        findViewById(R.id.allow_sync).setOnClickListener(view -> presenter.requestContactsPermission());
        findViewById(R.id.not_now).setOnClickListener(view -> presenter.onNotNowClicked());
    }

    @Override
    public void requestContactsPermission() {
        contactsPermissionsManager.requestPermissions(this);
    }

    @Override
    public void showPermissionsDeniedFeedback() {
        feedbackDialogActionProvider.provide(R.string.sync_contacts_permissions_denied_feedback).execute();
    }

    @Override
    public void setLayout(int layout) {
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        // Back works like "not now": sync is disabled and the presenter then finishes the screen,
        // so the superclass back handling is never called.
        presenter.onNotNowClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to false, which gives the two-button layout.
        presenter.bindView(this, getIntent().getBooleanExtra("extra_sync_from_bot", false));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here once the superclass has received
        // them.
        if (requestCode == SystemPermissionRequestCode.CONTACTS.getIndex()) {
            presenter.onPermissionResult(wereAllPermissionsGranted(grantResults));
        }
    }

    /**
     * A single PERMISSION_DENIED makes the whole result false. An empty array returns false.
     */
    private boolean wereAllPermissionsGranted(int[] results) {
        for (int result : results) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return results.length > 0;
    }

    @ActivitySingleton
    public interface InjectionComponent extends Injector<AskSyncContactsPermissionsActivity> {}

    @Override
    public Injector<AskSyncContactsPermissionsActivity> createInjector(AppInjectionComponent appInjectionComponent) {
        // The cast throws ClassCastException if the app component is not an
        // ApplicationInjectionComponent.
        return ((ApplicationInjectionComponent) appInjectionComponent)
                .askSyncContactsPermissionsInjectionComponent(new AppActivityModule(this));
    }
}
