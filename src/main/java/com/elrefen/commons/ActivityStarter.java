package com.elrefen.commons;

import android.content.Intent;

/**
 * Starts activities for a result on behalf of a screen (which then receives the result).
 */
public interface ActivityStarter {
  void startActivityForResult(Intent intent, int requestCode);
}
