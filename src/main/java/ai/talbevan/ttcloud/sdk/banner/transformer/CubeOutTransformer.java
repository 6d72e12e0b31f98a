/*
 * Cube-out page transition that turns each page about a side edge at mid-height, following its
 * offset.
 */
package ai.talbevan.ttcloud.sdk.banner.transformer;

import android.view.View;

public class CubeOutTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        // Pages left of centre pivot on their right edge and all others on their left.
        view.setPivotX(position < 0f ? view.getWidth() : 0f);
        view.setPivotY(view.getHeight() * 0.5f);
        // Position -1 gives -90 degrees, and 0.5 gives 45.
        view.setRotationY(90f * position);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
