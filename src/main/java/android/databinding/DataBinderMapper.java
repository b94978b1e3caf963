/*
 * Maps between the app's layout resources and their data binding classes in three directions.
 * getDataBinder takes a layout id and a root view and returns the binding built by the matching
 * class's static bind, or null for an unlisted id or for the multi-view form. getLayoutId turns a
 * root view tag of the form "layout/<name>_0" into the same layout id, hashing the tag first and
 * confirming with equals, and returns 0 when nothing matches. convertBrIdToString turns a small
 * integer id into a property name by indexing a fixed array, or returns null when the id is out of
 * range. The class keeps no instance state; the only shared data is that static array.
 */
package android.databinding;

import android.view.View;

import com.quadaren.hemaapp.databinding.ActivityAboutBinding;
import com.quadaren.hemaapp.databinding.ActivityAddBankCardBinding;
import com.quadaren.hemaapp.databinding.ActivityAttestationBinding;
import com.quadaren.hemaapp.databinding.ActivityBankCardBinding;
import com.quadaren.hemaapp.databinding.ActivityCertificationBinding;
import com.quadaren.hemaapp.databinding.ActivityCollectBinding;
import com.quadaren.hemaapp.databinding.ActivityCommissionBinding;
import com.quadaren.hemaapp.databinding.ActivityDetailsBinding;
import com.quadaren.hemaapp.databinding.ActivityEnterpriseCertificationBinding;
import com.quadaren.hemaapp.databinding.ActivityEnterpriseDataBinding;
import com.quadaren.hemaapp.databinding.ActivityEvaluateBinding;
import com.quadaren.hemaapp.databinding.ActivityExperienceBinding;
import com.quadaren.hemaapp.databinding.ActivityForgotBinding;
import com.quadaren.hemaapp.databinding.ActivityIncomeBinding;
import com.quadaren.hemaapp.databinding.ActivityIntroduceBinding;
import com.quadaren.hemaapp.databinding.ActivityInviteBinding;
import com.quadaren.hemaapp.databinding.ActivityLoginBinding;
import com.quadaren.hemaapp.databinding.ActivityMainBinding;
import com.quadaren.hemaapp.databinding.ActivityMegagameBinding;
import com.quadaren.hemaapp.databinding.ActivityMegagameInfoBinding;
import com.quadaren.hemaapp.databinding.ActivityMessageBinding;
import com.quadaren.hemaapp.databinding.ActivityMoneyBinding;
import com.quadaren.hemaapp.databinding.ActivityMyProjectBinding;
import com.quadaren.hemaapp.databinding.ActivityOriginalityBinding;
import com.quadaren.hemaapp.databinding.ActivityOriginalityInfoBinding;
import com.quadaren.hemaapp.databinding.ActivityPublishBinding;
import com.quadaren.hemaapp.databinding.ActivityPublishIdeaBinding;
import com.quadaren.hemaapp.databinding.ActivityRechargeBinding;
import com.quadaren.hemaapp.databinding.ActivityRecordBinding;
import com.quadaren.hemaapp.databinding.ActivityRecordInfoBinding;
import com.quadaren.hemaapp.databinding.ActivityRegisterBinding;
import com.quadaren.hemaapp.databinding.ActivitySearchBinding;
import com.quadaren.hemaapp.databinding.ActivitySettingBinding;
import com.quadaren.hemaapp.databinding.ActivityShowBinding;
import com.quadaren.hemaapp.databinding.ActivityStoreBinding;
import com.quadaren.hemaapp.databinding.ActivityTaskBinding;
import com.quadaren.hemaapp.databinding.ActivityTaskdetailBinding;
import com.quadaren.hemaapp.databinding.ActivityTestBinding;
import com.quadaren.hemaapp.databinding.ActivityTradingPasswordBinding;
import com.quadaren.hemaapp.databinding.ActivityVipBinding;
import com.quadaren.hemaapp.databinding.ActivityWithdrawBinding;
import com.quadaren.hemaapp.databinding.ExperienceViewBinding;
import com.quadaren.hemaapp.databinding.FragmentCommissionBinding;
import com.quadaren.hemaapp.databinding.FragmentEnterpriseBinding;
import com.quadaren.hemaapp.databinding.FragmentEnterpriseInviteBinding;
import com.quadaren.hemaapp.databinding.FragmentHomeBinding;
import com.quadaren.hemaapp.databinding.FragmentIntroBinding;
import com.quadaren.hemaapp.databinding.FragmentJoinBinding;
import com.quadaren.hemaapp.databinding.FragmentMessageBinding;
import com.quadaren.hemaapp.databinding.FragmentMyBinding;
import com.quadaren.hemaapp.databinding.FragmentOriginalityBinding;
import com.quadaren.hemaapp.databinding.FragmentProjectBinding;
import com.quadaren.hemaapp.databinding.FragmentTalentsBinding;
import com.quadaren.hemaapp.databinding.FragmentTaskBinding;
import com.quadaren.hemaapp.databinding.HomeModuleBinding;
import com.quadaren.hemaapp.databinding.ItemBankCardBinding;
import com.quadaren.hemaapp.databinding.ItemChatBinding;
import com.quadaren.hemaapp.databinding.ItemCommissionBinding;
import com.quadaren.hemaapp.databinding.ItemEnterpriseInviteBinding;
import com.quadaren.hemaapp.databinding.ItemEnterproseBinding;
import com.quadaren.hemaapp.databinding.ItemEvaluateBinding;
import com.quadaren.hemaapp.databinding.ItemIncomeBinding;
import com.quadaren.hemaapp.databinding.ItemMegagameBinding;
import com.quadaren.hemaapp.databinding.ItemMessageBinding;
import com.quadaren.hemaapp.databinding.ItemMyProjectBinding;
import com.quadaren.hemaapp.databinding.ItemOriginalityBinding;
import com.quadaren.hemaapp.databinding.ItemPopupSortBinding;
import com.quadaren.hemaapp.databinding.ItemProjectBinding;
import com.quadaren.hemaapp.databinding.ItemRecordBinding;
import com.quadaren.hemaapp.databinding.ItemSelectBinding;
import com.quadaren.hemaapp.databinding.ItemSupporterBinding;
import com.quadaren.hemaapp.databinding.ItemTalentsBinding;
import com.quadaren.hemaapp.databinding.ItemTestBinding;
import com.quadaren.hemaapp.databinding.PopupLoadBinding;
import com.quadaren.hemaapp.databinding.PopupOfferBinding;
import com.quadaren.hemaapp.databinding.PopupPayBinding;
import com.quadaren.hemaapp.databinding.PopupPicBinding;
import com.quadaren.hemaapp.databinding.PopupSelectBinding;
import com.quadaren.hemaapp.databinding.PopupSortBinding;
import com.quadaren.hemaapp.databinding.PopupSupportBinding;
import com.quadaren.hemaapp.databinding.PopupTipBinding;
import com.quadaren.hemaapp.databinding.SortViewBinding;
import com.quadaren.hemaapp.databinding.SubProjectViewBinding;
import com.quadaren.hemaapp.databinding.ToolbarBinding;

/**
 * Every method reads only its arguments, compile-time constants and the static key array, so
 * separate instances give identical answers and calls may come in any order. The layout list in
 * getDataBinder and the tag list in getLayoutId cover the same layouts, so a layout added to one
 * switch needs a matching entry in the other for the id and tag lookups to agree.
 */
class DataBinderMapper {
  /**
   * Package-private compile-time constant with the value 19, readable as
   * DataBinderMapper.TARGET_MIN_SDK from this package without creating an instance.
   */
  final static int TARGET_MIN_SDK = 19;
  /**
   * The constructor has an empty body and there are no fields to set, so any instance is ready to
   * use at once.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class from layoutId alone and hands it view and bindingComponent unchanged.
   * The view itself is never inspected, so callers must pass the root view inflated from that same
   * layout. bindingComponent is only forwarded, so whatever it holds, including null, reaches bind
   * as given. The result is typed as ViewDataBinding, and a caller that needs the concrete type
   * must cast it.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each case label is an R.layout constant. A Java switch accepts only compile-time constant
    // labels and rejects duplicates, so these ids must be final in R and pairwise distinct, or
    // this class stops compiling. Every case returns, so no case falls through into the next.
    switch(layoutId) {
                // Example: a layoutId equal to R.layout.activity_about selects this case, and the
                // method returns ActivityAboutBinding.bind(view, bindingComponent) directly as a
                // ViewDataBinding. Each case below repeats this shape with its own layout and
                // binding class. The class name is the layout name in upper camel case followed by
                // Binding.
                case com.quadaren.hemaapp.R.layout.activity_about: {
          return ActivityAboutBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_add_bank_card: {
          return ActivityAddBankCardBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_attestation: {
          return ActivityAttestationBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_bank_card: {
          return ActivityBankCardBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_certification: {
          return ActivityCertificationBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_collect: {
          return ActivityCollectBinding.bind(view, bindingComponent);
        }
        // activity_commission, fragment_commission and item_commission are three separate layout
        // ids, each with its own case and binding class. Passing one layout's view with another's
        // id would hand it to the wrong class's bind.
        case com.quadaren.hemaapp.R.layout.activity_commission: {
          return ActivityCommissionBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_details: {
          return ActivityDetailsBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_enterprise_certification: {
          return ActivityEnterpriseCertificationBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_enterprise_data: {
          return ActivityEnterpriseDataBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_evaluate: {
          return ActivityEvaluateBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_experience: {
          return ActivityExperienceBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_forgot: {
          return ActivityForgotBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_income: {
          return ActivityIncomeBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_introduce: {
          return ActivityIntroduceBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_invite: {
          return ActivityInviteBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_login: {
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_main: {
          return ActivityMainBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_megagame: {
          return ActivityMegagameBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_megagame_info: {
          return ActivityMegagameInfoBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_message: {
          return ActivityMessageBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_money: {
          return ActivityMoneyBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_my_project: {
          return ActivityMyProjectBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_originality: {
          return ActivityOriginalityBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_originality_info: {
          return ActivityOriginalityInfoBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_publish: {
          return ActivityPublishBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_publish_idea: {
          return ActivityPublishIdeaBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_recharge: {
          return ActivityRechargeBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_record: {
          return ActivityRecordBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_record_info: {
          return ActivityRecordInfoBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_register: {
          return ActivityRegisterBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_search: {
          return ActivitySearchBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_setting: {
          return ActivitySettingBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_show: {
          return ActivityShowBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_store: {
          return ActivityStoreBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_task: {
          return ActivityTaskBinding.bind(view, bindingComponent);
        }
        // The layout name activity_taskdetail has no underscore between its words, so its binding
        // class is ActivityTaskdetailBinding. The tag literal in getLayoutId uses the same
        // spelling.
        case com.quadaren.hemaapp.R.layout.activity_taskdetail: {
          return ActivityTaskdetailBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_test: {
          return ActivityTestBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_trading_password: {
          return ActivityTradingPasswordBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_vip: {
          return ActivityVipBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.activity_withdraw: {
          return ActivityWithdrawBinding.bind(view, bindingComponent);
        }
        // Layouts outside the activity_, fragment_, item_ and popup_ prefixes, such as this one,
        // home_module, sort_view, sub_project_view and toolbar, are dispatched the same way. Cases
        // run in alphabetical order of layout name, but that order only helps reading, because
        // switch dispatch does not depend on case order.
        case com.quadaren.hemaapp.R.layout.experience_view: {
          return ExperienceViewBinding.bind(view, bindingComponent);
        }
        // Fragment layouts begin here. Their bind calls take the same two arguments as the
        // activity cases, so this method treats an activity root and a fragment root alike.
        case com.quadaren.hemaapp.R.layout.fragment_commission: {
          return FragmentCommissionBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_enterprise: {
          return FragmentEnterpriseBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_enterprise_invite: {
          return FragmentEnterpriseInviteBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_home: {
          return FragmentHomeBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_intro: {
          return FragmentIntroBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_join: {
          return FragmentJoinBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_message: {
          return FragmentMessageBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_my: {
          return FragmentMyBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_originality: {
          return FragmentOriginalityBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_project: {
          return FragmentProjectBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_talents: {
          return FragmentTalentsBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.fragment_task: {
          return FragmentTaskBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.home_module: {
          return HomeModuleBinding.bind(view, bindingComponent);
        }
        // Item layouts begin here. Nothing is cached in this class, so every call for any of these
        // ids goes straight to that class's bind with the single view passed in.
        case com.quadaren.hemaapp.R.layout.item_bank_card: {
          return ItemBankCardBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_chat: {
          return ItemChatBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_commission: {
          return ItemCommissionBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_enterprise_invite: {
          return ItemEnterpriseInviteBinding.bind(view, bindingComponent);
        }
        // item_enterprose uses this spelling in the R constant, the binding class name and the tag
        // literal in getLayoutId. Renaming the layout means changing all three together, or one of
        // the lookups will stop finding it.
        case com.quadaren.hemaapp.R.layout.item_enterprose: {
          return ItemEnterproseBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_evaluate: {
          return ItemEvaluateBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_income: {
          return ItemIncomeBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_megagame: {
          return ItemMegagameBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_message: {
          return ItemMessageBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_my_project: {
          return ItemMyProjectBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_originality: {
          return ItemOriginalityBinding.bind(view, bindingComponent);
        }
        // item_popup_sort and popup_sort are distinct layouts with distinct binding classes. The
        // words their names share have no effect on which case is taken.
        case com.quadaren.hemaapp.R.layout.item_popup_sort: {
          return ItemPopupSortBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_project: {
          return ItemProjectBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_record: {
          return ItemRecordBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_select: {
          return ItemSelectBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_supporter: {
          return ItemSupporterBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_talents: {
          return ItemTalentsBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.item_test: {
          return ItemTestBinding.bind(view, bindingComponent);
        }
        // Popup layouts begin here, and like every other case they return at once with the result
        // of bind.
        case com.quadaren.hemaapp.R.layout.popup_load: {
          return PopupLoadBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.popup_offer: {
          return PopupOfferBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.popup_pay: {
          return PopupPayBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.popup_pic: {
          return PopupPicBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.popup_select: {
          return PopupSelectBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.popup_sort: {
          return PopupSortBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.popup_support: {
          return PopupSupportBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.popup_tip: {
          return PopupTipBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.sort_view: {
          return SortViewBinding.bind(view, bindingComponent);
        }
        case com.quadaren.hemaapp.R.layout.sub_project_view: {
          return SubProjectViewBinding.bind(view, bindingComponent);
        }
        // This is the last case. An id that matches none of the labels skips the whole switch and
        // continues after it.
        case com.quadaren.hemaapp.R.layout.toolbar: {
          return ToolbarBinding.bind(view, bindingComponent);
        }
    }
    // Reached only when layoutId matches no case, for example 0 or the id of a layout with no
    // binding class here. Callers receive null rather than an exception and must check for it.
    return null;
  }
  /**
   * Overload for a layout whose content is several root views rather than one. It takes the same
   * layoutId and component as the single-view form, but it never reads the array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for every layoutId, including ids the single-view method does map, so no layout
    // here can be bound from an array of roots. An empty or null array gives the same null.
    return null;
  }
  /**
   * Converts a root view tag string back into its layout id, the same ids getDataBinder switches
   * on. Every tag it accepts has the form "layout/" + layout name + "_0". Anything else, including
   * null, a different prefix or a different suffix, yields 0, which serves as the not-found value.
   */
  int getLayoutId(String tag) {
    // The null check comes before hashing because calling hashCode on a null reference would throw
    // a NullPointerException. A null tag returns 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    // Switch on the tag's hash first, then confirm the exact tag with equals
    final int code = tag.hashCode();
    // Each case label must be exactly the String.hashCode of the literal checked inside it, or
    // that tag can never reach its equals and always yields 0. Labels are listed in ascending
    // order only for reading, so a new entry can go anywhere. A label equal to an existing one
    // will not compile, so two tags with the same hash would have to share one case with two
    // equals checks.
    switch(code) {
      // Example: the tag "layout/activity_recharge_0" hashes to this label and the equals check
      // below succeeds. The method then returns R.layout.activity_recharge, the id that
      // getDataBinder maps to ActivityRechargeBinding.
      case -2067739293: {
        // The hash only narrows the choice, because different strings can share a hashCode. This
        // exact comparison is what confirms the tag, so a tag with the same hash but other text
        // fails here.
        if(tag.equals("layout/activity_recharge_0")) {
          return com.quadaren.hemaapp.R.layout.activity_recharge;
        }
        // A failed match leaves the switch and goes to the final return 0. Without this break,
        // control would fall through and test each later literal, and every one of those tests
        // would fail because their hashes differ from the tag's.
        break;
      }
      case -2041459450: {
        if(tag.equals("layout/activity_withdraw_0")) {
          return com.quadaren.hemaapp.R.layout.activity_withdraw;
        }
        break;
      }
      case -1881166511: {
        if(tag.equals("layout/item_message_0")) {
          return com.quadaren.hemaapp.R.layout.item_message;
        }
        break;
      }
      case -1811605245: {
        if(tag.equals("layout/activity_originality_0")) {
          return com.quadaren.hemaapp.R.layout.activity_originality;
        }
        break;
      }
      // Round trip: this tag yields R.layout.activity_about, and passing that id to getDataBinder
      // with the same root view selects ActivityAboutBinding. The two methods agree for as long as
      // both lists name the same layouts.
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return com.quadaren.hemaapp.R.layout.activity_about;
        }
        break;
      }
      case -1768781744: {
        if(tag.equals("layout/item_chat_0")) {
          return com.quadaren.hemaapp.R.layout.item_chat;
        }
        break;
      }
      case -1676979001: {
        if(tag.equals("layout/fragment_my_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_my;
        }
        break;
      }
      case -1640342301: {
        if(tag.equals("layout/activity_vip_0")) {
          return com.quadaren.hemaapp.R.layout.activity_vip;
        }
        break;
      }
      case -1586254003: {
        if(tag.equals("layout/activity_record_0")) {
          return com.quadaren.hemaapp.R.layout.activity_record;
        }
        break;
      }
      case -1475376427: {
        if(tag.equals("layout/activity_publish_0")) {
          return com.quadaren.hemaapp.R.layout.activity_publish;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.quadaren.hemaapp.R.layout.activity_setting;
        }
        break;
      }
      case -1373092889: {
        if(tag.equals("layout/activity_commission_0")) {
          return com.quadaren.hemaapp.R.layout.activity_commission;
        }
        break;
      }
      case -1365350322: {
        if(tag.equals("layout/activity_enterprise_data_0")) {
          return com.quadaren.hemaapp.R.layout.activity_enterprise_data;
        }
        break;
      }
      case -1335985181: {
        if(tag.equals("layout/item_project_0")) {
          return com.quadaren.hemaapp.R.layout.item_project;
        }
        break;
      }
      case -1304740776: {
        if(tag.equals("layout/home_module_0")) {
          return com.quadaren.hemaapp.R.layout.home_module;
        }
        break;
      }
      case -1298662234: {
        if(tag.equals("layout/activity_experience_0")) {
          return com.quadaren.hemaapp.R.layout.activity_experience;
        }
        break;
      }
      case -1293517230: {
        if(tag.equals("layout/activity_taskdetail_0")) {
          return com.quadaren.hemaapp.R.layout.activity_taskdetail;
        }
        break;
      }
      case -1284320502: {
        if(tag.equals("layout/item_test_0")) {
          return com.quadaren.hemaapp.R.layout.item_test;
        }
        break;
      }
      // fragment_enterprise, fragment_enterprise_invite and item_enterprise_invite are separate
      // tags with separate cases. Only the full string decides which id comes back.
      case -1258225682: {
        if(tag.equals("layout/fragment_enterprise_invite_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_enterprise_invite;
        }
        break;
      }
      case -1229106871: {
        if(tag.equals("layout/item_record_0")) {
          return com.quadaren.hemaapp.R.layout.item_record;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_home;
        }
        break;
      }
      case -1058846139: {
        if(tag.equals("layout/fragment_join_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_join;
        }
        break;
      }
      case -1039289296: {
        if(tag.equals("layout/activity_collect_0")) {
          return com.quadaren.hemaapp.R.layout.activity_collect;
        }
        break;
      }
      case -1000796977: {
        if(tag.equals("layout/popup_load_0")) {
          return com.quadaren.hemaapp.R.layout.popup_load;
        }
        break;
      }
      case -828550009: {
        if(tag.equals("layout/item_originality_0")) {
          return com.quadaren.hemaapp.R.layout.item_originality;
        }
        break;
      }
      case -799871097: {
        if(tag.equals("layout/popup_sort_0")) {
          return com.quadaren.hemaapp.R.layout.popup_sort;
        }
        break;
      }
      case -785188896: {
        if(tag.equals("layout/fragment_task_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_task;
        }
        break;
      }
      case -769792442: {
        if(tag.equals("layout/fragment_commission_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_commission;
        }
        break;
      }
      case -702070737: {
        if(tag.equals("layout/activity_megagame_info_0")) {
          return com.quadaren.hemaapp.R.layout.activity_megagame_info;
        }
        break;
      }
      case -694227291: {
        if(tag.equals("layout/activity_income_0")) {
          return com.quadaren.hemaapp.R.layout.activity_income;
        }
        break;
      }
      case -647415838: {
        if(tag.equals("layout/activity_record_info_0")) {
          return com.quadaren.hemaapp.R.layout.activity_record_info;
        }
        break;
      }
      case -600875192: {
        if(tag.equals("layout/activity_details_0")) {
          return com.quadaren.hemaapp.R.layout.activity_details;
        }
        break;
      }
      case -597707130: {
        if(tag.equals("layout/item_supporter_0")) {
          return com.quadaren.hemaapp.R.layout.item_supporter;
        }
        break;
      }
      case -549192228: {
        if(tag.equals("layout/item_megagame_0")) {
          return com.quadaren.hemaapp.R.layout.item_megagame;
        }
        break;
      }
      case -510097437: {
        if(tag.equals("layout/item_commission_0")) {
          return com.quadaren.hemaapp.R.layout.item_commission;
        }
        break;
      }
      case -487032056: {
        if(tag.equals("layout/popup_support_0")) {
          return com.quadaren.hemaapp.R.layout.popup_support;
        }
        break;
      }
      case -347520667: {
        if(tag.equals("layout/popup_select_0")) {
          return com.quadaren.hemaapp.R.layout.popup_select;
        }
        break;
      }
      case -337080159: {
        if(tag.equals("layout/item_income_0")) {
          return com.quadaren.hemaapp.R.layout.item_income;
        }
        break;
      }
      case -318064225: {
        if(tag.equals("layout/activity_forgot_0")) {
          return com.quadaren.hemaapp.R.layout.activity_forgot;
        }
        break;
      }
      case -289160572: {
        if(tag.equals("layout/fragment_originality_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_originality;
        }
        break;
      }
      case -259448894: {
        if(tag.equals("layout/activity_my_project_0")) {
          return com.quadaren.hemaapp.R.layout.activity_my_project;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.quadaren.hemaapp.R.layout.activity_login;
        }
        break;
      }
      case -214359653: {
        if(tag.equals("layout/activity_add_bank_card_0")) {
          return com.quadaren.hemaapp.R.layout.activity_add_bank_card;
        }
        break;
      }
      case -170202400: {
        if(tag.equals("layout/activity_megagame_0")) {
          return com.quadaren.hemaapp.R.layout.activity_megagame;
        }
        break;
      }
      case -155606011: {
        if(tag.equals("layout/activity_invite_0")) {
          return com.quadaren.hemaapp.R.layout.activity_invite;
        }
        break;
      }
      case -67825715: {
        if(tag.equals("layout/activity_message_0")) {
          return com.quadaren.hemaapp.R.layout.activity_message;
        }
        break;
      }
      case -28983903: {
        if(tag.equals("layout/popup_pay_0")) {
          return com.quadaren.hemaapp.R.layout.popup_pay;
        }
        break;
      }
      case -28766717: {
        if(tag.equals("layout/popup_pic_0")) {
          return com.quadaren.hemaapp.R.layout.popup_pic;
        }
        break;
      }
      case -25060140: {
        if(tag.equals("layout/popup_tip_0")) {
          return com.quadaren.hemaapp.R.layout.popup_tip;
        }
        break;
      }
      case 67656145: {
        if(tag.equals("layout/item_evaluate_0")) {
          return com.quadaren.hemaapp.R.layout.item_evaluate;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return com.quadaren.hemaapp.R.layout.activity_search;
        }
        break;
      }
      case 113804985: {
        if(tag.equals("layout/activity_bank_card_0")) {
          return com.quadaren.hemaapp.R.layout.activity_bank_card;
        }
        break;
      }
      case 264446773: {
        if(tag.equals("layout/activity_trading_password_0")) {
          return com.quadaren.hemaapp.R.layout.activity_trading_password;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.quadaren.hemaapp.R.layout.activity_main;
        }
        break;
      }
      case 446645973: {
        if(tag.equals("layout/activity_evaluate_0")) {
          return com.quadaren.hemaapp.R.layout.activity_evaluate;
        }
        break;
      }
      // The tag "layout/toolbar_0" reaches this case and returns R.layout.toolbar.
      // "layout/toolbar_1" has different text, so it either matches no label or fails an equals
      // check, and both paths end in return 0.
      case 519370695: {
        if(tag.equals("layout/toolbar_0")) {
          return com.quadaren.hemaapp.R.layout.toolbar;
        }
        break;
      }
      case 556807026: {
        if(tag.equals("layout/sort_view_0")) {
          return com.quadaren.hemaapp.R.layout.sort_view;
        }
        break;
      }
      case 582128037: {
        if(tag.equals("layout/activity_introduce_0")) {
          return com.quadaren.hemaapp.R.layout.activity_introduce;
        }
        break;
      }
      case 602180025: {
        if(tag.equals("layout/activity_show_0")) {
          return com.quadaren.hemaapp.R.layout.activity_show;
        }
        break;
      }
      case 603546558: {
        if(tag.equals("layout/item_my_project_0")) {
          return com.quadaren.hemaapp.R.layout.item_my_project;
        }
        break;
      }
      case 624452161: {
        if(tag.equals("layout/activity_task_0")) {
          return com.quadaren.hemaapp.R.layout.activity_task;
        }
        break;
      }
      case 628154894: {
        if(tag.equals("layout/activity_test_0")) {
          return com.quadaren.hemaapp.R.layout.activity_test;
        }
        break;
      }
      case 629670003: {
        if(tag.equals("layout/fragment_intro_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_intro;
        }
        break;
      }
      case 656627590: {
        if(tag.equals("layout/activity_money_0")) {
          return com.quadaren.hemaapp.R.layout.activity_money;
        }
        break;
      }
      case 761699124: {
        if(tag.equals("layout/item_select_0")) {
          return com.quadaren.hemaapp.R.layout.item_select;
        }
        break;
      }
      case 905518040: {
        if(tag.equals("layout/activity_enterprise_certification_0")) {
          return com.quadaren.hemaapp.R.layout.activity_enterprise_certification;
        }
        break;
      }
      case 1001295840: {
        if(tag.equals("layout/sub_project_view_0")) {
          return com.quadaren.hemaapp.R.layout.sub_project_view;
        }
        break;
      }
      case 1021538284: {
        if(tag.equals("layout/activity_originality_info_0")) {
          return com.quadaren.hemaapp.R.layout.activity_originality_info;
        }
        break;
      }
      case 1051119310: {
        if(tag.equals("layout/fragment_talents_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_talents;
        }
        break;
      }
      case 1250022205: {
        if(tag.equals("layout/item_bank_card_0")) {
          return com.quadaren.hemaapp.R.layout.item_bank_card;
        }
        break;
      }
      case 1449580629: {
        if(tag.equals("layout/popup_offer_0")) {
          return com.quadaren.hemaapp.R.layout.popup_offer;
        }
        break;
      }
      case 1485028707: {
        if(tag.equals("layout/activity_publish_idea_0")) {
          return com.quadaren.hemaapp.R.layout.activity_publish_idea;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_message;
        }
        break;
      }
      case 1561759190: {
        if(tag.equals("layout/activity_attestation_0")) {
          return com.quadaren.hemaapp.R.layout.activity_attestation;
        }
        break;
      }
      case 1593825084: {
        if(tag.equals("layout/fragment_enterprise_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_enterprise;
        }
        break;
      }
      case 1831119719: {
        if(tag.equals("layout/activity_store_0")) {
          return com.quadaren.hemaapp.R.layout.activity_store;
        }
        break;
      }
      // The tag literal keeps the item_enterprose spelling of the layout, so a tag spelled any
      // other way does not match here.
      case 1859061215: {
        if(tag.equals("layout/item_enterprose_0")) {
          return com.quadaren.hemaapp.R.layout.item_enterprose;
        }
        break;
      }
      case 1880723456: {
        if(tag.equals("layout/activity_certification_0")) {
          return com.quadaren.hemaapp.R.layout.activity_certification;
        }
        break;
      }
      case 1893863910: {
        if(tag.equals("layout/experience_view_0")) {
          return com.quadaren.hemaapp.R.layout.experience_view;
        }
        break;
      }
      case 1959254609: {
        if(tag.equals("layout/item_talents_0")) {
          return com.quadaren.hemaapp.R.layout.item_talents;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return com.quadaren.hemaapp.R.layout.activity_register;
        }
        break;
      }
      case 2048873161: {
        if(tag.equals("layout/item_popup_sort_0")) {
          return com.quadaren.hemaapp.R.layout.item_popup_sort;
        }
        break;
      }
      case 2050846816: {
        if(tag.equals("layout/fragment_project_0")) {
          return com.quadaren.hemaapp.R.layout.fragment_project;
        }
        break;
      }
      case 2056766385: {
        if(tag.equals("layout/item_enterprise_invite_0")) {
          return com.quadaren.hemaapp.R.layout.item_enterprise_invite;
        }
        break;
      }
    }
    // This is the shared exit for a hash that matched no label and for a hash hit whose equals
    // failed. It returns 0, the same not-found value given for a null tag.
    return 0;
  }
  /**
   * Returns the property name stored at position id in InnerBrLookup.sKeys, or null when id falls
   * outside the array. The id is a plain index, so each id's name is fixed only by its position in
   * the array.
   */
  String convertBrIdToString(int id) {
    // Negative ids and ids at or past the end are rejected before indexing, so bad input returns
    // null instead of throwing ArrayIndexOutOfBoundsException. The array has 34 entries, so ids 0
    // through 33 are accepted. For example, id 0 gives "_all", id 3 gives "btn", id 33 gives
    // "write", and id 34 or -1 gives null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // This line is reached only with 0 <= id < sKeys.length, so the index cannot throw, and the
    // string at that position is returned as is.
    return InnerBrLookup.sKeys[id];
  }
    /**
     * Nested holder for the key array. The JVM initialises a class on its first use, so sKeys is
     * created the first time convertBrIdToString reads it, not when DataBinderMapper itself loads.
     * The class is private, so only DataBinderMapper can reach it.
     */
    private static class InnerBrLookup {
    /**
     * Position carries the meaning: index 0 is "_all", and the other 33 names run in alphabetical
     * order from "action" to "write". convertBrIdToString maps an id to a name purely by index, so
     * inserting, removing or reordering an entry shifts the name returned for every id from that
     * point on.
     */
    static String[] sKeys = new String[]{
            "_all"
            ,"action"
            ,"address"
            ,"btn"
            ,"btnText"
            ,"content"
            ,"date"
            ,"developer"
            ,"domain"
            ,"flag"
            ,"image"
            ,"inform"
            ,"isTask"
            ,"job"
            ,"message"
            ,"messageNum"
            ,"model"
            ,"moduleBtn"
            ,"name"
            ,"progress"
            ,"project"
            ,"psdTip"
            ,"show"
            ,"sort"
            ,"state"
            ,"stay"
            ,"system"
            ,"talents"
            ,"time"
            ,"tip"
            ,"title"
            ,"traShow"
            ,"type"
            ,"write"};
  }
}
