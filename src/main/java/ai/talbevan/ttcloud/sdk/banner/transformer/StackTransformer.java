/*
 * Stack page transition that shifts pages by their offset.
 */
package ai.talbevan.ttcloud.sdk.banner.transformer;

import android.view.View;

public class StackTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
        // Width 400 at position 0.5 gives -200; pages left of centre are not shifted.
        view.setTranslationX(position < 0 ? 0f : -view.getWidth() * position);
    }
}
