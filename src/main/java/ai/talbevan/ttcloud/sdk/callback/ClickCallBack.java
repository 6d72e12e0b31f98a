/*
 * Callback that is handed the back-button image view when it is clicked.
 */
package ai.talbevan.ttcloud.sdk.callback;

import android.widget.ImageView;

public interface ClickCallBack {
    void backClick(ImageView mIvBack);
}
