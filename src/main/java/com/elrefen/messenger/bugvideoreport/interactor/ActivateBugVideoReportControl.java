package com.elrefen.messenger.bugvideoreport.interactor;

import com.elrefen.messenger.bugvideoreport.model.PermissionsData;

/**
 * Turns bug video reporting on with the screen capture consent the user gave.
 */
public interface ActivateBugVideoReportControl {
  void activate(PermissionsData permissionsData);
}
