/*
 * Shows the contacts permission screen and passes permission outcomes to a presenter. The factory
 * stores a UI style name in the arguments. onViewCreated binds the empty-state widgets, reads that
 * style back and hands the fragment to presenter.setupView, after which the presenter can drive
 * the PhoneBookPermissionView methods. Clicks on the permit container go to
 * presenter.onButtonClicked. requestContactsPermission either reports an existing grant at once or
 * asks the manager to prompt, and onRequestPermissionsResult reduces the system answer to one
 * boolean for presenter.onPermissionResult. Dependencies come from a Dagger subcomponent that the
 * host activity supplies.
 */
package com.elrefen.messenger.contactphonebook.view;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCFragment;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookPermissionUIStyle;
import com.elrefen.messenger.contactphonebook.presenter.PhoneBookPermissionPresenter;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.Subcomponent;

import javax.inject.Inject;

public class PhoneBookPermissionFragment extends IoCFragment implements PhoneBookPermissionView {

  @Inject public ContactsPermissionsManager contactsPermissionsManager;
  @Inject public PhoneBookPermissionPresenter presenter;
  @Inject public FeedbackProvider feedbackProvider;
  @Inject public StartSystemSettingsActivityAction startSettingsAction;

  /**
   * Widget references are assigned in onViewCreated, so any view method that touches them depends
   * on that having run first.
   */
  public ImageView emptyImage;
  public TextView emptyTitle;
  public TextView emptyExplanation;
  public ViewGroup permitView;

  /**
   * Stores the DEFAULT style's string form under PHONE_BOOK_UI_STYLE, the same key onViewCreated
   * reads back, so the two keys must stay in step.
   */
  public static PhoneBookPermissionFragment newInstance() {
    PhoneBookPermissionUIStyle uiStyle = PhoneBookPermissionUIStyle.DEFAULT;
    PhoneBookPermissionFragment fragment = new PhoneBookPermissionFragment();
    Bundle bundle = new Bundle();
    bundle.putString("PHONE_BOOK_UI_STYLE", uiStyle.toString());
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void showContactsDeniedFeedback() {
    // The snackbar is anchored to this fragment's root view, and its retry action opens the app's
    // system settings page rather than showing the permission prompt again.
    feedbackProvider
          .snackbarForView(
              getView(),
              R.string.sync_contacts_permissions_denied_feedback
          )
          .setAction(
              R.string.phone_book_retry,
              (view) -> startSettingsAction.openAppSettings(getContext())
          )
          .buildInfo();

  }

  @Override
  public void requestContactsPermission() {
    // With no host activity, for example after the fragment is detached, the call does nothing and
    // the presenter receives no result.
    if (getActivity() != null) {
      // An existing grant is reported straight to the presenter as true, and the system prompt is
      // skipped.
      if (contactsPermissionsManager.hasPermissions()) {
        presenter.onPermissionResult(true);
      } else {
        // The prompt is issued through the parent fragment, not through this one.
        contactsPermissionsManager.requestPermissions(getParentFragment());
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_phone_book_permission, container, false);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults
  ) {
    // Only the contacts request code is handled here; any other code is passed to the superclass
    // unchanged.
    if (requestCode == SystemPermissionRequestCode.CONTACTS.getIndex()) {
      // Granted only if results were delivered and none was denied
      boolean granted = grantResults.length > 0;
      // For grantResults {GRANTED, DENIED}, the loop stops at the second entry and reports false.
      // An empty array never enters the loop, so the result stays false.
      for (int result : grantResults) {
        if (result == PackageManager.PERMISSION_DENIED) {
          granted = false;
          break;
        }
      }
      presenter.onPermissionResult(granted);
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // Clears stateSaved each time a new view is created.
    stateSaved = false;
    emptyImage = view.findViewById(R.id.emptycase_image);
    emptyTitle = view.findViewById(R.id.tv_emptycase_title);
    emptyExplanation = view.findViewById(R.id.tv_emptycase_explanation);
    permitView = view.findViewById(R.id.permit);
    // The listener is set on the container itself, so it survives showEmptyState replacing the
    // container's children.
    permitView.setOnClickListener((v) -> presenter.onButtonClicked());
    // Missing arguments or a missing key fall back to DEFAULT instead of failing.
    final String uiStyleName = (getArguments() != null)
        ? getArguments().getString("PHONE_BOOK_UI_STYLE")
        : null;
    final PhoneBookPermissionUIStyle uiStyle = (uiStyleName != null)
        ? PhoneBookPermissionUIStyle.valueOf(uiStyleName)
            : PhoneBookPermissionUIStyle.DEFAULT;
    // Runs last, after every widget field is assigned, because showEmptyState and
    // disablePermitButton dereference those fields.
    presenter.setupView(this, uiStyle);
  }

  @Override
  public void disablePermitButton() {
    permitView.setEnabled(false);
  }

  @Override
  public void showEmptyState(
      Optional<Integer> emptyImage,
      String emptyTitle,
      String emptyExplanation,
      @LayoutRes int emptyActionButton) {
    // A present image id sets the image and shows it; an absent one hides the image with GONE, so
    // it takes no space.
    emptyImage.executeIfPresent((imageRes) -> {
          this.emptyImage.setImageResource(imageRes);
          this.emptyImage.setVisibility(View.VISIBLE);
        }
    ).executeIfAbsent(() -> this.emptyImage.setVisibility(View.GONE));
    this.emptyTitle.setText(emptyTitle);
    this.emptyExplanation.setText(emptyExplanation);
    // Old children are removed first, so repeated calls replace the action button instead of
    // stacking copies. The two-argument inflate attaches the new layout to permitView.
    permitView.removeAllViews();
    LayoutInflater.from(getActivity()).inflate(emptyActionButton, permitView);
  }

  /*
  Injection
   */

  @Override
  public Injector<PhoneBookPermissionFragment> createInjector(IoCActivity activity) {
    // Looks up the activity's component provider by type and returns its fragment subcomponent, so
    // the activity must expose InjectionComponentProvider.
    return activity.injectorOfType(InjectionComponentProvider.class).getPhoneBookPermissionInjectionComponent();
  }

  /**
   * Dagger subcomponent scoped with FragmentSingleton that serves as this fragment's Injector.
   */
  @Subcomponent
  @FragmentSingleton
  public interface InjectionComponent extends Injector<PhoneBookPermissionFragment> {
  }

  /**
   * Implemented by whatever injectorOfType returns for the host activity; it hands the fragment
   * its subcomponent.
   */
  public interface InjectionComponentProvider {
    InjectionComponent getPhoneBookPermissionInjectionComponent();
  }
}
