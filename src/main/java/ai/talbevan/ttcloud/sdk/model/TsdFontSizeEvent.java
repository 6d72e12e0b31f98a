/*
 * Event payload that carries an int font size.
 */
package ai.talbevan.ttcloud.sdk.model;

public class TsdFontSizeEvent {
    public int font_size;

    public TsdFontSizeEvent(int font_size) {
        this.font_size = font_size;
    }
}
