/*
 * Response holder that pairs a message with a list of comments read from the data key.
 */
package ai.talbevan.ttcloud.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCommentsEntity {
    public String msg;

    @SerializedName("data")
    public List<SubCommentEntity> data;
}
