/*
 * Implements RestApi by building OkGo requests against the URL constants RestApi defines. Each
 * method forms a URL, often appending the app id from TtCloudManager, and adds query parameters
 * such as the session id, the user guid and platform=android. It then executes the request with
 * either the caller's StringCallback or an internal callback that ignores the reply.
 * getYouKuConfig parses its own reply to initialize YouKuManager, and like sends a tracking report
 * through commentToService before its own request.
 */
package ai.talbevan.ttcloud.sdk.net;

import ai.talbevan.ttcloud.api.TtCloudManager;
import ai.talbevan.ttcloud.sdk.TsdConstant;
import ai.talbevan.ttcloud.sdk.model.SubCommEntity;
import ai.talbevan.ttcloud.sdk.model.TopTitleEntity;
import ai.talbevan.ttcloud.sdk.model.YKSecretEntity;
import ai.talbevan.ttcloud.sdk.util.FireDataManager;
import ai.talbevan.ttcloud.sdk.util.GsonUtil;
import ai.talbevan.ttcloud.sdk.util.TsdContextHolder;
import ai.talbevan.ttcloud.sdk.util.YouKuManager;

import android.app.Application;
import android.text.TextUtils;

import com.firedata.sdk.Firedata;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * API实现类.
 */
public class RestApiImpl implements RestApi {

    /**v3/config/接口*/
    @Override
    public void getConfig(StringCallback callback, String type) {

        // The app id is a path segment, so app id "x" targets API_URL_CONFIG + "x"; type is sent
        // only when non-null and non-empty, so callers pass null or "" to omit it.
        String url = API_URL_CONFIG+ TtCloudManager.getAppId();
        GetRequest<String> request = OkGo.get(url);
        request.params("sid", TtCloudManager.getSid());
        request.params("uid", FireDataManager.getGuid());
        request.params("platform", "android");
        if (!TextUtils.isEmpty(type)) {
            request.params("type", type);
        }
        request.execute(callback);
    }

    @Override
    public void getYouKuConfig() {

        String url = API_URL_GET_YOUKU_SECRET+TtCloudManager.getAppId();
        GetRequest<String> request = OkGo.get(url);
        request.params("uid", FireDataManager.getGuid());
        request.params("src", "youku");
        request.params("platform", "android");
        // The reply is consumed here rather than by a caller: its client id and secret configure
        // YouKuManager before it is initialized.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure, a missing data object or a context that is not an Application
                // all throw inside this try and are only printed, so no error reaches any caller.
                try {
                    YKSecretEntity bean = GsonUtil.GsonToBean(response.body(),YKSecretEntity.class);
                    YKSecretEntity.Data data = bean.data;
                    String clientId = data.clientId;
                    String secret = data.clientSecret;
                    YouKuManager.setLog(true);
                    YouKuManager.setClientIdAndSecret(clientId,secret);
                    // onInitial takes an Application, so TsdContextHolder must hold the
                    // application context by the time this reply arrives.
                    YouKuManager.onInitial((Application) TsdContextHolder.getContext());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });


    }

    /**
     * Builds the column id for getFeedData: column "a" with selected sub-column "b" gives "a_b"; a
     * sub-column id equal to "a", no sub-columns, or an empty sub-column id each give "a".
     */
    private String getColumnid(TopTitleEntity.Columns columns, int parenPosition) {
        String out_id = columns.id;
        String in_id = "";
        if (null != columns.subColumns && columns.subColumns.size() > 0) {
            // parenPosition must be a valid index into subColumns whenever that list is non-empty,
            // otherwise get throws.
            in_id = columns.subColumns.get(parenPosition).id;
        }
        if (out_id.equals(in_id)) {
            return out_id;
        } else {
            if (TextUtils.isEmpty(in_id)) {
                return out_id;
            }
            return out_id + "_" + in_id;
        }
    }

    @Override
    public void feedList(StringCallback callback, String columnid, int st, String time) {
        // Unlike getFeedData, the column id arrives ready-made here.
        GetRequest<String> request = OkGo.get(API_URL_GET_FEED_LIST);
        request.params("appid", TtCloudManager.getAppId());
        // time is sent only when non-null; an empty string would still be sent.
        if (null != time) {
            request.params("time", time);
        }
        request.params("columnid", columnid);
        // The user id is read from Firedata.getGuid() directly, while the other methods use
        // FireDataManager.getGuid().
        request.params("uid", Firedata.getGuid());
        request.params("st", st + "");
        request.params("ct", String.valueOf(TsdConstant.ONCE_HTTP_COUNT));
        request.params("platform", "android");
        // widen=1 is added only for the first page, where st is 0.
        if(st == 0){
            request.params("widen","1");
        }
        request.execute(callback);
    }

    @Override
    public void getFeedData(StringCallback callback, int currentPage, String mSession, TopTitleEntity.Columns columns, int parenPosition) {
        // currentPage is sent as st and mSession as sid; sdk, city and network are fixed values,
        // and versionCode comes from RestApi.VERSION_CODE.
        String columnid = getColumnid(columns, parenPosition);
        GetRequest<String> request = OkGo.get(API_URL_GET_FEED_LIST);
        request.params("appid", TtCloudManager.getAppId());
        request.params("columnid", columnid);
        request.params("uid", FireDataManager.getGuid());
        request.params("st", currentPage + "");
        request.params("ct", TsdConstant.ONCE_HTTP_COUNT);
        request.params("sid", mSession);
        request.params("sdk", "2.0");
        request.params("city", "1");
        request.params("platform", "android");
        request.params("network", "1");
        request.params("versionCode", String.valueOf(VERSION_CODE));
        request.execute(callback);
    }

    @Override
    public void adClickHttp(String params) {
        // Fire-and-forget upload: the internal callback has an empty onSuccess, so the reply is
        // discarded and no caller learns the outcome.
        GetRequest<String> request = OkGo.get(API_URL_AD_CLICK);
        request.params("appid", TtCloudManager.getAppId());
        request.params("md", "home");
        request.params("uid", FireDataManager.getGuid());
        request.params("sid", TtCloudManager.getSid());
        request.params("params", params);
        request.params("platform", "android");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    @Override
    public void reportVid(int code, String iid) {
        // Reports error code for item iid in the same fire-and-forget way as adClickHttp, with md
        // fixed to "1".
        GetRequest<String> request = OkGo.get(API_URL_ERROR_VID);
        request.params("appid", TtCloudManager.getAppId());
        request.params("code", code);
        request.params("md", "1");
        request.params("uid", FireDataManager.getGuid());
        request.params("sid", TtCloudManager.getSid());
        request.params("iid", iid);
        request.params("platform", "android");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    @Override
    public void commentToService(String iid, Object alg, String action, String columnid, String num, String params) {

        // action becomes the last path segment, so action "up" targets API_URL_UB + "up".
        // columnid, params, iid and num are each added only when non-empty. alg is sent as its
        // toString() value, and only when it is non-null and that string is non-empty.
        String url = API_URL_UB + action;
        GetRequest request = OkGo.get(url);
        request.params("appid", TtCloudManager.getAppId());
        request.params("sid", TtCloudManager.getSid());
        request.params("uid", FireDataManager.getGuid());
        if (!TextUtils.isEmpty(columnid)) {
            request.params("columnid", columnid);
        }
        if (!TextUtils.isEmpty(params)) {
            request.params("params", params);
        }
        if (!TextUtils.isEmpty(iid)) {
            request.params("iid", iid);
        }
        if (null != alg && !TextUtils.isEmpty(alg.toString())) {
            request.params("alg", alg.toString());
        }
        if (!TextUtils.isEmpty(num)) {
            request.params("num", num);
        }
        request.params("platform", "android");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    @Override
    public void coldStartHttp(String md, String extStr) {
        // md becomes the path segment after API_URL_UB, as action does in commentToService; ext is
        // sent only when extStr is non-empty, and the request is executed with a null callback.
        String url = API_URL_UB + md;
        GetRequest request = OkGo.get(url);
        request.params("appid", TtCloudManager.getAppId());
        request.params("sid", TtCloudManager.getSid());
        request.params("uid", FireDataManager.getGuid());
        if (!TextUtils.isEmpty(extStr)) {
            request.params("ext", extStr);
        }
        request.params("platform", "android");
        request.execute(null);
    }

    @Override
    public void getBaiduAdKey(StringCallback callback) {
        // No query parameters are added; the app id in the path is the only request input.
        String url = API_URL_BAIDU_AD_KEY + TtCloudManager.getAppId();
        GetRequest<String> request = OkGo.get(url);
        request.execute(callback);

    }

    /**
     * 视频搜索
     *
     * @param callback 自定义回调
     * @param keywords 搜索关键字
     * @param start    分页起始位置
     */
    public static void searchVideo(StringCallback callback, String keywords, String start) {

        // Static, so it needs no instance; start is sent unchanged as st, and the page size comes
        // from TsdConstant.REQUEST_COUNT_CONTENT_LIST.
        GetRequest<String> request = OkGo.get(API_URL_SEARCH);
        request.params("appid", TtCloudManager.getAppId());
        request.params("md", "search");
        request.params("sid", TtCloudManager.getSid());
        request.params("uid", FireDataManager.getGuid());
        request.params("st", start);
        request.params("ct", TsdConstant.REQUEST_COUNT_CONTENT_LIST);
        request.params("kw", keywords);
        request.params("platform", "android");
        request.execute(callback);
    }

    @Override
    public void commentList(StringCallback callback, String id, int st) {
        // With app id "x" and id "42" the URL is API_URL_GET_COMMENT_LIST + "x/list/42/comment";
        // st and ct page through the list.
        String url = API_URL_GET_COMMENT_LIST+TtCloudManager.getAppId()+"/list/"+id+"/comment";
        GetRequest<String> request = OkGo.get(url);
        request.params("st", String.valueOf(st));
        request.params("ct", String.valueOf(TsdConstant.REQUEST_COUNT_CONTENT_LIST));
        request.params("platform", "android");
        request.execute(callback);
    }

    @Override
    public void subCommentList(String iid, String commentId,String superiorCommentId,int st, StringCallback callback) {
        // Uses the same path shape as commentList, ending in /subComment, and adds
        // superiorCommentId as a query parameter.
        String url = API_URL_GET_COMMENT_LIST+TtCloudManager.getAppId()+"/list/"+iid+"/subComment";
        GetRequest<String> request = OkGo.get(url);
        request.params("superiorCommentId", superiorCommentId);
        request.params("st", st);
        request.params("ct", TsdConstant.REQUEST_COUNT_CONTENT_LIST);
        request.params("platform", "android");
        request.execute(callback);
    }

    @Override
    public void comment(StringCallback callback, String iid, String userId, String userIcon, String userNick, String comment) {
        // A top-level comment is created with a GET whose query carries the comment fields; with
        // app id "x" and iid "42" the path ends in "x/create/42.json".
        String url = API_URL_POST_COMMENT + TtCloudManager.getAppId() + "/create/" + iid + ".json";
        GetRequest<String> request = OkGo.get(url);
        request.params("userId", userId);
        request.params("userIcon", userIcon);
        request.params("userNick", userNick);
        request.params("comment", comment);
        request.params("platform", "android");
        request.execute(callback);
    }

    /**
     * 发表二级评论
     * @param callback 回调
     * @param iid 媒体信息id
     * @param userId 用户唯一标示id
     * @param userIcon 评论者头像
     * @param userNick 评论者昵称
     * @param subCommEntity 二级评论回复对象
     * @param comment 评论内容
     */
    @Override
    public void subComment(StringCallback callback, String iid, String userId, String userIcon, String userNick, SubCommEntity subCommEntity,String comment) {
        String url = API_URL_POST_COMMENT + TtCloudManager.getAppId() + "/create/" + iid + ".json";
        // Replies use the same create URL as comment, but as a multipart POST, so the fields
        // travel in the request body.
        PostRequest<String> request = OkGo.post(url);

        request.isMultipart(true);
        // Parent fields are sent only when a reply target is given; with a null subCommEntity the
        // request carries only the commenter fields, like comment.
        if (subCommEntity!=null){
            request.params("parentId", subCommEntity.parentId);
            request.params("parentNick", subCommEntity.parentNick);
            request.params("parentIcon", subCommEntity.parentIcon);
            request.params("parentCommentId", subCommEntity.parentCommentId);
            request.params("superiorCommentId", subCommEntity.superiorCommentId);
        }
        request.params("userId", userId);
        request.params("userIcon", userIcon);
        request.params("userNick", userNick);
        request.params("comment", comment);
        request.params("platform", "android");
        request.execute(callback);

    }

    @Override
    public void like(StringCallback callback, String action, String iid) {

        // With app id "x", action "a" and iid "42" the URL is API_URL_POINT_UP + "x/up/a/42.json".
        String url = API_URL_POINT_UP + TtCloudManager.getAppId() + "/up/" + action + "/" + iid + ".json";
        //统计点赞
        commentToService(iid, "", "up", "", "", "");
        // The tracking call above goes to API_URL_UB + "up" with only iid attached, since its
        // other arguments are empty; the like itself is then sent with the caller's callback.
        OkGo.get(url).execute(callback);

    }


}
