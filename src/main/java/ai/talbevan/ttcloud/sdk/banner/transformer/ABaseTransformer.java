/*
 * transformPage pins each page against the pager's slide unless a subclass enables paging, then
 * lets onTransform apply the subclass's effect.
 */
package ai.talbevan.ttcloud.sdk.banner.transformer;

import android.view.View;

/**
 * Base of the banner's page transformers; the banner's pager calls transformPage for each page.
 */
public abstract class ABaseTransformer {

    protected abstract void onTransform(View page, float position);

    /**
     * False keeps every page in place, cancelling the pager's own slide.
     */
    public boolean isPagingEnabled() {
        return false;
    }

    public void transformPage(View page, float position) {
        if (!isPagingEnabled()) {
            // Position 0.5 on a page 1000 wide gives a translation of -500.
            page.setTranslationX(-page.getWidth() * position);
        }
        onTransform(page, position);
    }
}
