/*
 * Walks through the SDK as an app would: it starts the in-memory content service on a free port,
 * sends every request there through the stubs.server property, and initialises the SDK as app
 * demo. It then fetches the channel list, loads the feed of its first column, and posts, lists and
 * likes comments on v1. Each callback prints its body and keeps it in last, which the next line
 * can read only because the requests finish before their calls return.
 */
package ai.talbevan.ttcloud;

import ai.talbevan.ttcloud.api.TtCloudManager;
import ai.talbevan.ttcloud.sdk.model.TopTitleEntity;
import ai.talbevan.ttcloud.sdk.model.mapper.EntityJsonMapper;
import ai.talbevan.ttcloud.sdk.net.RestApiImpl;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import contentservice.ContentService;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK as an app uses it, with Robolectric as the app's host: mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {
    private static String last;

    /** Prints each answer as it comes back, and keeps it. */
    private static StringCallback print(String what) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                last = response.body();
                System.out.println(what + ": " + last);
            }
        };
    }

    @Test
    public void run() throws Exception {
        ContentService service = new ContentService(Path.of("stubs/contentservice/sample.json"), 0);
        service.start();
        System.setProperty("stubs.server", service.url());
        try {
            TtCloudManager.init(RuntimeEnvironment.getApplication(), "demo");
            RestApiImpl api = new RestApiImpl();

            api.getConfig(print("channel list"), "channel");
            // Reads the body that the channel-list call just kept; if that call failed, last is
            // still null.
            TopTitleEntity.Columns first = new EntityJsonMapper().transformTitleEntity(last).columns.get(0);
            System.out.println("first column: " + first.id + ", " + first.subColumns.size() + " sub-columns");
            api.getFeedData(print("feed of column " + first.id), 0, TtCloudManager.getSid(), first, 0);

            api.comment(print("comment posted"), "v1", "u1", "", "Ann", "Nice video");
            api.commentList(print("comments of v1"), "v1", 0);
            api.like(print("likes of v1"), "video", "v1");
        } finally {
            // Cleared even when a call throws, so no later test sends to the stopped service.
            System.clearProperty("stubs.server");
            service.stop();
        }
    }
}
