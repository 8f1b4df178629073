/*
 * Developer settings screen built on a Hood debug page view that holds a single page.
 * rebuildRootPage and showCategory both clear and refill that one page, and categoryPageOpen
 * records which of the two is showing so a back press returns from a category to the root.
 * addTweakEntry picks a Hood entry for each Tweak by the type of the tweak or its value; edits are
 * written to the global SharedPreferences under the tweak's key. The presenter is attached after
 * the page is built and detached in onDestroy, and it drives this screen through the
 * DeveloperSettingsView methods.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.favre.lib.hood.Hood;
import at.favre.lib.hood.interfaces.Config;
import at.favre.lib.hood.interfaces.HoodAPI;
import at.favre.lib.hood.interfaces.Page;
import at.favre.lib.hood.interfaces.Pages;
import at.favre.lib.hood.interfaces.actions.BoolConfigAction;
import at.favre.lib.hood.interfaces.actions.ButtonDefinition;
import at.favre.lib.hood.interfaces.values.ChangeableValue;
import at.favre.lib.hood.view.HoodDebugPageView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.commons.ActivityStarter;
import com.elrefen.commons.storage.Global;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.permissions.StoreVideoRecordsPermissionsManager;
import com.elrefen.messenger.settingsdetail.ui.presenter.DebugSettingsPresenter;
import com.elrefen.messenger.tweaks.domain.TweakProvider;
import com.elrefen.messenger.tweaks.view.GroupStatusEntry;
import com.elrefen.messenger.tweaks.view.GroupStatusView;
import com.elrefen.messenger.tweaks.view.SelectableTweakSpinner;
import com.elrefen.storage.tweaks.domain.DynamicBoolean;
import com.elrefen.storage.tweaks.domain.DynamicLabel;
import com.elrefen.storage.tweaks.domain.DynamicString;
import com.elrefen.storage.tweaks.domain.GroupStatus;
import com.elrefen.storage.tweaks.domain.Label;
import com.elrefen.storage.tweaks.domain.PromiseLabel;
import com.elrefen.storage.tweaks.domain.Properties;
import com.elrefen.storage.tweaks.domain.RefreshPageOnComplete;
import com.elrefen.storage.tweaks.domain.SelectableTweak;
import com.elrefen.storage.tweaks.domain.ToggleDynamicString;
import com.elrefen.storage.tweaks.domain.Tweak;
import com.elrefen.storage.tweaks.domain.TweakCategory;
import com.elrefen.storage.tweaks.domain.TweakGroup;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DeveloperSettingsActivity extends IoCActivity
    implements DeveloperSettingsView, ActivityStarter {

  @Inject public DebugSettingsPresenter presenter;
  @Inject public StoreVideoRecordsPermissionsManager storeVideoRecordsPermissionsManager;
  @Inject public TweakProvider tweakProvider;
  @Inject public FeedbackProvider feedbackProvider;
  @Global @Inject public SharedPreferences preferences;

  /**
   * Holds the dialog from the latest showLoading call; null until showLoading first runs, and
   * dismissed in onDestroy if set.
   */
  public ProgressDialog progressDialog;
  public HoodDebugPageView debugPageView;
  /**
   * True while showCategory's content fills the page; onBackPressed reads it to decide between
   * going back to the root and leaving the activity.
   */
  public boolean categoryPageOpen;

  @Override
  public Injector<DeveloperSettingsActivity> createInjector(AppInjectionComponent component) {
    return ((ApplicationInjectionComponent) component)
        .developerSettingsInjectionComponent(new AppActivityModule(this));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.developer_settings_activity);
    debugPageView = findViewById(R.id.debug_view);

    // Only one page is ever added; navigation swaps the entries of this page instead of adding
    // pages.
    Pages pages = Hood.get().createPages(Config.newBuilder().setShowHighlightContent(false).build());

    pages.addNewPage();

    // Must come before rebuildRootPage, which reaches the page through
    // debugPageView.getPages().getFirstPage().
    debugPageView.setPageData(pages);
    rebuildRootPage();
    // The presenter is attached last, so any call it makes back into this view finds the page
    // already built.
    presenter.attachView(this);
  }

  /**
   * Lets the anonymous ChangeableValue in addTweakEntry reach getTweakKey through an explicit
   * instance.
   */
  public static String tweakKeyOf(DeveloperSettingsActivity developerSettingsActivity, Tweak tweak) {
    return developerSettingsActivity.getTweakKey(tweak);
  }

  @Override
  public void onDestroy() {
    presenter.detachView();
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }

  public final void rebuildRootPage() {
    Page rootPage = debugPageView.getPages().getFirstPage();
    // Clearing first keeps repeated rebuilds, such as after a back press, from stacking duplicate
    // entries.
    rootPage.removeEntries();

    // Root page order is: debug tweaks, then one button per category, then the Reset Tweaks
    // button.
    for (Tweak tweak : tweakProvider.getDebugTweaks()) {
      addTweakEntry(rootPage, tweak);
    }

    for (TweakCategory category : tweakProvider.getTweakCategories()) {
      rootPage.add(Hood.get().createActionEntry(new ButtonDefinition(category.getTitle(), (v, e) -> showCategory(category))));
    }

    rootPage.add(Hood.get().createActionEntry(new ButtonDefinition("Reset Tweaks", (v, e) -> presenter.resetTweaksAndReload())));

    debugPageView.refresh();
    // Cleared so the next back press leaves the activity.
    categoryPageOpen = false;
  }

  public final void showCategory(TweakCategory category) {
    Page page = debugPageView.getPages().getFirstPage();
    page.removeEntries();

    // Each group adds a header followed by its tweaks, in the provider's order.
    for (TweakGroup group : tweakProvider.getGroupsForCategory(category)) {
      page.add(Hood.get().createHeaderEntry(group.getTitle()));
      for (Tweak tweak : tweakProvider.getTweaksForGroup(group)) {
        addTweakEntry(page, tweak);
      }
    }

    debugPageView.refresh();
    categoryPageOpen = true;
  }

  /**
   * Branches are tried in order and the first match wins: SelectableTweak is tested on the tweak
   * itself, the rest on its value. A value matching no branch adds no entry of its own, but the
   * subtitle step at the end still runs for every tweak.
   */
  public final void addTweakEntry(Page page, Tweak<?> tweak) {
    if (tweak instanceof SelectableTweak) {
      String key = getTweakKey(tweak);
      page.add(Hood.get().createSingleSelectEntry(new SelectableTweakSpinner((SelectableTweak) tweak, key, preferences)));
    } else if (tweak.getValue() instanceof DynamicLabel) {
      DynamicLabel dynamicLabel = (DynamicLabel) tweak.getValue();
      // Passes a supplier instead of a fixed string, unlike the Label branch, so the text comes
      // from the tweak's current value; a click runs the label's action only if one is present.
      page.add(
          Hood.get()
              .createPropertyEntry(
                  tweak.getTitle(),
                  () -> tweak.getValue().toString(),
                  (v, e) -> dynamicLabel.getAction().ifPresent(Runnable::run),
                  isLongValue(tweak)));
    } else if (tweak.getValue() instanceof GroupStatus) {
      page.add(
          new GroupStatusEntry(
              new GroupStatusView(tweak.getTitle(), (GroupStatus) tweak.getValue())));
    } else if (tweak.getValue() instanceof Label) {
      Label label = (Label) tweak.getValue();
      // The text is fixed when the entry is added.
      page.add(
          Hood.get()
              .createPropertyEntry(
                  tweak.getTitle(),
                  tweak.getValue().toString(),
                  (v, e) -> label.getAction().ifPresent(Runnable::run),
                  isLongValue(tweak)));
    } else if (tweak.getValue() instanceof String) {
      // The shown text is taken once here; clicking opens showEditDialog, which stores the new
      // text in preferences.
      page.add(
          Hood.get().createPropertyEntry(tweak.getTitle(),
              tweak.getValue().toString(),
              (v, e) -> showEditDialog(tweak),
              isLongValue(tweak)));
    } else if (tweak.getValue() instanceof DynamicString) {
      page.add(
          Hood.get().createPropertyEntry(tweak.getTitle(),
              () -> tweak.getValue().toString(),
              (v, e) -> showEditDialog(tweak),
              isLongValue(tweak)));
    } else if (tweak.getValue() instanceof ToggleDynamicString) {
      // Editability is checked at click time, so the dialog opens only while getEditable() yields
      // true.
      page.add(
          Hood.get()
              .createPropertyEntry(
                  tweak.getTitle(),
                  () -> tweak.getValue().toString(),
                  (v, e) -> {
                    if (((ToggleDynamicString) tweak.getValue()).getEditable().get()) {
                      showEditDialog(tweak);
                    }
                  },
                  isLongValue(tweak)));
    } else if (tweak.getValue() instanceof DynamicBoolean) {
      // The switch shows the DynamicBoolean's value but writes toggles to preferences under the
      // tweak key, then refreshes the page so the new value is shown.
      page.add(
          Hood.get()
              .createSwitchEntry(
                  new BoolConfigAction(
                      tweak.getTitle(),
                      new ChangeableValue<Boolean, Boolean>() {
                        @Override
                        public void onChange(Boolean newValue) {
                          preferences
                              .edit()
                              .putBoolean(DeveloperSettingsActivity.tweakKeyOf(DeveloperSettingsActivity.this, tweak), newValue)
                              .apply();
                          refreshPage();
                        }

                        @Override
                        public Boolean getValue() {
                          return ((DynamicBoolean) tweak.getValue()).getValue();
                        }
                      })));
    } else if (tweak.getValue() instanceof Boolean) {
      // The tweak's own value is only the default; the switch reads and writes preferences under
      // the key. For example, with default true and nothing stored the switch shows on; turning it
      // off stores false, and later reads return false.
      String key = getTweakKey(tweak);
      HoodAPI api = Hood.get();
      String title = tweak.getTitle();
      boolean defaultValue = (Boolean) tweak.getValue();
      page.add(
          api.createSwitchEntry(
              new BoolConfigAction(
                  title,
                  new ChangeableValue<Boolean, Boolean>() {
                    @Override
                    public void onChange(Boolean newValue) {
                      preferences.edit().putBoolean(key, newValue).apply();
                    }

                    @Override
                    public Boolean getValue() {
                      return preferences.getBoolean(key, defaultValue);
                    }
                  })));
    } else if (tweak.getValue() instanceof Runnable) {
      page.add(
          Hood.get().createActionEntry(new ButtonDefinition(tweak.getTitle(), (view, entry) -> {
            ((Runnable) tweak.getValue()).run();
          })));

    } else if (tweak.getValue() instanceof Promise) {
      ((Promise) tweak.getValue()).done((Done.UI<List>) tweaks -> {
        for (Object item : tweaks) {
          Tweak childTweak = (Tweak) item;
          page.add(Hood.get().createActionEntry(new ButtonDefinition(childTweak.getTitle(), (view, entry) -> {
            ((Runnable) childTweak.getValue()).run();
          })));
        }
        debugPageView.refresh();
      }).fail((FailCallback) ((Fail.UI<Exception>) exception -> {
        showMessage(Message.ERROR_GENERIC);
      }));
    } else if (tweak.getValue() instanceof PromiseLabel) {
      PromiseLabel promiseLabel = (PromiseLabel) tweak.getValue();
      // The done and fail callbacks both add a property row with the delivered string, so a failed
      // promise still shows its text.
      promiseLabel.getPromise().done((Done.UI<String>) label -> {
        page.add(Hood.get().createPropertyEntry(promiseLabel.getTitle(), label));
        debugPageView.refresh();
      }).fail((FailCallback) ((Fail.UI<String>) label -> {
        page.add(Hood.get().createPropertyEntry(promiseLabel.getTitle(), label));
        debugPageView.refresh();
      }));
    } else if (tweak.getValue() instanceof Properties) {
      // Retrieve is invoked once, while the entry is added; each map entry becomes one property
      // row.
      Stream.of(((Properties) tweak.getValue()).getRetrieve().invoke())
          .forEach(entry -> {
            page.add(Hood.get().createPropertyEntry(entry.getKey(), entry.getValue()));
          });
    } else if (tweak.getValue() instanceof RefreshPageOnComplete) {
      // On click the action's result is cast to Promise; when it resolves, the category of the
      // tweak's group is shown again, and nothing is redrawn if the tweak has no group.
      RefreshPageOnComplete value = (RefreshPageOnComplete) tweak.getValue();
      page.add(Hood.get()
          .createActionEntry(new ButtonDefinition(tweak.getTitle(), (view, entry) ->
              ((Promise) value.getAction().invoke()).done((Done.UI<Boolean>) b -> tweak.getGroup().ifPresent(group -> {
                showCategory(group.getCategory());
              })))));
    }
    // The subtitle is added right away, so rows added later by the Promise and PromiseLabel
    // callbacks land below it.
    tweak.getSubtitle().ifPresent(subtitle -> {
      page.add(Hood.get().createMessageEntry(subtitle));
    });
  }

  /**
   * Only DynamicLabel, Label, DynamicString and String values are measured; true when their text
   * is longer than 20 characters. A 21-character value gives true, a 20-character one gives false,
   * and any other value type gives false.
   */
  public final boolean isLongValue(Tweak<?> tweak) {
    return Optional.of(tweak)
        .filter(
            value ->
                value.getValue() instanceof DynamicLabel
                    || value.getValue() instanceof Label
                    || value.getValue() instanceof DynamicString
                    || value.getValue() instanceof String)
        .map(value -> value.getValue().toString())
        .map(string -> string.length() > 20)
        .orElse(Boolean.valueOf(false));
  }

  public final void showEditDialog(Tweak<?> tweak) {
    // Inflated with no parent; the view is handed to the dialog through setView.
    View editView = getLayoutInflater().inflate(R.layout.edit_dialog, null);
    EditText editText = editView.findViewById(R.id.edit_text);
    // The field starts with the tweak's current value; OK stores the edited text as a String under
    // the tweak key and refreshes the page, and Cancel stores nothing.
    editText.setText(tweak.getValue().toString());

    feedbackProvider
        .alertDialogWithLinkText(tweak.getTitle())
        .setView(editView)
        .setPositiveButton(R.string.dialog_generic_option_ok, (dialog, which) -> {
          String key = getTweakKey(tweak);
          preferences.edit().putString(key, editText.getText().toString()).apply();
          debugPageView.refresh();
        })
        .setNegativeButton(R.string.dialog_generic_option_cancel, (dialog, which) -> dialog.cancel())
        .show();
  }

  public final String getTweakKey(Tweak<?> tweak) {
    // Returns the tweak's key, or an empty string when it has none; every preference read and
    // write in this class goes through it.
    return tweak.getKey().orElse("");
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the request whose code equals the manager's permission request index leads to
    // recordScreen; other codes are handled by super alone.
    if (requestCode == storeVideoRecordsPermissionsManager.getPermissionRequest().getIndex()) {
      presenter.recordScreen();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 2 is routed to the presenter with data and resultCode, in that order; any other
    // code goes to super.
    if (requestCode == 2) {
      presenter.onActivityResult(data, resultCode);
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    // On a category page, back returns to the root page instead of closing the screen.
    if (categoryPageOpen) {
      rebuildRootPage();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void showLoading() {
    // Any earlier dialog is dismissed before its reference is replaced by the new one.
    ProgressDialog progressDialog = this.progressDialog;
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    String message = getResources().getString(R.string.generic_loading);
    ProgressDialog dialog = new ProgressDialog(this, com.elrefen.palette.R.style.AppTheme_AlertDialog);
    dialog.setMessage(message);
    dialog.setTitle("");
    dialog.setIndeterminate(true);
    this.progressDialog = dialog;
    this.progressDialog.show();
  }

  @Override
  public void hideLoading() {
    progressDialog.dismiss();
  }

  @Override
  public void showMessage(Message message) {
    // Each Message maps to a short toast, some from string resources and some with fixed text.
    switch (message) {
      case ERROR_GENERIC:
        feedbackProvider.makeToast(R.string.error_generic, Toast.LENGTH_SHORT).show();
        break;
      case VALID_ENDPOINT:
        feedbackProvider.makeTextToast("valid API Endpoint", Toast.LENGTH_SHORT).show();
        break;
      case INVALID_URL:
        feedbackProvider.makeTextToast("Invalid URL", Toast.LENGTH_SHORT).show();
        break;
      case VIDEO_REPORT_NOT_SUPPORTED:
        feedbackProvider.makeToast(R.string.bug_video_report_not_supported, Toast.LENGTH_SHORT).show();
      break;
      case COPY_TO_CLIPBOARD:
        feedbackProvider.makeToast(R.string.text_copied_to_clipboard_feedback, Toast.LENGTH_SHORT).show();
      break;
      case RESET:
        feedbackProvider.makeTextToast("Tweaks reset", Toast.LENGTH_SHORT).show();
        break;
    }
  }

  @Override
  public void refreshPage() {
    debugPageView.refresh();
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<DeveloperSettingsActivity> {
  }
}
