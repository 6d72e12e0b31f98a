/*
 * Lets callers supply both the view a banner image is shown in and the code that loads an image
 * into it.
 */
package ai.talbevan.ttcloud.sdk.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
