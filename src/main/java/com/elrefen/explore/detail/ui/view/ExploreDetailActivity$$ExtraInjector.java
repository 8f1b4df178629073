/*
 * Copies three required string extras (id, type and title) from the source into the activity's
 * fields through Dart's finder.
 */
package com.elrefen.explore.detail.ui.view;

import com.f2prateek.dart.Dart;

@SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
public class ExploreDetailActivity$$ExtraInjector {
  // Each extra is checked before it is assigned, so a missing key throws IllegalStateException and
  // leaves the later fields unset. The casts assume every extra is a String.
  public static void inject(Dart.Finder finder, ExploreDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_explore_detail_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_explore_detail_id' for field 'id' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.id = (String) object;
    object = finder.getExtra(source, "extra_explore_detail_type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_explore_detail_type' for field 'type' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.type = (String) object;
    object = finder.getExtra(source, "extra_explore_detail_title");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_explore_detail_title' for field 'title' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.title = (String) object;
  }
}
