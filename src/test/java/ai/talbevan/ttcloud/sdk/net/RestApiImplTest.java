/*
 * Exercises each RestApiImpl call against one ContentService that the whole class shares, found
 * through the stubs.server property. Each test asserts straight after its call, since the Answer
 * is already filled by then. Before every test the SDK is initialised again as app demo and the
 * report list is emptied, which undoes any app id a test switched to. Comments and like counts
 * stay in the service until the class ends, so each test keeps to its own item ids.
 */
package ai.talbevan.ttcloud.sdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ai.talbevan.ttcloud.api.TtCloudManager;
import ai.talbevan.ttcloud.sdk.model.BaiduEntity;
import ai.talbevan.ttcloud.sdk.model.MovieListEntity;
import ai.talbevan.ttcloud.sdk.model.PublishCommentEntity;
import ai.talbevan.ttcloud.sdk.model.SubCommEntity;
import ai.talbevan.ttcloud.sdk.model.SubCommentEntity;
import ai.talbevan.ttcloud.sdk.model.SubCommentsEntity;
import ai.talbevan.ttcloud.sdk.model.TopTitleEntity;
import ai.talbevan.ttcloud.sdk.model.UpCountEntity;
import ai.talbevan.ttcloud.sdk.model.mapper.EntityJsonMapper;
import ai.talbevan.ttcloud.sdk.util.FireDataManager;
import ai.talbevan.ttcloud.sdk.util.GsonUtil;
import ai.talbevan.ttcloud.sdk.util.TsdContextHolder;
import ai.talbevan.ttcloud.sdk.util.YouKuManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import contentservice.ContentService;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every job of RestApiImpl after the SDK's init, against the replacement content service.
 */
@RunWith(RobolectricTestRunner.class)
public class RestApiImplTest {
    private static ContentService service;
    private final RestApiImpl api = new RestApiImpl();

    /** What a request answered; requests run on the calling thread. */
    private static class Answer extends StringCallback {
        /**
         * Both stay null and false until a callback runs; a reused Answer holds only its latest
         * body.
         */
        String body;
        boolean failed;

        @Override
        public void onSuccess(Response<String> response) {
            body = response.body();
        }

        @Override
        public void onError(Response<String> response) {
            failed = true;
        }

        <T> T as(Class<T> type) {
            // A failed request leaves body null, and GsonToBean then gives null rather than
            // throwing.
            return GsonUtil.GsonToBean(body, type);
        }
    }

    @BeforeClass
    public static void startService() throws Exception {
        // The data file path is relative, so the tests must run from the directory that holds
        // stubs/.
        service = new ContentService(Path.of("stubs/contentservice/sample.json"), 0);
        service.start();
        // The property is global to the JVM, which is why stopService clears it.
        System.setProperty("stubs.server", service.url());
    }

    @AfterClass
    public static void stopService() {
        System.clearProperty("stubs.server");
        service.stop();
    }

    @Before
    public void init() {
        TtCloudManager.init(RuntimeEnvironment.getApplication(), "demo");
        // Emptied so that lastReport sees only this test's reports.
        service.reports.clear();
    }

    /**
     * Sub-columns get empty sub-column lists of their own; column("10", "3", "10") is column 10
     * with sub-columns 3 and 10.
     */
    private static TopTitleEntity.Columns column(String id, String... subIds) {
        TopTitleEntity.Columns column = new TopTitleEntity.Columns();
        column.id = id;
        column.subColumns = new ArrayList<>();
        for (String subId : subIds) {
            column.subColumns.add(column(subId));
        }
        return column;
    }

    /**
     * A failed answer has a null body, which makes this throw NullPointerException.
     */
    private static List<String> iids(Answer answer) {
        List<String> iids = new ArrayList<>();
        for (MovieListEntity.Data item : answer.as(MovieListEntity.class).data) {
            iids.add(item.iid);
        }
        return iids;
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been reported since init cleared the list.
     */
    private static Map<String, String> lastReport(String path) {
        ContentService.Report report = service.reports.get(service.reports.size() - 1);
        assertEquals(path, report.path);
        return report.params;
    }

    @Test
    public void initKeepsAppIdOneSessionAndTheApplication() {
        String sid = TtCloudManager.getSid();
        // Another init must replace the app id yet keep the first session id; assertSame checks
        // the held context by identity.
        TtCloudManager.init(RuntimeEnvironment.getApplication(), "plain");
        assertEquals("plain", TtCloudManager.getAppId());
        assertEquals(sid, TtCloudManager.getSid());
        assertSame(RuntimeEnvironment.getApplication(), TsdContextHolder.getContext());
    }

    @Test
    public void getConfigGivesOneTypeOrTheWholeConfig() {
        Answer channels = new Answer();
        api.getConfig(channels, "channel");
        TopTitleEntity.Data data = new EntityJsonMapper().transformTitleEntity(channels.body);
        assertEquals("3", data.columns.get(0).subColumns.get(0).id);

        Answer whole = new Answer();
        // An empty type must bring back the whole config, with channel and theme under data.
        api.getConfig(whole, "");
        JsonObject config = JsonParser.parseString(whole.body).getAsJsonObject().getAsJsonObject("data");
        assertTrue(config.has("channel") && config.has("theme"));

        // With an app id the sample data lacks, the request must fail and reach onError.
        TtCloudManager.init(RuntimeEnvironment.getApplication(), "unknown");
        Answer unknown = new Answer();
        api.getConfig(unknown, "channel");
        assertTrue(unknown.failed);
    }

    @Test
    public void getBaiduAdKey() {
        Answer answer = new Answer();
        api.getBaiduAdKey(answer);
        assertEquals("baidu-demo-1", answer.as(BaiduEntity.class).data.baidumobad_app_id);
    }

    @Test
    public void getYouKuConfigConfiguresYouKuManagerOnlyWhenTheAppHasOne() {
        // Cleared first so the values checked below can only come from this call.
        YouKuManager.setClientIdAndSecret(null, null);
        api.getYouKuConfig();
        assertEquals("yk-demo-id", YouKuManager.getClientId());
        assertEquals("yk-demo-secret", YouKuManager.getClientSecret());
        assertSame(RuntimeEnvironment.getApplication(), YouKuManager.getApplication());

        YouKuManager.setClientIdAndSecret(null, null);
        // App plain is expected to have no YouKu settings, so the cleared id must stay null.
        TtCloudManager.init(RuntimeEnvironment.getApplication(), "plain");
        api.getYouKuConfig();
        assertNull(YouKuManager.getClientId());
    }

    @Test
    public void getFeedDataLoadsTheChannelOfTheColumnAndSubColumn() {
        Answer answer = new Answer();
        // One Answer serves all four calls; each assertion reads only the body of the call just
        // before it.
        api.getFeedData(answer, 0, "s", column("10", "3", "10"), 0);
        assertEquals(List.of("v8"), iids(answer));

        api.getFeedData(answer, 0, "s", column("10", "3", "10"), 1);
        assertEquals("10", answer.as(MovieListEntity.class).data.get(0).channel);

        api.getFeedData(answer, 0, "s", column("10", ""), 0);
        assertEquals("10", answer.as(MovieListEntity.class).data.get(0).channel);

        // A column without sub-columns must still load its feed.
        api.getFeedData(answer, 0, "s", column("20"), 0);
        assertEquals(List.of("v9"), iids(answer));
    }

    @Test
    public void feedListPagesSixAtATime() {
        Answer first = new Answer();
        api.feedList(first, "10", 0, null);
        assertEquals(6, first.as(MovieListEntity.class).count);

        Answer second = new Answer();
        // The second page starts at 6 and must hold only v7.
        api.feedList(second, "10", 6, "");
        assertEquals(List.of("v7"), iids(second));
    }

    @Test
    public void searchVideoFindsTitlesWithTheKeyword() {
        Answer answer = new Answer();
        // searchVideo is static; the service matches titles with a case-sensitive contains and
        // keeps the data file's order.
        RestApiImpl.searchVideo(answer, "trailer", "0");
        assertEquals(List.of("v2", "v6", "v9"), iids(answer));
    }

    @Test
    public void commentThenCommentListNewestFirst() {
        Answer posted = new Answer();
        api.comment(posted, "c1", "u1", "icon1", "Ann", "first");
        PublishCommentEntity entity = posted.as(PublishCommentEntity.class);
        assertEquals("Ann", entity.subCommentEntity.userNickName);
        // No other test uses c1, so the list below holds exactly these two comments.
        api.comment(new Answer(), "c1", "u2", "icon2", "Bob", "second");

        Answer list = new Answer();
        api.commentList(list, "c1", 0);
        List<SubCommentEntity> comments = list.as(SubCommentsEntity.class).data;
        assertEquals(2, comments.size());
        // Newest first: Bob's later comment leads, and Ann's comes second with the id the post
        // returned.
        assertEquals("second", comments.get(0).commentContent);
        assertEquals(entity.subCommentEntity.id, comments.get(1).id);
    }

    @Test
    public void subCommentThenSubCommentListAndTheReplyCountedOnItsComment() {
        Answer posted = new Answer();
        api.comment(posted, "c2", "u1", "icon1", "Ann", "top");
        SubCommentEntity top = posted.as(PublishCommentEntity.class).subCommentEntity;
        // The reply names Ann's comment as both parent and superior; the service files replies
        // under superiorCommentId and counts them on the comment with that id.
        SubCommEntity parent = new SubCommEntity();
        parent.parentId = "1";
        parent.parentNick = top.userNickName;
        parent.parentCommentId = top.id;
        parent.superiorCommentId = top.id;
        api.subComment(new Answer(), "c2", "u2", "icon2", "Bob", parent, "reply");

        Answer replies = new Answer();
        api.subCommentList("c2", top.id, top.id, 0, replies);
        SubCommentEntity reply = replies.as(SubCommentsEntity.class).data.get(0);
        assertEquals("reply", reply.commentContent);
        assertEquals("Ann", reply.parentNick);

        Answer list = new Answer();
        api.commentList(list, "c2", 0);
        List<SubCommentEntity> comments = list.as(SubCommentsEntity.class).data;
        // The reply must not be listed as a top-level comment; instead its comment reports one
        // reply and carries it as the newest.
        assertEquals(1, comments.size());
        assertEquals("1", comments.get(0).subCommentNum);
        assertEquals("reply", comments.get(0).latestsubComment.commentContent);
    }

    @Test
    public void likeCountsUpAndReportsTheLikedItem() {
        Answer answer = new Answer();
        // No other test likes v3, so two likes here must read "2".
        api.like(answer, "video", "v3");
        api.like(answer, "video", "v3");
        assertEquals("2", answer.as(UpCountEntity.class).data);
        assertEquals("v3", lastReport("/v3/ub/up").get("iid"));
    }

    @Test
    public void reportsReachTheService() {
        api.commentToService("v1", null, "click", "", "3", "");
        Map<String, String> click = lastReport("/v3/ub/click");
        assertEquals("3", click.get("num"));
        // The null and empty arguments must leave these keys out of the report, not send them
        // empty.
        assertFalse(click.containsKey("columnid") || click.containsKey("params") || click.containsKey("alg"));

        api.coldStartHttp("start", "");
        assertFalse(lastReport("/v3/ub/start").containsKey("ext"));

        api.adClickHttp("slot=2");
        assertEquals("slot=2", lastReport("/v3/ad/ub/adclick").get("params"));

        api.reportVid(404, "v2");
        // An error report carries the code as text, plus the current session id and the analytics
        // install id as uid.
        Map<String, String> error = lastReport("/v3/v/video/error");
        assertEquals("404", error.get("code"));
        assertEquals("v2", error.get("iid"));
        assertEquals(TtCloudManager.getSid(), error.get("sid"));
        assertEquals(FireDataManager.getGuid(), error.get("uid"));
    }
}
