/*
 * Maps this module's layout resource ids to their data binding classes. A layout id is first
 * translated through a static lookup into a small local constant from 1 to 15. A switch on that
 * constant checks the root view's tag before building the matching binding, and ids not in the
 * lookup yield null. Two nested holder classes turn tag strings back into layout ids and bindable
 * property ids back into names. The mapper also lists six other modules' mappers as its
 * dependencies.
 */
package com.zennovex.db1.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennovex.db1.user.databinding.UserActivityAgreementBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityBackInfoBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityCompanyCreationBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityCompanyManageBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityCompanySelectBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityCompanyUpdateBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityListBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityPasswordResetBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityRegisterBindingImpl;
import com.zennovex.db1.user.databinding.UserActivitySettingBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityUserAddBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityUserAddDetailBindingImpl;
import com.zennovex.db1.user.databinding.UserActivityWebviewBindingImpl;
import com.zennovex.db1.user.databinding.UserFragmentLoginFirstBindingImpl;
import com.zennovex.db1.user.databinding.UserFragmentLoginSecondBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * getLayoutId and getDataBinder depend on the same tag strings, so adding a layout needs a new
 * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a new switch case and an entry in
 * InnerLayoutIdLookup, all kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout not handled here; each constant must stay unique and
   * positive.
   */
  private static final int LAYOUT_USERACTIVITYAGREEMENT = 1;

  private static final int LAYOUT_USERACTIVITYBACKINFO = 2;

  private static final int LAYOUT_USERACTIVITYCOMPANYCREATION = 3;

  private static final int LAYOUT_USERACTIVITYCOMPANYMANAGE = 4;

  private static final int LAYOUT_USERACTIVITYCOMPANYSELECT = 5;

  private static final int LAYOUT_USERACTIVITYCOMPANYUPDATE = 6;

  private static final int LAYOUT_USERACTIVITYLIST = 7;

  private static final int LAYOUT_USERACTIVITYPASSWORDRESET = 8;

  private static final int LAYOUT_USERACTIVITYREGISTER = 9;

  private static final int LAYOUT_USERACTIVITYSETTING = 10;

  private static final int LAYOUT_USERACTIVITYUSERADD = 11;

  private static final int LAYOUT_USERACTIVITYUSERADDDETAIL = 12;

  private static final int LAYOUT_USERACTIVITYWEBVIEW = 13;

  private static final int LAYOUT_USERFRAGMENTLOGINFIRST = 14;

  private static final int LAYOUT_USERFRAGMENTLOGINSECOND = 15;

  /**
   * Sized for the 15 layouts; keys are R.layout resource ids and values are the local constants
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once during class initialization, before any lookup in this class can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_agreement, LAYOUT_USERACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_back_info, LAYOUT_USERACTIVITYBACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_company_creation, LAYOUT_USERACTIVITYCOMPANYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_company_manage, LAYOUT_USERACTIVITYCOMPANYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_company_select, LAYOUT_USERACTIVITYCOMPANYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_company_update, LAYOUT_USERACTIVITYCOMPANYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_list, LAYOUT_USERACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_password_reset, LAYOUT_USERACTIVITYPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_register, LAYOUT_USERACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_add, LAYOUT_USERACTIVITYUSERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_add_detail, LAYOUT_USERACTIVITYUSERADDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_webview, LAYOUT_USERACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_login_first, LAYOUT_USERFRAGMENTLOGINFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_login_second, LAYOUT_USERFRAGMENTLOGINSECOND);
  }

  /**
   * Builds the binding for a single root view. For example, with layoutId
   * R.layout.user_activity_list the lookup gives 7, the switch reaches LAYOUT_USERACTIVITYLIST,
   * and if the view's tag equals "layout/user_activity_list_0" a UserActivityListBindingImpl is
   * returned for the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the lookup comes back as 0, which skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a null tag on one of them is an error rather than
      // a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the prefix "layout/" and the
      // suffix "_0"; any other tag, even a valid tag for a different layout, throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTIVITYAGREEMENT: {
          if ("layout/user_activity_agreement_0".equals(tag)) {
            return new UserActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYBACKINFO: {
          if ("layout/user_activity_back_info_0".equals(tag)) {
            return new UserActivityBackInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_back_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCOMPANYCREATION: {
          if ("layout/user_activity_company_creation_0".equals(tag)) {
            return new UserActivityCompanyCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_company_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCOMPANYMANAGE: {
          if ("layout/user_activity_company_manage_0".equals(tag)) {
            return new UserActivityCompanyManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_company_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCOMPANYSELECT: {
          if ("layout/user_activity_company_select_0".equals(tag)) {
            return new UserActivityCompanySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_company_select is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCOMPANYUPDATE: {
          if ("layout/user_activity_company_update_0".equals(tag)) {
            return new UserActivityCompanyUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_company_update is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLIST: {
          if ("layout/user_activity_list_0".equals(tag)) {
            return new UserActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPASSWORDRESET: {
          if ("layout/user_activity_password_reset_0".equals(tag)) {
            return new UserActivityPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREGISTER: {
          if ("layout/user_activity_register_0".equals(tag)) {
            return new UserActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETTING: {
          if ("layout/user_activity_setting_0".equals(tag)) {
            return new UserActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERADD: {
          if ("layout/user_activity_user_add_0".equals(tag)) {
            return new UserActivityUserAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_add is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERADDDETAIL: {
          if ("layout/user_activity_user_add_detail_0".equals(tag)) {
            return new UserActivityUserAddDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_add_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYWEBVIEW: {
          if ("layout/user_activity_webview_0".equals(tag)) {
            return new UserActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTLOGINFIRST: {
          if ("layout/user_fragment_login_first_0".equals(tag)) {
            return new UserFragmentLoginFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_login_first is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTLOGINSECOND: {
          if ("layout/user_fragment_login_second_0".equals(tag)) {
            return new UserFragmentLoginSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_login_second is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, because every case either returns or
    // throws and the switch covers all 15 local values.
    return null;
  }

  /**
   * Variant for several root views. A null or empty array gives null; for a known layout only the
   * first view's tag is checked, and a null tag throws. Every other path returns null, so no
   * layout in this module yields a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 means the id is not one of this module's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into its R.layout id, returning 0 for a null or unknown tag. For
   * example, "layout/user_activity_setting_0" gives R.layout.user_activity_setting, while
   * "layout/user_activity_setting_1" gives 0 because only the _0 suffix is registered.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key yields a null Integer, which would throw NullPointerException if it were
    // unboxed to int directly; the conditional maps it to 0 instead.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id from BR back into its field name; any id outside 0 to 4 gets null
   * from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of six other modules, each newly constructed on every call; this mapper is
   * not in the list. The initial capacity of 6 matches the number of adds, so the list never has
   * to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zennovex.common.DataBinderMapperImpl());
    result.add(new com.zennovex.db1.common_module.DataBinderMapperImpl());
    result.add(new com.zennovex.db1.order.DataBinderMapperImpl());
    result.add(new com.callezo.captcha.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose map is built only when getLayoutId first reads it, following Java class
   * initialization rules, and not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the tag strings tested in getDataBinder's cases, and values the same
     * R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP; otherwise a tag could resolve to an id that
     * then returns null or throws in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/user_activity_agreement_0", R.layout.user_activity_agreement);
      sKeys.put("layout/user_activity_back_info_0", R.layout.user_activity_back_info);
      sKeys.put("layout/user_activity_company_creation_0", R.layout.user_activity_company_creation);
      sKeys.put("layout/user_activity_company_manage_0", R.layout.user_activity_company_manage);
      sKeys.put("layout/user_activity_company_select_0", R.layout.user_activity_company_select);
      sKeys.put("layout/user_activity_company_update_0", R.layout.user_activity_company_update);
      sKeys.put("layout/user_activity_list_0", R.layout.user_activity_list);
      sKeys.put("layout/user_activity_password_reset_0", R.layout.user_activity_password_reset);
      sKeys.put("layout/user_activity_register_0", R.layout.user_activity_register);
      sKeys.put("layout/user_activity_setting_0", R.layout.user_activity_setting);
      sKeys.put("layout/user_activity_user_add_0", R.layout.user_activity_user_add);
      sKeys.put("layout/user_activity_user_add_detail_0", R.layout.user_activity_user_add_detail);
      sKeys.put("layout/user_activity_webview_0", R.layout.user_activity_webview);
      sKeys.put("layout/user_fragment_login_first_0", R.layout.user_fragment_login_first);
      sKeys.put("layout/user_fragment_login_second_0", R.layout.user_fragment_login_second);
    }
  }

  /**
   * Holder for the reverse BR table, likewise built on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Each key is a BR constant and each value is that constant's field name, so BR.viewModel,
      // which is 4, maps to "viewModel"; a new BR field needs a matching put here.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.eyesListener, "eyesListener");
      sKeys.put(BR.passwordVisible, "passwordVisible");
      sKeys.put(BR.showPassword, "showPassword");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
