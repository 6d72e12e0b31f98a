/*
 * Keeps the SDK's process-wide state in static fields: init stores the app id, creates the session
 * id on the first call only, and hands the application context to TsdContextHolder.
 */
package ai.talbevan.ttcloud.api;

import ai.talbevan.ttcloud.sdk.util.TsdContextHolder;

import android.content.Context;

import java.util.UUID;

/**
 * The SDK's start: an app calls init once, with its Context and app id, before any other call.
 */
public class TtCloudManager {
    /**
     * Read when RestApi and TsdConstant load, so their URLs stay fixed even if it changes later.
     */
    public static boolean DEBUG = false;
    private static String appId;
    private static String sid;

    public static void init(Context context, String appId) {
        TtCloudManager.appId = appId;
        // One session id for the whole process.
        if (sid == null) {
            sid = UUID.randomUUID().toString();
        }
        // A null context throws here, after appId and sid have already been set.
        TsdContextHolder.setContext(context.getApplicationContext());
    }

    public static String getAppId() {
        return appId;
    }

    public static String getSid() {
        return sid;
    }
}
