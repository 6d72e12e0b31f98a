/*
 * Response holder with a status and a client id and secret pair.
 */
package ai.talbevan.ttcloud.sdk.model;

 public class YKSecretEntity {
    public String status;
    public Data data;

    public static class Data {
        public String clientId;
        public String clientSecret;
    }
}
