/*
 * Holder for the parent fields of a reply: id, nickname, avatar, content, parentId and the
 * superior comment id.
 */
package ai.talbevan.ttcloud.sdk.model;

public class SubCommEntity {
    //父主键
    public String parentCommentId;
    //父昵称
    public String parentNick;
    public String parentIcon;
    //父评论内容
    public String parentCommentContent;
    //父是否为主评论
    public String parentId;
    public String superiorCommentId;
}
