/*
 * Response holder with one app id string nested under data.
 */
package ai.talbevan.ttcloud.sdk.model;

public class BaiduEntity {

    public Data data;

    public static class Data {

        public String baidumobad_app_id;

    }
}
