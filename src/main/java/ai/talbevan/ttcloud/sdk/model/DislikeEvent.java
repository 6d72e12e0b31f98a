/*
 * Event payload naming the adapter and position of an item the user disliked.
 */
package ai.talbevan.ttcloud.sdk.model;

import android.widget.BaseAdapter;

public class DislikeEvent {
    public BaseAdapter adapter;
    public int position;
    public DislikeEvent(int position, BaseAdapter adapter){
        this.adapter = adapter;
        this.position = position;
    }
}
