/*
 * Event payload that carries an ad-type string, a slot position and the adapter to update,
 * together with one of two ad SDK objects.
 */
package ai.talbevan.ttcloud.sdk.model;

import android.widget.BaseAdapter;

import com.ak.android.engine.nav.NativeAd;
import com.qq.e.ads.nativ.NativeMediaADData;

public class AddADEvent {
    public String type;
    public NativeAd ad360Entity;
    public int position;
    public BaseAdapter adapter;
    public NativeMediaADData mediaADData;
}
