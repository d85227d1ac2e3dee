/*
 * Holds app-wide settings and key strings as public static fields: logging flags, server base
 * URLs, date patterns with formatters built from them, event and parameter key names, tab indices
 * and request codes. None of the fields is final, so any code can reassign them at runtime. The
 * formatters and BASE_URL take their values once, when the class initializes.
 */
package com.zennovex.common.constant;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constant {
    /**
     * Both default to true and, not being final, can be switched at runtime by any caller.
     */
    public static boolean LOG = true;
    public static boolean DEBUG = true;

    public static String LOG_TAG = "APP";
    public static String CACHE_SP_NAME = "config";
    public static String CACHE_DISK_DIR = "cache";

    public static int IL_LOADING_RES = -1;
    public static int IL_ERROR_RES = -1;

    public static String BASE_URL_KEY = "BASE_URL";

    public static String URL_DEV = "http://dev-api.app.example";
    public static String URL_SIT = "http://sit-api.app.example";
    public static String URL_UAT = "https://uat-api.app.example";
    public static String URL_PRD = "https://api.app.example";
    /**
     * Copies the URL_DEV reference at class initialization, so later reassigning URL_DEV or
     * another URL field does not change BASE_URL; switching server means assigning BASE_URL
     * itself.
     */
    public static String BASE_URL = URL_DEV;
    public static float DEFAULT_SIZE = 375;//设计尺寸

    public static String USER_INFO = "USER_INFO";
    public static String USER_TOKEN_NEW = "USER_TOKEN_NEW";
    public static String USER_TOKEN = "USER_TOKEN";

    public static String FLAG_ID = "FLAG_ID";
    public static String FLAG_USER_HRBP = "FLAG_USER_HRBP";
    public static String FLAG_USER_ID = "FLAG_USER_ID";
    public static String FLAG_USER_TENANT_ID = "FLAG_USER_TENANT_ID";
    public static String FLAG_USER_NAME = "FLAG_USER_NAME";
    public static String FLAG_USER_PASSWORD = "FLAG_USER_PASSWORD";
    public static String FLAG_FIRST_AGREED = "FLAG_FIRST_AGREED";

    public static String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * The pattern uses slashes, not the plain digit run the name suggests, so output takes the
     * form year/month/day.
     */
    public static String DATE_FORMAT_YYYYMMDD = "yyyy/MM/dd";
    /**
     * MMM yields a locale-dependent short month name, so output is a four-digit year, a hyphen
     * and, in an English locale, something like Mar.
     */
    public static String DATE_FORMAT_YYYY_MM = "yyyy-MMM";
    public static String DATE_FORMAT_MM_yyyy = "MMM yyyy";

    /**
     * MMMM gives the full month name rather than the abbreviation used by DATE_FORMAT_MM_yyyy.
     */
    public static String DATE_FORMAT_MMMM_yyyy = "MMMM yyyy";
    public static String DATE_yyyy = "yyyy";
    /**
     * HH is the 0 to 23 hour, so times carry no AM/PM marker.
     */
    public static String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    /**后台接口的日期格式*/
    public static String PAYLOAD_DATE_FORMAT_MM_yyyy = "yyyy-MM-dd'T'HH:mm:ss";

    public static String NOTIFICATION_STATUS_READ = "READ";

    public static String EVENT_HOME_REFRESH = "EVENT_HOME_REFRESH";
    public static String EVENT_NOTIFICATION_REFRESH = "EVENT_NOTIFICATION_REFRESH";

    public static String EVENT_OPEN_TASK = "EVENT_OPEN_TASK";
    public static String EVENT_OPEN_TEMPLATE = "EVENT_OPEN_TEMPLATE";

    public static String TOP_TAB_BAR_CHILD = "TOP_TAB_BAR_CHILD";
    public static String CHILD_INDEX = "CHILD_INDEX";

    public static String TOP_TAB_BAR = "TOP_TAB_BAR";
    public static String TOP_INDEX = "TOP_INDEX";

    /**
     * Distinct consecutive values 0 to 3, so each can serve directly as a zero-based position.
     */
    public static int OBJECTIVE_INDEX = 0;
    public static int TASK_INDEX = 1;
    public static int RESULT_INDEX = 2;
    public static int IMPROVE_INDEX = 3;

    public static String BOTTOM_TAB_BAR = "BOTTOM_TAB_BAR";
    public static String BOTTOM_INDEX = "BOTTOM_INDEX";

    /**
     * Another 0 to 3 index set, separate from OBJECTIVE_INDEX through IMPROVE_INDEX; the two
     * overlap numerically, so a value alone does not say which set it belongs to.
     */
    public static int MY_OTRI_INDEX = 0;
    public static int TEAM_INDEX = 1;
    public static int CONCERN_INDEX = 2;
    public static int MESSAGE_INDEX = 3;

    /**
     * 10 * 60 * 1000 = 600000 milliseconds, that is ten minutes; the product is computed in int
     * and then widened, well within int range.
     */
    public static long DELAY_CHECKING_TIME = 10*60*1000;

    /**
     * Each formatter reads its pattern string and Locale.getDefault() once at class
     * initialization, so reassigning a DATE_FORMAT field or changing the default locale later
     * leaves these instances as they were.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD, Locale.getDefault());
    public static SimpleDateFormat sdfTime = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD_HH_MM_SS, Locale.getDefault());
    /**
     * Built from DATE_FORMAT_YYYY_MM, so its month text is abbreviated in the locale captured at
     * class initialization.
     */
    public static SimpleDateFormat sdf_no_day = new SimpleDateFormat(DATE_FORMAT_YYYY_MM, Locale.getDefault());
    public static SimpleDateFormat sdf_mmm_yyy = new SimpleDateFormat(DATE_FORMAT_MM_yyyy, Locale.getDefault());
    /**
     * Uses the server pattern and, like the other formatters, the JVM default time zone when
     * formatting or parsing.
     */
    public static SimpleDateFormat payload_sdf_mmm_yyy = new SimpleDateFormat(PAYLOAD_DATE_FORMAT_MM_yyyy, Locale.getDefault());
    public static SimpleDateFormat sdf_yyy = new SimpleDateFormat(DATE_yyyy, Locale.getDefault());
    public static SimpleDateFormat sdf_mmmm_yyy = new SimpleDateFormat(DATE_FORMAT_MMMM_yyyy, Locale.getDefault());

    public static String PARAM_OBJECTIVE_ID = "PARAM_OBJECTIVE_ID";
    public static String PARAM_OBJECTIVE_NEED_APPROVE = "PARAM_OBJECTIVE_NEED_APPROVE";
    public static String PARAM_OBJECTIVE_REF_ID = "PARAM_OBJECTIVE_REF_ID";
    public static String PARAM_RESULT_OPEN_TEAM = "PARAM_RESULT_OPEN_TEAM";
    public static String PARAM_RESULT_OPEN_CONCERN = "PARAM_RESULT_OPEN_CONCERN";
    /**
     * The value PARAM_BEHAVIOUR differs from the field name; keys match by string value, so sender
     * and receiver must both use this field, not a literal spelled from the name.
     */
    public static String PARAM_RESULT_TEAM_TAB_NAME = "PARAM_BEHAVIOUR";
    public static String PARAM_OBJECTIVE_OPEN_TEAM = "PARAM_OBJECTIVE_OPEN_TEAM";
    public static String PARAM_OBJECTIVE_OPEN_CONCERN = "PARAM_OBJECTIVE_OPEN_CONCERN";
    public static String PARAM_OBJECTIVE_USER_NAME = "PARAM_OBJECTIVE_USER_NAME";
    public static String PARAM_OBJECTIVE_MEMBER_UID = "PARAM_OBJECTIVE_MEMBER_UID";
    public static String PARAM_OBJECTIVE_TEMPLATE_ID = "PARAM_OBJECTIVE_TEMPLATE_ID";

    public static String PARAM_OBJECTIVE = "PARAM_OBJECTIVE";
    public static String PARAM_OBJECTIVE_BEAN = "PARAM_OBJECTIVE_BEAN";
    public static String PARAM_OBJECTIVE_BEAN_PARENT = "PARAM_OBJECTIVE_BEAN_PARENT";
    public static String PARAM_OBJECTIVE_LIST = "PARAM_OBJECTIVE_LIST";
    public static String PARAM_OBJECTIVE_HEADER = "PARAM_OBJECTIVE_HEADER";
    public static String PARAM_OBJECTIVE_EDIT_TEMPLATE = "PARAM_OBJECTIVE_EDIT_TEMPLATE";
    public static String PARAM_OBJECTIVE_TREE = "PARAM_OBJECTIVE_TREE";
    public static String PARAM_OBJECTIVE_TOP_OBJECTIVE = "PARAM_OBJECTIVE_TOP_OBJECTIVE";
    public static String PARAM_OBJECTIVE_SUB_OBJECTIVE = "PARAM_OBJECTIVE_SUB_OBJECTIVE";
    public static String PARAM_OBJECTIVE_OCCURRENCE_BEAN = "PARAM_OBJECTIVE_OCCURRENCE_BEAN";
    public static String PARAM_OBJECTIVE_OCCURRENCE_INDEX ="PARAM_OBJECTIVE_OCCURRENCE_INDEX";
    public static String PARAM_OBJECTIVE_OCCURRENCE_BEAN_LIST = "PARAM_OBJECTIVE_OCCURRENCE_BEAN_LIST";
    public static String PARAM_OBJECTIVE_TREE_OCCURRENCE_BEAN = "PARAM_OBJECTIVE_TREE_OCCURRENCE_BEAN";
    public static String PARAM_OBJECTIVE_TREE_CREATOR = "PARAM_OBJECTIVE_TREE_CREATOR";
    public static String PARAM_OBJECTIVE_TREE_CREATE_BEAN = "PARAM_OBJECTIVE_TREE_CREATE_BEAN";
    public static String PARAM_OBJECTIVE_TREE_ROOT_ID = "PARAM_OBJECTIVE_TREE_ROOT_ID";
    public static String PARAM_OBJECTIVE_TREE_ROOT_OWNER = "PARAM_OBJECTIVE_TREE_ROOT_OWNER";

    public static String PARAM_OBJECTIVE_VIEW_ONLY = "PARAM_OBJECTIVE_VIEW_ONLY";

    public static String PARAM_OBJECTIVE_MEASUREMENT_RULE = "PARAM_OBJECTIVE_MEASUREMENT_RULE";
    public static String PARAM_OBJECTIVE_SELECT_TEMPLATE = "PARAM_OBJECTIVE_SELECT_TEMPLATE";
    public static String PARAM_OBJECTIVE_SELECT_OBJECTIVE = "PARAM_OBJECTIVE_SELECT_OBJECTIVE";
    public static String PARAM_OBJECTIVE_SELECT_MEASUREMENT = "PARAM_OBJECTIVE_SELECT_MEASUREMENT";
    public static String PARAM_OBJECTIVE_SELECT_OBJECTIVE_TREE = "PARAM_OBJECTIVE_SELECT_OBJECTIVE_TREE";
    public static String PARAM_OBJECTIVE_SELECT_DB1 = "PARAM_OBJECTIVE_SELECT_DB1";
    public static String PARAM_OBJECTIVE_SELECT_OBJECT_OWNER = "PARAM_OBJECTIVE_SELECT_OBJECT_OWNER";
    public static String PARAM_OBJECTIVE_MEASUREMENT = "PARAM_OBJECTIVE_MEASUREMENT";

    public static String PARAM_OBJECTIVE_CAN_CHANGE_OWNER_SUB_OBJECTIVE = "PARAM_OBJECTIVE_CAN_CHANGE_OWNER_SUB_OBJECTIVE";
    public static String PARAM_OBJECTIVE_CAN_EDIT_SUB_OBJECTIVE = "PARAM_OBJECTIVE_CAN_EDIT_SUB_OBJECTIVE";
    public static String PARAM_OBJECTIVE_CREATE_OBJECTIVE = "PARAM_OBJECTIVE_CREATE_OBJECTIVE";
    public static String PARAM_OBJECTIVE_CREATE_EXPECTED_RESULT = "PARAM_OBJECTIVE_CREATE_EXPECTED_RESULT";
    public static String PARAM_TOP_INDEX = "PARAM_TOP_INDEX";
    public static String PARAM_FROM_OBJECTIVE_OCCURRENCE = "PARAM_FROM_OBJECTIVE_OCCURRENCE";

    /**
     * The request codes below are all distinct (16 to 25 without 18, 32 to 41, and 48) but not
     * declared in order; a new code must avoid every listed value so that results can be told
     * apart.
     */
    public static int REQUEST_CODE_SELECT_MEASUREMENT = 16;//选择
    public static int REQUEST_CODE_GET_MEASUREMENT = 17;//获取

    public static int REQUEST_CODE_CREATE_TOP_OBJECTIVE = 19;//创建目标
    public static int REQUEST_CODE_CREATE_SUB_OBJECTIVE = 20;//创建子目标
    public static int REQUEST_CODE_SELECT_OBJECT_OWNER = 21;//选择目标持有人
    public static int REQUEST_CODE_CREATE_EXPECTED_RESULT = 22;//创建结果
    public static int REQUEST_CODE_SELECT_OBJECTIVE_TREE = 23;//选择目标树
    public static int REQUEST_CODE_SELECT_OBJECTIVE_TREE_DB1 = 24;//选择db1目标树
    public static int REQUEST_CODE_SELECT_TEMPLATE = 25;//选择模板
    /**
     * 34 sits between 25 and 32 in declaration order; values, not positions, identify each
     * request.
     */
    public static int REQUEST_CODE_CREATE_TEMPLATE = 34;//创建模板
    /**
     * This code and the next share the same comment but carry different values, 32 and 33, so they
     * remain separate requests.
     */
    public static int REQUEST_CODE_EDIT_HEADER_OBJECTIVE_TREE_TEMPLATE = 32;//编辑子目标树
    public static int REQUEST_CODE_EDIT_ROOT_OBJECTIVE_TREE_TEMPLATE = 33;//编辑子目标树
    public static int REQUEST_CODE_SET_WEIGHT = 36;//设置权重
    public static int REQUEST_CODE_VIEW_OBJECTIVE_TREE = 35;//查看目标
    public static int REQUEST_CODE_CREATE_TREE = 37;//创建目标树
    public static int REQUEST_CODE_EDIT_OBJECTIVE = 38;//编辑目标
    public static int REQUEST_CODE_SELECT_OBJECTIVE = 39;//选择目标
    public static int REQUEST_CODE_SELECT_REQUEST_REVISIONS = 40;//选择修订

    public static int REQUEST_CODE_VIEW_OBJECTIVE = 41;//预览
    //请求code
    public static int REQUEST_CODE_INPUT_TECH_COEFFICIENT = 48;//输入技术系数

    /**
     * Each key's value repeats its field name, like every PARAM key here except
     * PARAM_RESULT_TEAM_TAB_NAME.
     */
    public static String PARAM_OBJECTIVE_CREATE_OBJECTIVE_TREE_MANUAL = "PARAM_OBJECTIVE_CREATE_OBJECTIVE_TREE_MANUAL";
    public static String PARAM_OBJECTIVE_CREATE_OBJECTIVE_TREE_TEMPLATE = "PARAM_OBJECTIVE_CREATE_OBJECTIVE_TREE_TEMPLATE";
    public static String PARAM_TASK_ITEM_ID = "PARAM_TASK_ITEM_ID";//任务

}
