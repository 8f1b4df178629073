/*
 * Shows toasts, alert dialogs and a connectivity snackbar on the current Activity, and reports how
 * each one closed through a Promise of Result. Most show* overloads only turn string resources
 * into text and fill in defaults (null negative label, cancelable true). They then pass everything
 * on until it reaches showCharSequenceDialogCancelable, which asks FeedbackProvider for a builder
 * and hands it to buildResultDialog. buildResultDialog creates one Deferred per dialog and wires
 * the buttons and the cancel and dismiss callbacks to resolveDeferred, which lets only the first
 * event settle it. The terms dialog adds a clickable span that opens a URL through LoginNavigator.
 */
package com.elrefen.messenger.global;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.NovumLoginErrorDialogBodyBinding;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.ui.feedback.AlertDialogBuilder;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;


public class FeedbackFactory {

  public final Activity activity;
  public final DeferredFactory deferredFactory;
  public final FeedbackProvider feedbackProvider;
  public final ResourceProvider resourceProvider;
  public final LoginNavigator loginNavigator;

  @Inject
  public FeedbackFactory(
      @ForActivity Context context,
      DeferredFactory deferredFactory,
      FeedbackProvider feedbackProvider,
      ResourceProvider resourceProvider,
      LoginNavigator loginNavigator) {
    // The injected context must be an Activity, or this cast throws ClassCastException. Toasts,
    // the layout inflater and dialogs all use it.
    this.activity = (Activity) context;
    this.deferredFactory = deferredFactory;
    this.feedbackProvider = feedbackProvider;
    this.resourceProvider = resourceProvider;
    this.loginNavigator = loginNavigator;
  }

  /**
   * Shows a short toast from a string resource id. Nothing is returned, so the caller gets no
   * result.
   */
  public void showToast(int resId) {
    Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
  }

  public Promise<Result, Void, Void> showResourceDialog(@StringRes int title,
      @StringRes int message) {
    return showTextDialog(
        resourceProvider.getString(title),
        resourceProvider.getString(message)
    );
  }

  /**
   * Uses the generic OK string as the only label, passes null for the second one, and stays
   * cancelable.
   */
  public Promise<Result, Void, Void> showTextDialog(String title, String message) {
    String ok = resourceProvider.getString(R.string.dialog_generic_option_ok);
    return showTextDialogWithOptions(title, message, ok, null);
  }

  /**
   * The returned Promise is dropped, so the caller cannot learn how this dialog closed.
   */
  public void showAcquisitionExpiredDialog() {
    showResourceDialogWithButtons(R.string.acquisition_notification_expired_flow_title,
        R.string.acquisition_notification_expired_flow_description,
        R.string.acquisition_notification_expired_flow_ok_button);
  }

  /**
   * Single-label resource variant with cancelable defaulting to true.
   */
  public Promise<Result, Void, Void> showResourceDialogWithButtons(@StringRes int title,
      @StringRes int message, @StringRes int positive) {
    return showResourceDialogWithButtonsCancelable(title, message, positive, true);
  }

  public Promise<Result, Void, Void> showResourceDialogWithButtonsCancelable(@StringRes int title,
      @StringRes int message, @StringRes int positive, boolean isCancelable) {
    return showTextDialogWithOptionsCancelable(
        resourceProvider.getString(title),
        resourceProvider.getString(message),
        resourceProvider.getString(positive),
        null,
        isCancelable
    );
  }

  /**
   * Two-label resource variant with cancelable defaulting to true.
   */
  public Promise<Result, Void, Void> showResourceDialogWithOptions(@StringRes int title,
      @StringRes int message, @StringRes int positive, @StringRes int negative) {
    return showResourceDialogWithOptionsCancelable(title, message, positive, negative, true);
  }

  public Promise<Result, Void, Void> showResourceDialogWithOptionsCancelable(@StringRes int title,
      @StringRes int message, @StringRes int positive, @StringRes int negative,
      boolean isCancelable) {
    return showTextDialogWithOptionsCancelable(
        resourceProvider.getString(title),
        resourceProvider.getString(message),
        resourceProvider.getString(positive),
        resourceProvider.getString(negative),
        isCancelable
    );
  }

  public Promise<Result, Void, Void> showTextDialogWithOptions(String title, String message,
      String positive, String negative) {
    return showTextDialogWithOptionsCancelable(
        title,
        message,
        positive,
        negative,
        true
    );

  }

  public Promise<Result, Void, Void> showTextDialogWithOptionsCancelable(String title,
      String message, String positive, String negative, boolean isCancelable) {
    // Strings are passed on as CharSequence, so plain text and spanned text share one path.
    return showCharSequenceDialogCancelable(title, message, positive, negative, isCancelable);
  }

  /**
   * Same as showTextDialogWithOptions with a null negative label; it stays cancelable.
   */
  public Promise<Result, Void, Void> showTextDialogWithButtons(String title, String message,
      String positive) {
    return showCharSequenceDialog(title, message, positive, null);
  }

  public Promise<Result, Void, Void> showCharSequenceDialog(String title, CharSequence message,
      String positive, String negative) {
    return showCharSequenceDialogCancelable(title, message, positive, negative, true);
  }

  public Promise<Result, Void, Void> showCharSequenceDialogCancelable(String title,
      CharSequence message, String positive, String negative, boolean isCancelable) {
    // Every text dialog here gets its builder from alertDialogWithLinkText; only
    // showErrorCodeDialog uses the view-based builder.
    AlertDialogBuilder builder = feedbackProvider.alertDialogWithLinkText(message);
    return buildResultDialog(builder, title, positive, negative, isCancelable);
  }

  /**
   * Inflates a custom body holding the message and an optional formatted error code, and always
   * leaves the dialog cancelable.
   */
  public Promise<Result, Void, Void> showErrorCodeDialog(String title,
      CharSequence message, String errorCode, String positive, String negative) {
    NovumLoginErrorDialogBodyBinding binding =
        NovumLoginErrorDialogBodyBinding.inflate(LayoutInflater.from(activity));
    binding.message.setText(message);
    // With errorCode "E42", the label shows novum_login_error_code formatted with E42. A null code
    // sets the label to GONE, so it takes no space.
    if (errorCode != null) {
      binding.errorCode.setText(resourceProvider.getString(R.string.novum_login_error_code, errorCode));
    } else {
      binding.errorCode.setVisibility(View.GONE);
    }
    AlertDialogBuilder builder = feedbackProvider.alertDialogWithView(binding.getRoot());
    return buildResultDialog(builder, title, positive, negative, true);
  }

  /**
   * Creates a new Deferred for this one dialog, attaches callbacks that settle it, shows the
   * dialog and returns the Deferred, which the public methods hand out as a Promise.
   */
  public final Deferred<Result, Void, Void> buildResultDialog(AlertDialogBuilder builder,
      String title, String positive, String negative, boolean isCancelable) {
    Deferred<Result, Void, Void> deferred = deferredFactory.createDeferred();
    // The Result follows the label: the positive text resolves POSITIVE and the negative text
    // resolves NEGATIVE, whichever builder setter carries it. Keep that pairing when editing.
    builder.setTitleText(title)
        .setNegativeButton(positive,
            (dialog, id) -> resolveDeferred(deferred, Result.POSITIVE))
        .setPositiveButton(negative,
            (dialog, id) -> resolveDeferred(deferred, Result.NEGATIVE))
        .setOnCancelListener(dialog -> resolveDeferred(deferred, Result.CANCEL))
        .setOnDismissListener(dialog -> resolveDeferred(deferred, Result.DISMISS))
        .setCancelable(isCancelable)
        .show();
    return deferred;
  }

  /**
   * A dialog can fire several callbacks as it closes, such as a click followed by a dismiss. Only
   * the first one resolves, so the Promise keeps the click's Result.
   */
  public final void resolveDeferred(Deferred<Result, Void, Void> deferred, Result result) {
    if (deferred.isPending()) {
      deferred.resolve(result);
    }
  }

  /**
   * Shows an error snackbar with a retry action instead of a dialog. The Deferred is handed to
   * PositiveFeedbackClickListener, and if it is still pending when the snackbar is dismissed, it
   * resolves with DISMISS.
   */
  public Promise<Result, Void, Void> showNotConnectedDialog() {
    Deferred<Result, Void, Void> deferred = deferredFactory.createDeferred();
    feedbackProvider.activitySnackbar(R.string.novum_login_error_not_connected_feedback)
        .setAction(R.string.novum_login_error_not_connected_feedback_retry, new PositiveFeedbackClickListener(deferred))
        .setCallback(new Snackbar.Callback() {
          @Override public void onDismissed(Snackbar snackbar, int event) {
            // If the retry action has already settled the Deferred, its result is kept.
            if (deferred.isPending()) {
              deferred.resolve(Result.DISMISS);
            }
          }
        })
        .buildError();
    return deferred;
  }

  public Promise<Result, Void, Void> showTermsDialog(String url) {
    // Passes NoOpRunnable.INSTANCE as the link-click hook.
    return showTermsDialogWithLink(url, NoOpRunnable.INSTANCE);
  }

  /**
   * Builds the terms message with a clickable span over the link text and shows it with
   * isCancelable false.
   */
  public Promise<Result, Void, Void> showTermsDialogWithLink(String url, Runnable onTermsClick) {
    String title = resourceProvider.getString(R.string.novum_login_toc_dialog_v2_title);
    String linkText = resourceProvider.getString(R.string.novum_login_toc_dialog_v2_message_link);
    String message = resourceProvider.getString(R.string.novum_login_toc_dialog_v2_message);
    String ok = resourceProvider.getString(R.string.novum_login_toc_dialog_v2_ok_button);
    String cancel = resourceProvider.getString(R.string.novum_login_toc_dialog_v2_cancel_button);
    // A tap on the link runs onTermsClick first and then opens url through LoginNavigator. The tap
    // does not touch the dialog's Deferred.
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override public void onClick(View textView) {
        onTermsClick.run();
        loginNavigator.openUrl(url);
      }
    };
    // indexOf returns -1 when linkText is absent. That case and a match at index 0 both give start
    // 0, so the span then covers the first linkText.length() characters. Example: message "Read
    // our terms" with linkText "terms" gives start 9 and span 9..14.
    int startIndex = message.indexOf(linkText);
    if (startIndex <= 0) {
      startIndex = 0;
    }
    SpannableString fullMessage = new SpannableString(message);
    // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
    fullMessage.setSpan(clickableSpan, startIndex, startIndex + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return showCharSequenceDialogCancelable(title, fullMessage, ok, cancel, false);
  }

  /**
   * How a dialog or snackbar closed: the labelled button pressed, a cancel, or any other
   * dismissal.
   */
  public enum Result {
    POSITIVE, NEGATIVE, CANCEL, DISMISS
  }

}
