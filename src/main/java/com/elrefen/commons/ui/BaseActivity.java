/*
 * Base activity for injected screens. It wraps the context with the loaded locale, fills intent
 * extras through Dart, creates a weak handler, colors the task entry from the theme and binds
 * ButterKnife views after each setContentView. It records whether it is resumed, so progress
 * dialogs open only in the foreground, and it dismisses them on logout completion and destroy.
 * Gallery picks and camera captures return through onActivityResult and are loaded as Bitmaps by
 * injected helpers. The Bitmaps go to onImagePicked or onPhotoCaptured, which subclasses override.
 * Loss of authentication and account removal both hand off to the close-all-and-restart command.
 */
package com.elrefen.commons.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.elrefen.android.AndroidInfo;
import com.elrefen.commons.handlers.WeakHandlerFactory;
import com.elrefen.commons.ui.adapter.CloseAllActivitiesAndRestartActionCommand;
import com.elrefen.commons.ui.adapter.ConnectivityDiagnosticsManagerForBaseActivity;
import com.elrefen.commons.ui.adapter.GetCapturedPhotoInternalUri;
import com.elrefen.commons.ui.adapter.GetImageFromGallery;
import com.elrefen.commons.ui.adapter.LoadLocale;
import com.elrefen.commons.ui.adapter.ProgressDialogProviderForBaseActivity;
import com.elrefen.commons.ui.adapter.ResourceProviderForBaseActivity;
import com.elrefen.commons.ui.adapter.ScreenTransitionController;
import com.elrefen.commons.ui.adapter.SetCapturedPhotoUri;
import com.elrefen.commons.ui.adapter.ShowSimpleFeedbackDialog;
import com.elrefen.commons.ui.adapter.TakePhoto;
import com.elrefen.commons.ui.behaviour.AccountRemovedListener;
import com.elrefen.commons.ui.behaviour.AuthenticatedScreen;
import com.elrefen.commons.ui.behaviour.LogoutListener;
import com.elrefen.commons.ui.behaviour.Shakeable;
import com.elrefen.commons.ui.behaviour.TapJackingCheckable;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.IoCActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public abstract class BaseActivity extends IoCActivity implements Handler.Callback,
    ActivityCompat.OnRequestPermissionsResultCallback, DestroyableActivity, Shakeable,
    TapJackingCheckable, AuthenticatedScreen, AccountRemovedListener, LogoutListener {

    /**
     * Request codes for the two result flows handled in onActivityResult; any other code goes to
     * the superclass.
     */
    private static final int PICK_IMAGE_FROM_GALLERY_REQUEST = 215;
    private static final int TAKE_PHOTO_REQUEST = 214;

    @Inject public ScreenTransitionController screenTransitionController;
    @Inject public LocalBroadcastManager localBroadcastManager;
    public ProgressDialog progressDialog;
    /**
     * Created in onCreate from weakHandlerFactory with this activity as the callback.
     */
    public Handler handler;
    /**
     * True between onResume and onPause; while it is false, showProgressDialog opens nothing.
     */
    public boolean resumed = false;
    /**
     * When true, the action bar home item acts as back; see onOptionsItemSelected.
     */
    public boolean upEnabled = false;

    @Inject public WeakHandlerFactory weakHandlerFactory;
    @Inject public AndroidInfo androidInfo;

    @Inject public TakePhoto takePhoto;
    @Inject public GetImageFromGallery getImageFromGallery;
    @Inject public ShowSimpleFeedbackDialog showSimpleFeedbackDialog;
    @Inject public CloseAllActivitiesAndRestartActionCommand closeAllActivitiesAndRestartActionCommand;
    @Inject public GetCapturedPhotoInternalUri getCapturedPhotoInternalUri;
    @Inject public SetCapturedPhotoUri setCapturedPhotoUri;
    @Inject public ResourceProviderForBaseActivity resourceProvider;
    @Inject public ProgressDialogProviderForBaseActivity progressDialogProvider;
    @Inject public ConnectivityDiagnosticsManagerForBaseActivity connectivityDiagnosticsManager;

    /**
     * Returning false passes every message on to the Handler's own handleMessage unless a subclass
     * overrides this.
     */
    @Override public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so the locale comes from the static LoadLocale
        // holder; if the holder is empty, the base context is used unwrapped.
        if (this.shouldLoadLocale()) {
            LoadLocale loadLocale = LoadLocale.holder.get();
            if (loadLocale != null) {
                base = loadLocale.wrapContext(base);
            }
        }

        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Dart fills extra-annotated fields from the launching intent before the handler and task
        // description are set up.
        Dart.inject(this);
        this.handler = this.weakHandlerFactory.create(this);

        // Sets only the task color: label and icon are null, and the color is resolved from the
        // theme attribute that the resource provider supplies.
        this.setTaskDescription(new ActivityManager.TaskDescription(null, null,
            MediaSessionCompat.colorFromThemeAttribute((Context) this, this.resourceProvider.getPrimaryDarkColorAttr())));
    }

    /**
     * Static accessor that the anonymous promise callbacks below use to read an activity's
     * captured photo URI.
     */
    public static Uri photoUriOf(BaseActivity activity) {
        return activity.getCapturedPhotoUri();
    }

    /**
     * Empty title, loading text as the details, and not cancelable; like every progress dialog
     * here, it appears only while resumed.
     */
    public void showLoadingDialogNotCancelable() {
        this.showProgressDialog("", this.getString(this.resourceProvider.getLoadingStringRes()), false);
    }

    public void showLoadingDialog() {
        this.showProgressDialogWithMessage(this.getString(this.resourceProvider.getLoadingStringRes()));
    }

    public void showProgressDialogWithMessage(String progressDialogMessage) {
        this.showProgressDialog("", progressDialogMessage, true);
    }

    @Override
    public void onDestroy() {
        // Dismisses any showing progress dialog before the activity is torn down.
        this.dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outStateBundle) {
        // The URI is saved under the key photo_uri_in_db only when one exists; each read goes
        // through the injected helper.
        if(this.getCapturedPhotoUri() != null) {
            outStateBundle.putParcelable("photo_uri_in_db", this.getCapturedPhotoUri());
        }

        super.onSaveInstanceState(outStateBundle);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Both overloads bind ButterKnife right after the layout is set, so annotated views are
        // usable as soon as setContentView returns.
        getDelegate().setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
        ButterKnife.bind(this);
    }

    public void setHomeIcon(@DrawableRes Integer drawableId) {
        ActionBar actionBar = getSupportActionBar();
        // Requires setSupportActionBar to have run first; otherwise throws RuntimeException.
        if (actionBar == null) {
            throw new RuntimeException(
                "Action bar has not been set. Please add a toolbar with setSupportActionBar method before calling this method.");
        }

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // With null the default up indicator stays and only the home button is turned on.
        if (drawableId != null) {
            actionBar.setHomeAsUpIndicator(drawableId);
        }
    }

    public void enableHomeUp() {
        // Turns on both home-as-back handling and the up arrow; throws like setHomeIcon when no
        // action bar is set.
        this.setUpEnabled(true);
        this.setHomeIcon(null);
    }

    public void setUpEnabled(boolean enabled) {
        this.upEnabled = enabled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back only after setUpEnabled(true); otherwise the item goes to the
        // superclass.
        if(item.getItemId() == android.R.id.home && this.upEnabled) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PICK_IMAGE_FROM_GALLERY_REQUEST:
                // Handled only when data is present. The picked URI is stored as the capture URI
                // first, so fetchImage and the later callback both read it back through
                // getCapturedPhotoUri.
                if (data != null) {
                    Uri galleryImageUri = data.getData();
                    this.setCapturedPhotoUri.setUri(galleryImageUri);
                    this.getImageFromGallery.fetchImage(this.getCapturedPhotoUri())
                        .done(new Done.UIContextual<Bitmap, BaseActivity>(this) {
                            @Override public void onDone(Bitmap bitmap) {
                                getContext().dismissLoading();
                                getContext().onImagePicked(bitmap, BaseActivity.photoUriOf(BaseActivity.this));
                            }
                        });
                }
                break;
            case TAKE_PHOTO_REQUEST:
                // A photo is loaded only when the capture URI is still known.
                if (resultCode == Activity.RESULT_OK && this.getCapturedPhotoUri() != null) {
                    this.loadCapturedPhoto();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    public void showAlertDialog(String title, String text, boolean finishOnClose) {
        // A finishing activity shows no dialog. The dialog cannot be cancelled and closes only
        // through OK, which also finishes the activity when finishOnClose is true.
        if (!this.isFinishing()) {
            (new AlertDialog.Builder(this)).setTitle(title).setMessage(text).setCancelable(false)
                .setPositiveButton(this.resourceProvider.getOkStringRes(), (dialog, id) -> {
                    if(finishOnClose) {
                        BaseActivity.this.finish();
                    }

                })
                .show();
        }
    }

    @Override
    public void showFeedbackDialog(int titleRes, int messageRes, int positiveButtonRes, int negativeButtonRes, @NotNull
        DialogInterface.OnClickListener positiveListener, @NotNull DialogInterface.OnClickListener negativeListener,
        boolean cancelable) {
        // Passes every argument unchanged to the injected ShowSimpleFeedbackDialog.
        this.showSimpleFeedbackDialog.showDialog(titleRes, messageRes, positiveButtonRes, negativeButtonRes,
            positiveListener, negativeListener, cancelable);
    }

    public void showProgressDialog(String message, String details, boolean cancellable) {
        // Opens a dialog only if none is showing and the activity is resumed; otherwise the call
        // is dropped, not queued.
        if (this.progressDialog == null || !this.progressDialog.isShowing()) {
            if (this.resumed) {
                // The provider receives details before message. The new dialog replaces the stored
                // reference to any earlier, already hidden one.
                this.progressDialog = this.progressDialogProvider
                    .createProgressDialog(this, details, message, cancellable);
                this.progressDialog.show();
            }
        }
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was created or it is already hidden; the field keeps its
        // reference afterward.
        if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
            this.progressDialog.dismiss();
        }
    }

    public void dismissLoading() {
        this.dismissProgressDialog();
    }

    public void loadCapturedPhoto() {
        this.showLoadingDialog();
        // The always callback dismisses the loading dialog whether the photo load succeeds or
        // fails; done passes the Bitmap and capture URI to onPhotoCaptured only on success.
        this.takePhoto.takePhoto()
            .always(new Always.UIContextual<Bitmap, Exception, BaseActivity>(this) {
                @Override
                public void onAlways(Promise.State state, Bitmap bitmap, Exception e) {
                    BaseActivity.this.dismissProgressDialog();
                }
            })
            .done(new Done.UIContextual<Bitmap, BaseActivity>(this) {
                @Override
                public void onDone(Bitmap bitmap) {
                    BaseActivity activity = BaseActivity.this;
                    activity.onPhotoCaptured(bitmap, BaseActivity.photoUriOf(activity));
                }
            });
    }

    /**
     * Hooks for subclasses; both do nothing by default.
     */
    public void onPhotoCaptured(Bitmap bitmap, Uri imageUri) {
    }

    public void onImagePicked(Bitmap bitmap, Uri imageUri) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, which clears the flag after super.onPause.
        this.resumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Diagnostics start on every onStart and pause on every onPause, so after a pause they
        // stay paused until the next onStart.
        this.connectivityDiagnosticsManager.onStart();
    }

    @Override public void onPause() {
        super.onPause();
        this.connectivityDiagnosticsManager.onPause();
        this.resumed = false;
    }

    public void closeAllActivities() {
        // Delegates to the injected command; ensureAuthenticated and onAccountRemoved both call
        // this.
        this.closeAllActivitiesAndRestartActionCommand.closeAllAndRestart();
    }

    @Override
    public void onLogoutCompleted() {
        // Logout dismisses the dialog here, after onLogoutRequested showed it; if the activity was
        // not resumed at request time, no dialog appeared.
        this.dismissProgressDialog();
    }

    @Override
    public void onLogoutRequested() {
        this.showLoadingDialog();
    }

    @Override
    public void ensureAuthenticated() {
        this.closeAllActivities();
    }

    @Override
    public void onAccountRemoved() {
        this.closeAllActivities();
    }

    /**
     * Cannot be overridden; photoUriOf, onSaveInstanceState and the result flows all get the URI
     * from the injected GetCapturedPhotoInternalUri helper.
     */
    public final Uri getCapturedPhotoUri() {
        return this.getCapturedPhotoInternalUri.getInternalUri();
    }

    /**
     * An override returning false skips the locale wrapping in attachBaseContext.
     */
    public boolean shouldLoadLocale() {
        return true;
    }

    /**
     * Shows the up arrow in the action bar set with setSupportActionBar (viewers opened from a chat).
     */
    public void enableUpNavigation() {
        // Unlike enableHomeUp, this leaves upEnabled unchanged, so home presses are not handled
        // here unless setUpEnabled(true) was also called.
        setHomeIcon(null);
    }

    /**
     * Makes the layout's toolbar this screen's action bar.
     */
    public void setUpToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        // Must run before setHomeIcon, enableHomeUp or setUpActionBar, which throw when there is
        // no action bar.
        setSupportActionBar(toolbar);
    }

    /**
     * Shows the up arrow on the action bar set by setUpToolbar; home then acts as back.
     */
    public void setUpActionBar() {
        enableHomeUp();
    }
}
