/*
 * Maps the explore module's 25 layout resources to their generated ViewDataBinding classes for
 * androidx data binding. A layout resource id is first turned into a local index from 1 to 25
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding, or returns null when the
 * layout is not one of these. getLayoutId works in the reverse direction, from tag string to
 * resource id, through InnerLayoutIdLookup. collectDependencies returns the mappers of the other
 * modules this one depends on.
 */
package com.elrefen.explore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.databinding.ExploreBannerLinkBindingImpl;
import com.elrefen.explore.databinding.ExploreBumperBannerBindingImpl;
import com.elrefen.explore.databinding.ExploreBumperFeaturedCardBindingImpl;
import com.elrefen.explore.databinding.ExploreDetailActivityBindingImpl;
import com.elrefen.explore.databinding.ExploreDetailContentBindingImpl;
import com.elrefen.explore.databinding.ExploreDetailDatasheetBindingImpl;
import com.elrefen.explore.databinding.ExploreDetailDatasheetItemBindingImpl;
import com.elrefen.explore.databinding.ExploreDetailErrorBindingImpl;
import com.elrefen.explore.databinding.ExploreDetailLoadingBindingImpl;
import com.elrefen.explore.databinding.ExploreDetailMediaHeaderBindingImpl;
import com.elrefen.explore.databinding.ExploreErrorCaseBindingImpl;
import com.elrefen.explore.databinding.ExploreFeaturedCarouselBindingImpl;
import com.elrefen.explore.databinding.ExploreImageBannerBindingImpl;
import com.elrefen.explore.databinding.ExploreImageFeaturedCardBindingImpl;
import com.elrefen.explore.databinding.ExploreLinkBindingImpl;
import com.elrefen.explore.databinding.ExploreMediaCardBindingImpl;
import com.elrefen.explore.databinding.ExploreMediaCarouselBindingImpl;
import com.elrefen.explore.databinding.ExploreProductCardBindingImpl;
import com.elrefen.explore.databinding.ExploreProductCarouselBindingImpl;
import com.elrefen.explore.databinding.ExploreResolveUrlActivityBindingImpl;
import com.elrefen.explore.databinding.ExploreSectionTitleBindingImpl;
import com.elrefen.explore.databinding.ExploreSkeletonBindingImpl;
import com.elrefen.explore.databinding.ExploreTariffBindingImpl;
import com.elrefen.explore.databinding.ExploreTermsAndConditionsActivityBindingImpl;
import com.elrefen.explore.databinding.FragmentExploreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an R.layout id to a dense index from 1 to 25 used as the switch label. SparseIntArray.get
   * returns 0 for a missing key, which is why callers treat only values above 0 as layouts of this
   * module. The initial capacity of 25 matches the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Indices follow the alphabetical order of the layout names. Adding a layout needs an entry
    // here, a case in getDataBinder and a tag key in InnerLayoutIdLookup, all built from the same
    // layout name, or lookups in one direction will fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_banner_link, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_bumper_banner, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_bumper_featured_card, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_detail_activity, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_detail_content, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_detail_datasheet, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_detail_datasheet_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_detail_error, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_detail_loading, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_detail_media_header, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_error_case, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_featured_carousel, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_image_banner, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_image_featured_card, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_link, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_media_card, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_media_carousel, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_product_card, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_product_carousel, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_resolve_url_activity, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_section_title, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_skeleton, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_tariff, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_terms_and_conditions_activity, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, 25);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. They cover the androidx base adapters and
    // three other app modules, whose layouts this mapper does not handle itself. Each call creates
    // new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrefen.commons.DataBinderMapperImpl());
    result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
    result.add(new com.elrefen.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only ids 0 and 1 have names; SparseArray.get returns null for any other id rather than
    // throwing.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Turns one inflated root view into its binding. It resolves the local index, requires a tag,
   * then picks the binding class by index and confirms the exact tag string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout from another module is absent from the table, so get returns 0, the if is
    // skipped and the method returns null. That null signals that this mapper does not own the
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module inflated without its generated root tag cannot be matched, so the
      // method fails with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag for its own layout with the _0 suffix. A view whose index
      // matches but whose tag string differs gets an IllegalArgumentException naming the received
      // tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/explore_banner_link_0".equals(tag)) {
            return new ExploreBannerLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_banner_link is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/explore_bumper_banner_0".equals(tag)) {
            return new ExploreBumperBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_bumper_banner is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/explore_bumper_featured_card_0".equals(tag)) {
            return new ExploreBumperFeaturedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_bumper_featured_card is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/explore_detail_activity_0".equals(tag)) {
            return new ExploreDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_detail_activity is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/explore_detail_content_0".equals(tag)) {
            return new ExploreDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_detail_content is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/explore_detail_datasheet_0".equals(tag)) {
            // The explore_detail_datasheet, explore_detail_datasheet_item and
            // explore_detail_media_header bindings take a View array, so the single root is
            // wrapped in a one-element array. These three are also the only layouts the array
            // overload below handles.
            return new ExploreDetailDatasheetBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_detail_datasheet is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/explore_detail_datasheet_item_0".equals(tag)) {
            return new ExploreDetailDatasheetItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_detail_datasheet_item is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/explore_detail_error_0".equals(tag)) {
            return new ExploreDetailErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_detail_error is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/explore_detail_loading_0".equals(tag)) {
            return new ExploreDetailLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_detail_loading is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/explore_detail_media_header_0".equals(tag)) {
            return new ExploreDetailMediaHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_detail_media_header is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/explore_error_case_0".equals(tag)) {
            return new ExploreErrorCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_error_case is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/explore_featured_carousel_0".equals(tag)) {
            return new ExploreFeaturedCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_featured_carousel is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/explore_image_banner_0".equals(tag)) {
            return new ExploreImageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_image_banner is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/explore_image_featured_card_0".equals(tag)) {
            return new ExploreImageFeaturedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_image_featured_card is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/explore_link_0".equals(tag)) {
            return new ExploreLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_link is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/explore_media_card_0".equals(tag)) {
            return new ExploreMediaCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_media_card is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/explore_media_carousel_0".equals(tag)) {
            return new ExploreMediaCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_media_carousel is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/explore_product_card_0".equals(tag)) {
            return new ExploreProductCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_product_card is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/explore_product_carousel_0".equals(tag)) {
            return new ExploreProductCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_product_carousel is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/explore_resolve_url_activity_0".equals(tag)) {
            return new ExploreResolveUrlActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_resolve_url_activity is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/explore_section_title_0".equals(tag)) {
            return new ExploreSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_section_title is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/explore_skeleton_0".equals(tag)) {
            return new ExploreSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_skeleton is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/explore_tariff_0".equals(tag)) {
            return new ExploreTariffBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_tariff is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/explore_terms_and_conditions_activity_0".equals(tag)) {
            return new ExploreTermsAndConditionsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_terms_and_conditions_activity is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for fragment_explore is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layouts outside the table. Every case in the switch either returns or
    // throws, and cases exist for all indices from 1 to 25, so a known index never falls through
    // to here.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, using 0 as the "unknown" answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unrecognized tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/explore_link_0" gives R.layout.explore_link, while "layout/explore_link_1"
    // is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the value is checked before unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding for layouts with several root views, with the array ordered as the caller
   * supplies it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and it decides the binding built for the whole
      // array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the three layouts whose bindings take several roots have cases here. Any other index
      // of this module falls out of the switch and returns null rather than throwing, unlike in
      // the single-view overload.
      switch(localizedLayoutId) {
        case  6: {
          if ("layout/explore_detail_datasheet_0".equals(tag)) {
            return new ExploreDetailDatasheetBindingImpl(component, views);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_detail_datasheet is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/explore_detail_datasheet_item_0".equals(tag)) {
            return new ExploreDetailDatasheetItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_detail_datasheet_item is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/explore_detail_media_header_0".equals(tag)) {
            return new ExploreDetailMediaHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for explore_detail_media_header is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Holds the table of binding variable ids to names. Because it sits in a nested class, the table
   * is filled when convertBrIdToString first reads it, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    public InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-layout-id table, the inverse of the switch in getDataBinder, and is
   * initialized lazily, like InnerBrLookup, on the first getLayoutId call. Each key must equal
   * exactly the string tested in the matching switch case, or a view recognized by getLayoutId
   * would be rejected by getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // All 25 keys end in _0, so each layout has exactly one recognized tag.
      sKeys.put("layout/explore_banner_link_0", R.layout.explore_banner_link);
      sKeys.put("layout/explore_bumper_banner_0", R.layout.explore_bumper_banner);
      sKeys.put("layout/explore_bumper_featured_card_0", R.layout.explore_bumper_featured_card);
      sKeys.put("layout/explore_detail_activity_0", R.layout.explore_detail_activity);
      sKeys.put("layout/explore_detail_content_0", R.layout.explore_detail_content);
      sKeys.put("layout/explore_detail_datasheet_0", R.layout.explore_detail_datasheet);
      sKeys.put("layout/explore_detail_datasheet_item_0", R.layout.explore_detail_datasheet_item);
      sKeys.put("layout/explore_detail_error_0", R.layout.explore_detail_error);
      sKeys.put("layout/explore_detail_loading_0", R.layout.explore_detail_loading);
      sKeys.put("layout/explore_detail_media_header_0", R.layout.explore_detail_media_header);
      sKeys.put("layout/explore_error_case_0", R.layout.explore_error_case);
      sKeys.put("layout/explore_featured_carousel_0", R.layout.explore_featured_carousel);
      sKeys.put("layout/explore_image_banner_0", R.layout.explore_image_banner);
      sKeys.put("layout/explore_image_featured_card_0", R.layout.explore_image_featured_card);
      sKeys.put("layout/explore_link_0", R.layout.explore_link);
      sKeys.put("layout/explore_media_card_0", R.layout.explore_media_card);
      sKeys.put("layout/explore_media_carousel_0", R.layout.explore_media_carousel);
      sKeys.put("layout/explore_product_card_0", R.layout.explore_product_card);
      sKeys.put("layout/explore_product_carousel_0", R.layout.explore_product_carousel);
      sKeys.put("layout/explore_resolve_url_activity_0", R.layout.explore_resolve_url_activity);
      sKeys.put("layout/explore_section_title_0", R.layout.explore_section_title);
      sKeys.put("layout/explore_skeleton_0", R.layout.explore_skeleton);
      sKeys.put("layout/explore_tariff_0", R.layout.explore_tariff);
      sKeys.put("layout/explore_terms_and_conditions_activity_0", R.layout.explore_terms_and_conditions_activity);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
    }

    public InnerLayoutIdLookup() {}
  }
}
