/*
 * Response holder that pairs a message with the published comment, read from the data key.
 */
package ai.talbevan.ttcloud.sdk.model;

import com.google.gson.annotations.SerializedName;

public class PublishCommentEntity {

    public String msg;

    @SerializedName("data")
    public SubCommentEntity subCommentEntity;
}
