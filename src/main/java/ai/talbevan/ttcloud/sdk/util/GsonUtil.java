/*
 * Parses JSON into the given class with one shared Gson instance; a null string gives null rather
 * than throwing.
 */
package ai.talbevan.ttcloud.sdk.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * A malformed body throws JsonSyntaxException to the caller.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
