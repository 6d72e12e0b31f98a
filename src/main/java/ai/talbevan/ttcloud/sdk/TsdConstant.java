/*
 * Shared constants: preference keys, intent extra keys, content type labels, HTTP parameter names,
 * action names and counts, plus a server base URL from which the injected script URL is built.
 */
package ai.talbevan.ttcloud.sdk;

import ai.talbevan.ttcloud.api.TtCloudManager;

public class TsdConstant {
    /**
     * Chosen once, when the class initialises, from TtCloudManager.DEBUG, so changing that flag
     * afterwards changes neither this value nor URL_JS.
     */
    private static final String BASE_URL = TtCloudManager.DEBUG ? "http://staging.example" : "https://service.example";
    public static final String PRE_THEME = "pre_theme";
    public static final String FEED_TYPE = "arg_type_video";
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_VIDEO = "video";
    public static final String PRE_USER_ID = "pre_user_id";
    public static final String PRE_USER_NAME = "pre_user_name";
    public static final String PRE_USER_AVATAR = "pre_user_avatar";
    public static final String PRE_USER_NICK_NAME = "pre_user_nick_name";
    public static final String TYPE_QQ = "qq.e";
    public static final String TYPE_360 = "360";

    public static final String EXTRA_IID = "extra_iid";
    public static final String EXTRA_COLUMN_ID = "extra_column_id";
    /**
     * Built by concatenation at class load, so it always carries whichever base URL was picked
     * above.
     */
    public static final String URL_JS = BASE_URL +"/inject/h5_video_player_inject.js";
    public static final String PREF_RECOMMENDED_HOME = "pref_recommended_Home";
    public static final String PREF_IS_FIRST_LAUNCH = "pref_is_first_launcher";
    public static final String PREF_GRAPHIC = "pref_graphic";
    public static final String PREF_CHANNEL = "pref_channel";

    public static final String HTTP_COUNT = "count";
    public static final String HTTP_GET = "get";
    /**
     * Ten, kept as its own int, separate from ONCE_HTTP_COUNT, which is six.
     */
    public static final int REQUEST_COUNT_CONTENT_LIST = 10;

    public static final String STR_ZERO = "0";

    /**
     * 操作类型
     */
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_AD_ERROR = "aderror";
    public static final String ACTION_DISLIKE = "dislike";
    //android
    public static final String PARAM_PLATFORM = "android";

    public static final int ONCE_HTTP_COUNT = 6;
    public static final int CROSSFADEDURATION = 250;
}
