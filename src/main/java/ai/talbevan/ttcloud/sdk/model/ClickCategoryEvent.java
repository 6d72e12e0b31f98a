/*
 * Event payload that carries the position of a clicked category.
 */
package ai.talbevan.ttcloud.sdk.model;

public class ClickCategoryEvent {
    public int position;
}
