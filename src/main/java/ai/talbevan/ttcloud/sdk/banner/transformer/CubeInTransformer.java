/*
 * Cube-in page transition that turns each page about a vertical edge according to its offset.
 */
package ai.talbevan.ttcloud.sdk.banner.transformer;

import android.view.View;

public class CubeInTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
        // Pages right of centre pivot on their left edge and all others on their right; the pivot
        // sits at the top.
        view.setPivotX(position > 0 ? 0 : view.getWidth());
        view.setPivotY(0);
        // Position 0.5 gives -45 degrees, and 1 gives -90.
        view.setRotationY(-90f * position);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
