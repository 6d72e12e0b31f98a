package ai.talbevan.ttcloud.sdk.net;

import ai.talbevan.ttcloud.api.TtCloudManager;
import ai.talbevan.ttcloud.sdk.model.SubCommEntity;
import ai.talbevan.ttcloud.sdk.model.TopTitleEntity;

import com.lzy.okgo.callback.StringCallback;

/**
 * Every URL below is a constant built from the two base URLs, so TtCloudManager.DEBUG takes effect
 * once, when this interface is initialized. Flipping it later does not change the host of any
 * endpoint. Comment listing and posting share the same base string and differ only in the path
 * each method appends.
 */
public interface RestApi {
    /** 通用版本号. */
    int VERSION_CODE = 121;

    /** API基础URL: TTC. */
    String API_BASE_URL_TTC = TtCloudManager.DEBUG ? "http://test-ttc.example" : "https://ttc.example";
    /** API基础URL: BKD. */
    String API_BASE_URL_BKD = TtCloudManager.DEBUG ? "https://test-bkd.example" : "https://bkd.example";

    /**
     * Error-VID.
     */
    String API_URL_ERROR_VID = API_BASE_URL_TTC + "/v3/v/video/error";
    /**
     * UB.
     */
    String API_URL_UB = API_BASE_URL_TTC + "/v3/ub/";
    /**
     * 百度广告key.
     */
    String API_URL_BAIDU_AD_KEY = API_BASE_URL_TTC + "/v3/config/baidu/";
    /**
     * 广告点击上传接口.
     */
    String API_URL_AD_CLICK = API_BASE_URL_TTC + "/v3/ad/ub/adclick";
    /**
     * 视频搜索.
     */
    String API_URL_SEARCH = API_BASE_URL_TTC + "/v3/v/search";
    /**
     * 获取配置信息请求地址.
     */
    String API_URL_CONFIG = API_BASE_URL_TTC + "/v3/config/";
    /**
     * 信息流
     */
    String API_URL_GET_FEED_LIST = API_BASE_URL_TTC + "/v3/data/feed";
    /**
     * 获取优酷密钥.
     */
    String API_URL_GET_YOUKU_SECRET = API_BASE_URL_TTC + "/v3/config/video/";
    /**
     * 点赞.
     */
    String API_URL_POINT_UP = API_BASE_URL_BKD + "/interact/v1/";
    /**
     * 详情.
     */
    String API_URL_ARTICLE = API_BASE_URL_BKD + "/view/v1/";
    /**
     * 获取评论列表.
     */
    String API_URL_GET_COMMENT_LIST = API_BASE_URL_BKD + "/comment/v2/";
    /**
     * 发表评论.
     */
    String API_URL_POST_COMMENT = API_BASE_URL_BKD + "/comment/v2/";

    /**
     * 获取配置信息
     *
     * @param callback 自定义回调
     * @param type     配置类型，为空时不传
     */
    void getConfig(StringCallback callback, String type);

    /**
     * 获取优酷密钥
     */
    void getYouKuConfig();


    /**
     * 获取信息流数据
     */
    void getFeedData(StringCallback callback, int currentPage, String mSession, TopTitleEntity.Columns columns, int parenPosition);

    /**
     * Fetches one feed page for a column id the caller has already built. The time value is sent
     * only when it is non-null. The first page (st 0) also carries widen=1. Unlike getFeedData,
     * this sends no sid or versionCode.
     */
    void feedList(StringCallback callback, String columnid, int currentPage, String time);

    /**
     * 广告点击上传接口
     *
     * @param params 上传参数
     */
    void adClickHttp(String params);


    /**
     * 视频错误上传接口
     */
    void reportVid(int code, String iid);

    /**
     * 用户与推荐服务搜集信息上传
     */
    void commentToService(String iid, Object alg, String action, String columnid,
                          String num, String params);

    /**
     * 上传冷启动/热启动接口
     */
    void coldStartHttp(String md, String extStr);

    /**
     * 获取百度广告key
     *
     * @param callback 自定义回调
     */
    void getBaiduAdKey(StringCallback callback);

    /**
     * 点赞
     *
     * @param callback 自定义回调
     * @param action   操作类型
     * @param iid      iid
     */
    void like(StringCallback callback, String action, String iid);

    /**
     * 发表评论
     *
     * @param callback 自定义回调
     * @param iid      媒体信息id
     * @param userId   用户唯一标示id
     * @param userIcon 评论者头像
     * @param userNick 评论者昵称
     * @param comment  评论内容
     */
    void comment(StringCallback callback, String iid, String userId, String userIcon, String userNick, String comment);


    /**
     * 发表二级评论
     *
     * @param callback 回调
     * @param iid 媒体信息id
     * @param userId 用户唯一标示id
     * @param userIcon 评论者头像
     * @param userNick 评论者昵称
     * @param subCommEntity 二级评论回复对象
     * @param comment 评论内容
     */
    void subComment(StringCallback callback, String iid, String userId, String userIcon, String userNick, SubCommEntity subCommEntity,String comment);

    /**
     * 获取评论列表
     *
     * @param callback 自定义回调
     * @param id       标题id
     * @param st       分页起始位置
     */
    void commentList(StringCallback callback, String id, int st);

    /**
     * 获取二级评论列表
     *
     * @param callback 自定义回调
     * @param iid      标题id
     * @param commentId 评论id
     * @param superiorCommentId 评论所属父级的id
     * @param st       分页起始位置
     */
    void subCommentList(String iid, String commentId,String superiorCommentId ,int st, StringCallback callback);
}
