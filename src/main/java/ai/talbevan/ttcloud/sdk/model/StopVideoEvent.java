/*
 * Event with no fields; its type alone is the signal.
 */
package ai.talbevan.ttcloud.sdk.model;

public class StopVideoEvent {

    public StopVideoEvent() {
    }
}
