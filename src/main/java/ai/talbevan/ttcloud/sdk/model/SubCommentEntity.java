/*
 * One comment: who wrote it, when, its text, its links to superior and parent comments, parent
 * details and a reply count. It also holds a preview of the latest reply.
 */
package ai.talbevan.ttcloud.sdk.model;

import com.google.gson.annotations.SerializedName;

public class SubCommentEntity {
    public String id;

    public String userId;
    /**
     * JSON key userNick is read into userNickName, and userIcon into userAvatar.
     */
    @SerializedName("userNick")
    public String userNickName;
    @SerializedName("userIcon")
    public String userAvatar;
    public String commentTime;
    public String commentContent;
    public String superiorCommentId;
    public String parentCommentId;
    public LatestsubComment latestsubComment;
    public String parentNick;
    public String parentIcon;//父头像
    public String parentCommentContent;//父评论内容
    public String parentId;//父是否为主评论
    /**
     * Held as a string, so it must be parsed before any arithmetic.
     */
    public String subCommentNum;  //回复条数

    public static class LatestsubComment {
        public String userNick;
        public String userIcon;
        public String commentContent;
    }
}
