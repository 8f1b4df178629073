package com.elrefen.messenger.opencamera;

import android.net.Uri;

import java.io.File;

/**
 * The file: Uri of a file (Uri.fromFile).
 */
public interface UriFromFileAdapter {

  Uri fromFile(File file);
}
