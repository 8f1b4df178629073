/*
 * Maps this app module's layout resources to the binding classes that wrap their inflated views,
 * and answers the reverse lookups from a tag string to a layout id and from a numeric id to a
 * variable name. getDataBinder first turns an R.layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * must carry, and only then constructs the matching binding. getLayoutId runs the other way, from
 * such a tag string back to the R.layout id through InnerLayoutIdLookup, while convertBrIdToString
 * reads names from InnerBrLookup. All three tables are static and each is filled once in a static
 * initializer, so no instance state is involved and no call order is required. Layouts and ids
 * missing from these tables yield null or 0 rather than an error.
 */
package com.elrefen.messenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.databinding.ActionBarMaterialAnimationBindableBindingImpl;
import com.elrefen.messenger.databinding.ActionBarMaterialWithProgressBindableBindingImpl;
import com.elrefen.messenger.databinding.ActivityAppUpdateBindingImpl;
import com.elrefen.messenger.databinding.ActivityCountryCodePickerBindingImpl;
import com.elrefen.messenger.databinding.ActivityLoginLoaderBindingImpl;
import com.elrefen.messenger.databinding.ActivityNovumLoginCodeBindingImpl;
import com.elrefen.messenger.databinding.ActivityNovumLoginOpenIdConnectBindingImpl;
import com.elrefen.messenger.databinding.ActivityNovumLoginOpenIdConnectProgressBindingImpl;
import com.elrefen.messenger.databinding.ActivityNovumLoginPasswordBindingImpl;
import com.elrefen.messenger.databinding.ActivityNovumLoginPhoneBindingImpl;
import com.elrefen.messenger.databinding.ActivityNovumSignUpBindingImpl;
import com.elrefen.messenger.databinding.ActivityNovumStartBindingImpl;
import com.elrefen.messenger.databinding.ActivityNovumStartContentBindingImpl;
import com.elrefen.messenger.databinding.ActivitySignUpBindingImpl;
import com.elrefen.messenger.databinding.ActivitySignUpWithEmailBindingImpl;
import com.elrefen.messenger.databinding.ActivitySignUpWithOauthBindingImpl;
import com.elrefen.messenger.databinding.ActivityStartBindingImpl;
import com.elrefen.messenger.databinding.ActivityStartChooserBindingImpl;
import com.elrefen.messenger.databinding.ActivityStartLoadingBindingImpl;
import com.elrefen.messenger.databinding.ActivityStartLoginBindingImpl;
import com.elrefen.messenger.databinding.DialogChoosePhonebookBindingImpl;
import com.elrefen.messenger.databinding.DialogChoosePhonebookItemBindingImpl;
import com.elrefen.messenger.databinding.DialogUserAccountSelectorBindingImpl;
import com.elrefen.messenger.databinding.DialogUserAccountSelectorItemBindingImpl;
import com.elrefen.messenger.databinding.FingerprintDialogBindingImpl;
import com.elrefen.messenger.databinding.FragmentPhonebooksBindingImpl;
import com.elrefen.messenger.databinding.IpcommsLineSelectorActivityBindingImpl;
import com.elrefen.messenger.databinding.IpcommsLineSelectorDescriptionItemBindingImpl;
import com.elrefen.messenger.databinding.IpcommsLineSelectorFooterItemBindingImpl;
import com.elrefen.messenger.databinding.IpcommsLineSelectorNumberItemBindingImpl;
import com.elrefen.messenger.databinding.ListitemCountryCodeBindingImpl;
import com.elrefen.messenger.databinding.ManageSessionFragmentBindingImpl;
import com.elrefen.messenger.databinding.ManageSessionItemBindingImpl;
import com.elrefen.messenger.databinding.NovumLoginErrorDialogBodyBindingImpl;
import com.elrefen.messenger.databinding.PinSecureSessionBindingImpl;
import com.elrefen.messenger.databinding.ScreenForgotPasswordBindingImpl;
import com.elrefen.messenger.databinding.ScreenVerificationCodeInputBindingImpl;
import com.elrefen.messenger.databinding.ScreenVideoViewBindingImpl;
import com.elrefen.messenger.databinding.SettingsFragmentBindingImpl;
import com.elrefen.messenger.databinding.SettingsFragmentItemFooterBindingImpl;
import com.elrefen.messenger.databinding.SettingsFragmentItemHeaderBindingImpl;
import com.elrefen.messenger.databinding.SettingsFragmentItemOptionRowBindingImpl;
import com.elrefen.messenger.databinding.SettingsFragmentItemSectionBindingImpl;
import com.elrefen.messenger.databinding.TelcoProfileTabRetryViewBindingImpl;
import com.elrefen.messenger.databinding.UserAccountSwitcherAccountItemBindingImpl;
import com.elrefen.messenger.databinding.UserAccountSwitcherMaxLinesItemBindingImpl;
import com.elrefen.messenger.databinding.UserAccountSwitcherNewAccountItemBindingImpl;
import com.elrefen.messenger.databinding.UserAccountSwitcherTitleItemBindingImpl;
import com.elrefen.messenger.databinding.ViewHolderCurrentPhonebookBindingImpl;
import com.elrefen.messenger.databinding.ViewHolderPhonebookBindingImpl;
import com.elrefen.messenger.databinding.ViewHolderPhonebookEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.elrefen.commons.util.ProviderAndStringUtils;

/**
 * Holds no instance fields, so every instance behaves the same and every method reads only the
 * static tables. Adding a layout takes four matching edits: a new LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an InnerLayoutIdLookup
 * entry whose key equals the tag that case checks. Leaving out any one of them makes that layout
 * unbindable or unresolvable from its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 51 with no gaps. They must stay above 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value of 0 or
   * below as "not this module's layout". A layout numbered 0 could therefore never be bound.
   */
  private static final int LAYOUT_ACTIONBARMATERIALANIMATIONBINDABLE = 1;

  private static final int LAYOUT_ACTIONBARMATERIALWITHPROGRESSBINDABLE = 2;

  private static final int LAYOUT_ACTIVITYAPPUPDATE = 3;

  /**
   * Each number must be unique: two equal constants would give the switch in getDataBinder
   * duplicate case labels, which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYCODEPICKER = 4;

  private static final int LAYOUT_ACTIVITYLOGINLOADER = 5;

  private static final int LAYOUT_ACTIVITYNOVUMLOGINCODE = 6;

  private static final int LAYOUT_ACTIVITYNOVUMLOGINOPENIDCONNECT = 7;

  private static final int LAYOUT_ACTIVITYNOVUMLOGINOPENIDCONNECTPROGRESS = 8;

  private static final int LAYOUT_ACTIVITYNOVUMLOGINPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYNOVUMLOGINPHONE = 10;

  private static final int LAYOUT_ACTIVITYNOVUMSIGNUP = 11;

  private static final int LAYOUT_ACTIVITYNOVUMSTART = 12;

  private static final int LAYOUT_ACTIVITYNOVUMSTARTCONTENT = 13;

  private static final int LAYOUT_ACTIVITYSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYSIGNUPWITHEMAIL = 15;

  private static final int LAYOUT_ACTIVITYSIGNUPWITHOAUTH = 16;

  private static final int LAYOUT_ACTIVITYSTART = 17;

  private static final int LAYOUT_ACTIVITYSTARTCHOOSER = 18;

  private static final int LAYOUT_ACTIVITYSTARTLOADING = 19;

  private static final int LAYOUT_ACTIVITYSTARTLOGIN = 20;

  private static final int LAYOUT_DIALOGCHOOSEPHONEBOOK = 21;

  private static final int LAYOUT_DIALOGCHOOSEPHONEBOOKITEM = 22;

  private static final int LAYOUT_DIALOGUSERACCOUNTSELECTOR = 23;

  private static final int LAYOUT_DIALOGUSERACCOUNTSELECTORITEM = 24;

  private static final int LAYOUT_FINGERPRINTDIALOG = 25;

  private static final int LAYOUT_FRAGMENTPHONEBOOKS = 26;

  private static final int LAYOUT_IPCOMMSLINESELECTORACTIVITY = 27;

  private static final int LAYOUT_IPCOMMSLINESELECTORDESCRIPTIONITEM = 28;

  private static final int LAYOUT_IPCOMMSLINESELECTORFOOTERITEM = 29;

  private static final int LAYOUT_IPCOMMSLINESELECTORNUMBERITEM = 30;

  private static final int LAYOUT_LISTITEM_COUNTRY_CODE = 31;

  private static final int LAYOUT_MANAGESESSIONFRAGMENT = 32;

  private static final int LAYOUT_MANAGESESSIONITEM = 33;

  private static final int LAYOUT_NOVUMLOGINERRORDIALOGBODY = 34;

  private static final int LAYOUT_PINSECURESESSION = 35;

  private static final int LAYOUT_SCREENFORGOTPASSWORD = 36;

  private static final int LAYOUT_SCREENVERIFICATIONCODEINPUT = 37;

  private static final int LAYOUT_SCREENVIDEOVIEW = 38;

  private static final int LAYOUT_SETTINGSFRAGMENT = 39;

  private static final int LAYOUT_SETTINGSFRAGMENTITEMFOOTER = 40;

  private static final int LAYOUT_SETTINGSFRAGMENTITEMHEADER = 41;

  private static final int LAYOUT_SETTINGSFRAGMENTITEMOPTIONROW = 42;

  private static final int LAYOUT_SETTINGSFRAGMENTITEMSECTION = 43;

  private static final int LAYOUT_TELCOPROFILETABRETRYVIEW = 44;

  private static final int LAYOUT_USERACCOUNTSWITCHERACCOUNTITEM = 45;

  private static final int LAYOUT_USERACCOUNTSWITCHERMAXLINESITEM = 46;

  private static final int LAYOUT_USERACCOUNTSWITCHERNEWACCOUNTITEM = 47;

  private static final int LAYOUT_USERACCOUNTSWITCHERTITLEITEM = 48;

  private static final int LAYOUT_VIEWHOLDERCURRENTPHONEBOOK = 49;

  private static final int LAYOUT_VIEWHOLDERPHONEBOOK = 50;

  /**
   * The highest number, 51, equals the count of layouts and the initial capacity given to both
   * lookup tables in this class.
   */
  private static final int LAYOUT_VIEWHOLDERPHONEBOOKEMPTY = 51;

  /**
   * Maps R.layout ids, which are large resource values, to the dense numbers 1 to 51 so that
   * getDataBinder can switch on small constants. It is public, static and mutable, and every entry
   * is written once in the static block that follows, before any method of this class runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // One put per layout. For example, R.layout.action_bar_material_animation_bindable is stored
    // with value 1, which later selects the first case of the switch. A layout left out of this
    // block looks up as 0, and getDataBinder then returns null for it even if a switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.action_bar_material_animation_bindable, LAYOUT_ACTIONBARMATERIALANIMATIONBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.action_bar_material_with_progress_bindable, LAYOUT_ACTIONBARMATERIALWITHPROGRESSBINDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_country_code_picker, LAYOUT_ACTIVITYCOUNTRYCODEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_login_loader, LAYOUT_ACTIVITYLOGINLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_novum_login_code, LAYOUT_ACTIVITYNOVUMLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_novum_login_open_id_connect, LAYOUT_ACTIVITYNOVUMLOGINOPENIDCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_novum_login_open_id_connect_progress, LAYOUT_ACTIVITYNOVUMLOGINOPENIDCONNECTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_novum_login_password, LAYOUT_ACTIVITYNOVUMLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_novum_login_phone, LAYOUT_ACTIVITYNOVUMLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_novum_sign_up, LAYOUT_ACTIVITYNOVUMSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_novum_start, LAYOUT_ACTIVITYNOVUMSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_novum_start_content, LAYOUT_ACTIVITYNOVUMSTARTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_sign_up_with_email, LAYOUT_ACTIVITYSIGNUPWITHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_sign_up_with_oauth, LAYOUT_ACTIVITYSIGNUPWITHOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_start_chooser, LAYOUT_ACTIVITYSTARTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_start_loading, LAYOUT_ACTIVITYSTARTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.activity_start_login, LAYOUT_ACTIVITYSTARTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.dialog_choose_phonebook, LAYOUT_DIALOGCHOOSEPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.dialog_choose_phonebook_item, LAYOUT_DIALOGCHOOSEPHONEBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.dialog_user_account_selector, LAYOUT_DIALOGUSERACCOUNTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.dialog_user_account_selector_item, LAYOUT_DIALOGUSERACCOUNTSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.fingerprint_dialog, LAYOUT_FINGERPRINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.fragment_phonebooks, LAYOUT_FRAGMENTPHONEBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.ipcomms_line_selector_activity, LAYOUT_IPCOMMSLINESELECTORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.ipcomms_line_selector_description_item, LAYOUT_IPCOMMSLINESELECTORDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.ipcomms_line_selector_footer_item, LAYOUT_IPCOMMSLINESELECTORFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.ipcomms_line_selector_number_item, LAYOUT_IPCOMMSLINESELECTORNUMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.listitem_country_code, LAYOUT_LISTITEM_COUNTRY_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.manage_session_fragment, LAYOUT_MANAGESESSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.manage_session_item, LAYOUT_MANAGESESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.novum_login_error_dialog_body, LAYOUT_NOVUMLOGINERRORDIALOGBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.pin_secure_session, LAYOUT_PINSECURESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.screen_forgot_password, LAYOUT_SCREENFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.screen_verification_code_input, LAYOUT_SCREENVERIFICATIONCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.screen_video_view, LAYOUT_SCREENVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.settings_fragment_item_footer, LAYOUT_SETTINGSFRAGMENTITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.settings_fragment_item_header, LAYOUT_SETTINGSFRAGMENTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.settings_fragment_item_option_row, LAYOUT_SETTINGSFRAGMENTITEMOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.settings_fragment_item_section, LAYOUT_SETTINGSFRAGMENTITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.telco_profile_tab_retry_view, LAYOUT_TELCOPROFILETABRETRYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.user_account_switcher_account_item, LAYOUT_USERACCOUNTSWITCHERACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.user_account_switcher_max_lines_item, LAYOUT_USERACCOUNTSWITCHERMAXLINESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.user_account_switcher_new_account_item, LAYOUT_USERACCOUNTSWITCHERNEWACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.user_account_switcher_title_item, LAYOUT_USERACCOUNTSWITCHERTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.view_holder_current_phonebook, LAYOUT_VIEWHOLDERCURRENTPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.view_holder_phonebook, LAYOUT_VIEWHOLDERPHONEBOOK);
    // SparseIntArray.put replaces the value for a key that is already present, so two equal
    // R.layout ids would leave only the later internal number. The 51 distinct resource names here
    // give 51 separate entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elrefen.messenger.R.layout.view_holder_phonebook_empty, LAYOUT_VIEWHOLDERPHONEBOOKEMPTY);
  }

  /**
   * Returns the other mappers to consult alongside this one: the data binding base adapters mapper
   * and six com.elrefen module mappers. Every call builds a new list with new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below. The base adapters mapper comes first, then
    // the module mappers in package-name order, and a caller walking the list sees them in exactly
    // this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrefen.accountwidget.DataBinderMapperImpl());
    result.add(new com.elrefen.acquisition.DataBinderMapperImpl());
    result.add(new com.elrefen.commons.DataBinderMapperImpl());
    result.add(new com.elrefen.explore.DataBinderMapperImpl());
    result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
    result.add(new com.elrefen.ui.DataBinderMapperImpl());
    // Nothing is kept by this object, so each caller owns the returned list and may change it
    // without affecting later calls.
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, or returns null when
   * layoutId is not one of this module's 51 layouts. Known layouts are handled strictly: a missing
   * tag throws RuntimeException and a tag other than the expected one throws
   * IllegalArgumentException, so a null result never means a bad tag. component is passed
   * unchanged to the binding constructor and is not inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, SparseIntArray.get returns 0. Example: an R.layout id that
    // belongs to another module gives 0, so the method skips everything below and returns null
    // without reading view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so view must be non-null on this path, while an
      // unknown layout never touches view at all.
      final Object tag = view.getTag();
      // An untagged root is rejected before the switch. It therefore surfaces as a
      // RuntimeException with the same message for every layout, rather than as the per-layout
      // IllegalArgumentException thrown inside the cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value from 1 to 51 has a case, and each case ends in a return or a throw, so no case
      // falls through into the next. A positive value without a case would leave the switch and
      // reach the final return null.
      switch(localizedLayoutId) {
        // The case labels follow the same numeric order as the constants, 1 through 51, though
        // Java does not require that order.
        case  LAYOUT_ACTIONBARMATERIALANIMATIONBINDABLE: {
          // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". The
          // literal sits on the left of equals, so a tag that is not a String, such as an Integer,
          // simply compares false and reaches the throw below instead of failing with a cast
          // error.
          if ("layout/action_bar_material_animation_bindable_0".equals(tag)) {
            // A fresh binding is built on every call and nothing is cached, so asking twice for
            // the same view creates two separate binding objects.
            return new ActionBarMaterialAnimationBindableBindingImpl(component, view);
          }
          // The message is built by passing fixed text naming the layout and the received tag to
          // ProviderAndStringUtils.concat. Example: a view tagged
          // "layout/action_bar_material_animation_bindable_1" fails the equals above and reaches
          // this throw, and that tag is what the message reports.
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for action_bar_material_animation_bindable is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIONBARMATERIALWITHPROGRESSBINDABLE: {
          if ("layout/action_bar_material_with_progress_bindable_0".equals(tag)) {
            return new ActionBarMaterialWithProgressBindableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for action_bar_material_with_progress_bindable is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAPPUPDATE: {
          if ("layout/activity_app_update_0".equals(tag)) {
            return new ActivityAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_app_update is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOUNTRYCODEPICKER: {
          if ("layout/activity_country_code_picker_0".equals(tag)) {
            return new ActivityCountryCodePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_country_code_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGINLOADER: {
          if ("layout/activity_login_loader_0".equals(tag)) {
            return new ActivityLoginLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_login_loader is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOVUMLOGINCODE: {
          if ("layout/activity_novum_login_code_0".equals(tag)) {
            return new ActivityNovumLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_novum_login_code is invalid. Received: ", tag));
        }
        // Tags are compared whole, so one layout's tag cannot satisfy another layout's case even
        // when one name starts with the other. Example:
        // "layout/activity_novum_login_open_id_connect_progress_0" fails the equals in this case,
        // so a view with that tag passed under this layout id throws here.
        case  LAYOUT_ACTIVITYNOVUMLOGINOPENIDCONNECT: {
          if ("layout/activity_novum_login_open_id_connect_0".equals(tag)) {
            return new ActivityNovumLoginOpenIdConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_novum_login_open_id_connect is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOVUMLOGINOPENIDCONNECTPROGRESS: {
          if ("layout/activity_novum_login_open_id_connect_progress_0".equals(tag)) {
            return new ActivityNovumLoginOpenIdConnectProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_novum_login_open_id_connect_progress is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOVUMLOGINPASSWORD: {
          if ("layout/activity_novum_login_password_0".equals(tag)) {
            return new ActivityNovumLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_novum_login_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOVUMLOGINPHONE: {
          if ("layout/activity_novum_login_phone_0".equals(tag)) {
            return new ActivityNovumLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_novum_login_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOVUMSIGNUP: {
          if ("layout/activity_novum_sign_up_0".equals(tag)) {
            return new ActivityNovumSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_novum_sign_up is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOVUMSTART: {
          if ("layout/activity_novum_start_0".equals(tag)) {
            return new ActivityNovumStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_novum_start is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOVUMSTARTCONTENT: {
          if ("layout/activity_novum_start_content_0".equals(tag)) {
            return new ActivityNovumStartContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_novum_start_content is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_sign_up is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNUPWITHEMAIL: {
          if ("layout/activity_sign_up_with_email_0".equals(tag)) {
            return new ActivitySignUpWithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_sign_up_with_email is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNUPWITHOAUTH: {
          if ("layout/activity_sign_up_with_oauth_0".equals(tag)) {
            return new ActivitySignUpWithOauthBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_sign_up_with_oauth is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_start is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTARTCHOOSER: {
          if ("layout/activity_start_chooser_0".equals(tag)) {
            return new ActivityStartChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_start_chooser is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTARTLOADING: {
          if ("layout/activity_start_loading_0".equals(tag)) {
            return new ActivityStartLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_start_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSTARTLOGIN: {
          if ("layout/activity_start_login_0".equals(tag)) {
            return new ActivityStartLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for activity_start_login is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCHOOSEPHONEBOOK: {
          if ("layout/dialog_choose_phonebook_0".equals(tag)) {
            return new DialogChoosePhonebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for dialog_choose_phonebook is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCHOOSEPHONEBOOKITEM: {
          if ("layout/dialog_choose_phonebook_item_0".equals(tag)) {
            return new DialogChoosePhonebookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for dialog_choose_phonebook_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUSERACCOUNTSELECTOR: {
          if ("layout/dialog_user_account_selector_0".equals(tag)) {
            return new DialogUserAccountSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for dialog_user_account_selector is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUSERACCOUNTSELECTORITEM: {
          if ("layout/dialog_user_account_selector_item_0".equals(tag)) {
            return new DialogUserAccountSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for dialog_user_account_selector_item is invalid. Received: ", tag));
        }
        // Worked trace: layoutId R.layout.fingerprint_dialog looks up 25, so this case runs. The
        // tag "layout/fingerprint_dialog_0" returns a FingerprintDialogBindingImpl, while
        // "layout/fingerprint_dialog" without the suffix fails equals and throws.
        case  LAYOUT_FINGERPRINTDIALOG: {
          if ("layout/fingerprint_dialog_0".equals(tag)) {
            return new FingerprintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for fingerprint_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPHONEBOOKS: {
          if ("layout/fragment_phonebooks_0".equals(tag)) {
            return new FragmentPhonebooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for fragment_phonebooks is invalid. Received: ", tag));
        }
        case  LAYOUT_IPCOMMSLINESELECTORACTIVITY: {
          if ("layout/ipcomms_line_selector_activity_0".equals(tag)) {
            return new IpcommsLineSelectorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for ipcomms_line_selector_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_IPCOMMSLINESELECTORDESCRIPTIONITEM: {
          if ("layout/ipcomms_line_selector_description_item_0".equals(tag)) {
            return new IpcommsLineSelectorDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for ipcomms_line_selector_description_item is invalid. Received: ", tag));
        }
        case  LAYOUT_IPCOMMSLINESELECTORFOOTERITEM: {
          if ("layout/ipcomms_line_selector_footer_item_0".equals(tag)) {
            return new IpcommsLineSelectorFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for ipcomms_line_selector_footer_item is invalid. Received: ", tag));
        }
        case  LAYOUT_IPCOMMSLINESELECTORNUMBERITEM: {
          if ("layout/ipcomms_line_selector_number_item_0".equals(tag)) {
            return new IpcommsLineSelectorNumberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for ipcomms_line_selector_number_item is invalid. Received: ", tag));
        }
        // The lookup gives 31 for R.layout.listitem_country_code, and only
        // "layout/listitem_country_code_0" is accepted. The same string is the key under which
        // InnerLayoutIdLookup stores this layout.
        case  LAYOUT_LISTITEM_COUNTRY_CODE: {
          if ("layout/listitem_country_code_0".equals(tag)) {
            return new ListitemCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for listitem_country_code is invalid. Received: ", tag));
        }
        case  LAYOUT_MANAGESESSIONFRAGMENT: {
          if ("layout/manage_session_fragment_0".equals(tag)) {
            return new ManageSessionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for manage_session_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MANAGESESSIONITEM: {
          if ("layout/manage_session_item_0".equals(tag)) {
            return new ManageSessionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for manage_session_item is invalid. Received: ", tag));
        }
        case  LAYOUT_NOVUMLOGINERRORDIALOGBODY: {
          if ("layout/novum_login_error_dialog_body_0".equals(tag)) {
            return new NovumLoginErrorDialogBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for novum_login_error_dialog_body is invalid. Received: ", tag));
        }
        case  LAYOUT_PINSECURESESSION: {
          if ("layout/pin_secure_session_0".equals(tag)) {
            return new PinSecureSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for pin_secure_session is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENFORGOTPASSWORD: {
          if ("layout/screen_forgot_password_0".equals(tag)) {
            return new ScreenForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for screen_forgot_password is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENVERIFICATIONCODEINPUT: {
          if ("layout/screen_verification_code_input_0".equals(tag)) {
            return new ScreenVerificationCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for screen_verification_code_input is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENVIDEOVIEW: {
          if ("layout/screen_video_view_0".equals(tag)) {
            return new ScreenVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for screen_video_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for settings_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSFRAGMENTITEMFOOTER: {
          if ("layout/settings_fragment_item_footer_0".equals(tag)) {
            return new SettingsFragmentItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for settings_fragment_item_footer is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSFRAGMENTITEMHEADER: {
          if ("layout/settings_fragment_item_header_0".equals(tag)) {
            return new SettingsFragmentItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for settings_fragment_item_header is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSFRAGMENTITEMOPTIONROW: {
          if ("layout/settings_fragment_item_option_row_0".equals(tag)) {
            return new SettingsFragmentItemOptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for settings_fragment_item_option_row is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSFRAGMENTITEMSECTION: {
          if ("layout/settings_fragment_item_section_0".equals(tag)) {
            return new SettingsFragmentItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for settings_fragment_item_section is invalid. Received: ", tag));
        }
        case  LAYOUT_TELCOPROFILETABRETRYVIEW: {
          if ("layout/telco_profile_tab_retry_view_0".equals(tag)) {
            return new TelcoProfileTabRetryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for telco_profile_tab_retry_view is invalid. Received: ", tag));
        }
        case  LAYOUT_USERACCOUNTSWITCHERACCOUNTITEM: {
          if ("layout/user_account_switcher_account_item_0".equals(tag)) {
            return new UserAccountSwitcherAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for user_account_switcher_account_item is invalid. Received: ", tag));
        }
        case  LAYOUT_USERACCOUNTSWITCHERMAXLINESITEM: {
          if ("layout/user_account_switcher_max_lines_item_0".equals(tag)) {
            return new UserAccountSwitcherMaxLinesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for user_account_switcher_max_lines_item is invalid. Received: ", tag));
        }
        case  LAYOUT_USERACCOUNTSWITCHERNEWACCOUNTITEM: {
          if ("layout/user_account_switcher_new_account_item_0".equals(tag)) {
            return new UserAccountSwitcherNewAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for user_account_switcher_new_account_item is invalid. Received: ", tag));
        }
        case  LAYOUT_USERACCOUNTSWITCHERTITLEITEM: {
          if ("layout/user_account_switcher_title_item_0".equals(tag)) {
            return new UserAccountSwitcherTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for user_account_switcher_title_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWHOLDERCURRENTPHONEBOOK: {
          if ("layout/view_holder_current_phonebook_0".equals(tag)) {
            return new ViewHolderCurrentPhonebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for view_holder_current_phonebook is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWHOLDERPHONEBOOK: {
          if ("layout/view_holder_phonebook_0".equals(tag)) {
            return new ViewHolderPhonebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for view_holder_phonebook is invalid. Received: ", tag));
        }
        // Last case, for internal number 51. A layout added after it needs its own constant, a tag
        // literal equal to its InnerLayoutIdLookup key, and a closing throw, so that it returns or
        // throws like every other case.
        case  LAYOUT_VIEWHOLDERPHONEBOOKEMPTY: {
          if ("layout/view_holder_phonebook_empty_0".equals(tag)) {
            return new ViewHolderPhonebookEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ProviderAndStringUtils.concat("The tag for view_holder_phonebook_empty is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not one of the 51 layouts.
    // Every known layout returns or throws inside the switch.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views. For the layouts in this table it
   * never builds a binding: after checking the first view's tag, it returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view method. A result of 0 means the layout is not in this
    // module, and the tag is not examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. views[0] must be non-null for a known layout,
      // and the remaining elements are never read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view carries a tag, since
    // no branch here constructs a binding.
    return null;
  }

  /**
   * Performs the reverse of the tag check in getDataBinder, turning a tag such as
   * "layout/settings_fragment_0" into R.layout.settings_fragment. It returns 0 for null and for
   * any string not among the 51 keys, including a known layout name with a different suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 at once. The lookup below would miss it anyway, because no null key
    // is ever stored.
    if (tag == null) {
      return 0;
    }
    // The lookup uses exact, case-sensitive string equality, so "Layout/settings_fragment_0" or a
    // tag with a trailing space misses and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a numeric id, or null when the id has no entry, because
   * SparseArray.get returns null for missing keys. Example: 1 gives "viewModel", 9 gives "label",
   * and 10 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // No range check is needed, since any int is a valid SparseArray key and unknown ones simply
    // miss.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Static nested holder for the id-to-name table. Java initializes it only when
   * convertBrIdToString first touches sKeys, so the table is not filled for callers that never ask
   * for names.
   */
  private static class InnerBrLookup {
    /**
     * Ten entries, ids 0 through 9, are stored below. The capacity argument only sizes the backing
     * arrays and neither limits nor adds keys.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the first key and maps to "_all". Keys must stay unique, because a repeated put
      // would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "closeable");
      sKeys.put(3, "rootViewModel");
      sKeys.put(4, "adapter");
      sKeys.put(5, "activity");
      sKeys.put(6, "available");
      sKeys.put(7, "isEmpty");
      sKeys.put(8, "model");
      sKeys.put(9, "label");
    }

    /**
     * Public no-argument constructor. Nothing in this class creates an instance, because all
     * access goes through the static sKeys.
     */
    public InnerBrLookup() {}
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, filled on first access like
   * InnerBrLookup. Its keys must stay identical to the literals in getDataBinder's cases.
   * Otherwise a tag accepted there would map to 0 here, or a tag resolved here would be rejected
   * there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 51 matches the number of layouts. HashMap still grows as needed, so
     * adding entries needs no change to this number for correctness.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Values are the R.layout ids themselves, not the internal numbers 1 to 51, so getLayoutId's
      // result can be passed straight back into getDataBinder as layoutId. Example:
      // "layout/activity_start_0" gives R.layout.activity_start, which INTERNAL_LAYOUT_ID_LOOKUP
      // then turns into 17.
      sKeys.put("layout/action_bar_material_animation_bindable_0", com.elrefen.messenger.R.layout.action_bar_material_animation_bindable);
      sKeys.put("layout/action_bar_material_with_progress_bindable_0", com.elrefen.messenger.R.layout.action_bar_material_with_progress_bindable);
      sKeys.put("layout/activity_app_update_0", com.elrefen.messenger.R.layout.activity_app_update);
      sKeys.put("layout/activity_country_code_picker_0", com.elrefen.messenger.R.layout.activity_country_code_picker);
      sKeys.put("layout/activity_login_loader_0", com.elrefen.messenger.R.layout.activity_login_loader);
      sKeys.put("layout/activity_novum_login_code_0", com.elrefen.messenger.R.layout.activity_novum_login_code);
      sKeys.put("layout/activity_novum_login_open_id_connect_0", com.elrefen.messenger.R.layout.activity_novum_login_open_id_connect);
      sKeys.put("layout/activity_novum_login_open_id_connect_progress_0", com.elrefen.messenger.R.layout.activity_novum_login_open_id_connect_progress);
      sKeys.put("layout/activity_novum_login_password_0", com.elrefen.messenger.R.layout.activity_novum_login_password);
      sKeys.put("layout/activity_novum_login_phone_0", com.elrefen.messenger.R.layout.activity_novum_login_phone);
      sKeys.put("layout/activity_novum_sign_up_0", com.elrefen.messenger.R.layout.activity_novum_sign_up);
      sKeys.put("layout/activity_novum_start_0", com.elrefen.messenger.R.layout.activity_novum_start);
      sKeys.put("layout/activity_novum_start_content_0", com.elrefen.messenger.R.layout.activity_novum_start_content);
      sKeys.put("layout/activity_sign_up_0", com.elrefen.messenger.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_with_email_0", com.elrefen.messenger.R.layout.activity_sign_up_with_email);
      sKeys.put("layout/activity_sign_up_with_oauth_0", com.elrefen.messenger.R.layout.activity_sign_up_with_oauth);
      sKeys.put("layout/activity_start_0", com.elrefen.messenger.R.layout.activity_start);
      sKeys.put("layout/activity_start_chooser_0", com.elrefen.messenger.R.layout.activity_start_chooser);
      sKeys.put("layout/activity_start_loading_0", com.elrefen.messenger.R.layout.activity_start_loading);
      sKeys.put("layout/activity_start_login_0", com.elrefen.messenger.R.layout.activity_start_login);
      sKeys.put("layout/dialog_choose_phonebook_0", com.elrefen.messenger.R.layout.dialog_choose_phonebook);
      sKeys.put("layout/dialog_choose_phonebook_item_0", com.elrefen.messenger.R.layout.dialog_choose_phonebook_item);
      sKeys.put("layout/dialog_user_account_selector_0", com.elrefen.messenger.R.layout.dialog_user_account_selector);
      sKeys.put("layout/dialog_user_account_selector_item_0", com.elrefen.messenger.R.layout.dialog_user_account_selector_item);
      sKeys.put("layout/fingerprint_dialog_0", com.elrefen.messenger.R.layout.fingerprint_dialog);
      sKeys.put("layout/fragment_phonebooks_0", com.elrefen.messenger.R.layout.fragment_phonebooks);
      sKeys.put("layout/ipcomms_line_selector_activity_0", com.elrefen.messenger.R.layout.ipcomms_line_selector_activity);
      sKeys.put("layout/ipcomms_line_selector_description_item_0", com.elrefen.messenger.R.layout.ipcomms_line_selector_description_item);
      sKeys.put("layout/ipcomms_line_selector_footer_item_0", com.elrefen.messenger.R.layout.ipcomms_line_selector_footer_item);
      sKeys.put("layout/ipcomms_line_selector_number_item_0", com.elrefen.messenger.R.layout.ipcomms_line_selector_number_item);
      sKeys.put("layout/listitem_country_code_0", com.elrefen.messenger.R.layout.listitem_country_code);
      sKeys.put("layout/manage_session_fragment_0", com.elrefen.messenger.R.layout.manage_session_fragment);
      sKeys.put("layout/manage_session_item_0", com.elrefen.messenger.R.layout.manage_session_item);
      sKeys.put("layout/novum_login_error_dialog_body_0", com.elrefen.messenger.R.layout.novum_login_error_dialog_body);
      sKeys.put("layout/pin_secure_session_0", com.elrefen.messenger.R.layout.pin_secure_session);
      sKeys.put("layout/screen_forgot_password_0", com.elrefen.messenger.R.layout.screen_forgot_password);
      sKeys.put("layout/screen_verification_code_input_0", com.elrefen.messenger.R.layout.screen_verification_code_input);
      sKeys.put("layout/screen_video_view_0", com.elrefen.messenger.R.layout.screen_video_view);
      sKeys.put("layout/settings_fragment_0", com.elrefen.messenger.R.layout.settings_fragment);
      sKeys.put("layout/settings_fragment_item_footer_0", com.elrefen.messenger.R.layout.settings_fragment_item_footer);
      sKeys.put("layout/settings_fragment_item_header_0", com.elrefen.messenger.R.layout.settings_fragment_item_header);
      sKeys.put("layout/settings_fragment_item_option_row_0", com.elrefen.messenger.R.layout.settings_fragment_item_option_row);
      sKeys.put("layout/settings_fragment_item_section_0", com.elrefen.messenger.R.layout.settings_fragment_item_section);
      sKeys.put("layout/telco_profile_tab_retry_view_0", com.elrefen.messenger.R.layout.telco_profile_tab_retry_view);
      sKeys.put("layout/user_account_switcher_account_item_0", com.elrefen.messenger.R.layout.user_account_switcher_account_item);
      sKeys.put("layout/user_account_switcher_max_lines_item_0", com.elrefen.messenger.R.layout.user_account_switcher_max_lines_item);
      sKeys.put("layout/user_account_switcher_new_account_item_0", com.elrefen.messenger.R.layout.user_account_switcher_new_account_item);
      sKeys.put("layout/user_account_switcher_title_item_0", com.elrefen.messenger.R.layout.user_account_switcher_title_item);
      sKeys.put("layout/view_holder_current_phonebook_0", com.elrefen.messenger.R.layout.view_holder_current_phonebook);
      sKeys.put("layout/view_holder_phonebook_0", com.elrefen.messenger.R.layout.view_holder_phonebook);
      // A repeated key would replace the earlier value and leave one layout unreachable from its
      // tag. The 51 keys here are all distinct.
      sKeys.put("layout/view_holder_phonebook_empty_0", com.elrefen.messenger.R.layout.view_holder_phonebook_empty);
    }

    /**
     * Public no-argument constructor that is never used here; getLayoutId reads the static sKeys
     * directly.
     */
    public InnerLayoutIdLookup() {}
  }
}
