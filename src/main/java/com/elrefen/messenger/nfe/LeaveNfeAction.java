/*
 * Command that leaves the NFE screen. With a non-empty URL it hands the parsed URI to the deep
 * link processor; otherwise it brings MainActivity to the front and closes the current activity.
 */
package com.elrefen.messenger.nfe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class LeaveNfeAction implements ActionCommand {

    public final ProcessDeepLinkWithWebViewFallback deepLinkProcessor;
    public final Activity activity;
    public final String url;

    public LeaveNfeAction(Activity activity, String url, ProcessDeepLinkWithWebViewFallback deepLinkProcessor) {
        this.activity = activity;
        this.url = url;
        this.deepLinkProcessor = deepLinkProcessor;
    }

    @Override
    public void execute() {
        // TextUtils.isEmpty is true for both a null and a zero-length url, so both take the
        // MainActivity branch.
        if (!TextUtils.isEmpty(url)) {
            deepLinkProcessor.process(Uri.parse(url));
        } else {
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes the
            // activities above it, instead of stacking a new copy; finish() then closes the
            // calling activity.
            Intent intent = new Intent(activity, MainActivity.class).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
