package com.elrefen.messenger.opencamera;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The content: Uri a FileProvider with the given authority serves the file under
 * (FileProvider.getUriForFile).
 */
public interface UriForFileAdapter {

  Uri getUriForFile(Context context, String authority, File file);
}
