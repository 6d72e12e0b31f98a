/*
 * Event payload that carries an int theme value.
 */
package ai.talbevan.ttcloud.sdk.model;

public class ThemeEvent {
    public int theme;

    public ThemeEvent(int theme) {
        this.theme = theme;
    }
}
