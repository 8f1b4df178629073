/*
 * Drives an SMS auto-fill script inside a WebView. attachWebView registers a Java bridge under the
 * name NovumHost and stores a bootstrap script. Each command re-evaluates that script and then
 * calls a method on SmsAutoFill.v1 with escaped string arguments. canSubmitCode hands a fresh
 * Deferred to the bridge, so the page's handleResponse call resolves it, and maps the answer to
 * true only for the exact text "true". attachWebView has to run before any command, because
 * executeCommand uses the stored WebView.
 */
package com.elrefen.messenger.global.novum.ui;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class SmsAutoFillJsApi {

  public final DeferredFactory deferredFactory;
  public WebView webView;
  public String bootstrapScript;
  public SmsAutoFillJavascriptInterface javascriptInterface;

  @Inject
  public SmsAutoFillJsApi(DeferredFactory deferredFactory,
      SmsAutoFillJavascriptInterface javascriptInterface) {
    this.deferredFactory = deferredFactory;
    this.javascriptInterface = javascriptInterface;
  }

  @SuppressLint("AddJavascriptInterface")
  public void attachWebView(WebView webView, String bootstrapScript) {
    this.webView = webView;
    this.bootstrapScript = bootstrapScript;
    this.webView.addJavascriptInterface(javascriptInterface, "NovumHost");
  }

  public void submitCode(String code) {
    executeCommand(Command.SUBMIT_CODE, code);
  }

  public Promise<Boolean, Exception, Void> canSubmitCode() {
    Deferred<String, Exception, Void> commandDeferred = deferredFactory.build();
    // With no bootstrap script there is no page API to ask, so the answer resolves to false at
    // once.
    if (bootstrapScript != null) {
      // The deferred is registered before the command is sent, so the page's reply reaches this
      // deferred and not an earlier one.
      javascriptInterface.setDeferred(commandDeferred);
      executeCommand(Command.CAN_SUBMIT_CODE);
    } else {
      commandDeferred.resolve("false");
    }
    return commandDeferred.then((Done.Filter.Computation<String, Boolean>) "true"::equals);
  }

  public final void executeCommand(Command command, Object... params) {
    // The bootstrap script is evaluated again before every command; String.valueOf turns a missing
    // script into the text null instead of throwing.
    webView.loadUrl("javascript:eval('" + escapeJsString(String.valueOf(bootstrapScript)) + "')");
    String commandString = String.format(("javascript:SmsAutoFill.v1.%1s(%2s)"),
        command,
        Stream.of(params).map(p -> String.format("\"%s\"", escapeJsString(p.toString())))
            .collect(Collectors.joining(",")))
        .replaceAll(" ", "");
    webView.loadUrl(commandString);
    Logger.d("SmsAutoFillJsApi", "command executed : " + command);
  }

  private static String escapeJsString(String value) {
    StringBuilder builder = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
        builder.append(c);
      } else {
        builder.append(String.format("\\u%04x", (int) c));
      }
    }
    return builder.toString();
  }

  public static class SmsAutoFillJavascriptInterface {

    public Deferred<String, Exception, Void> deferred;

    @Inject
    public SmsAutoFillJavascriptInterface() {
    }

    @JavascriptInterface
    public void handleResponse(String response) {
      // Only a deferred that is still pending gets resolved, so a late or repeated reply is
      // dropped.
      if (deferred.isPending()) {
        deferred.resolve(response);
      }
    }

    public void setDeferred(Deferred<String, Exception, Void> deferred) {
      this.deferred = deferred;
    }
  }

  /**
   * toString returns the JavaScript method name, which is what executeCommand inserts into the
   * call.
   */
  enum Command {
    SUBMIT_CODE("submitCode"),
    CAN_SUBMIT_CODE("canSubmitCode");

    public final String command;

    Command(String command) {
      this.command = command;
    }

    @Override
    public String toString() {
      return command;
    }
  }
}
