package ai.talbevan.ttcloud.sdk.model;

/**
 * Response holder with an int code, a message and a string payload.
 */
public class UpCountEntity {
    public int code;
    public String msg;
    public String data;
}
