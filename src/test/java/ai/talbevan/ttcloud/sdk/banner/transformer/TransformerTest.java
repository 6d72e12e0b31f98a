/*
 * Checks the banner transformers on a laid-out page: each test builds a fresh 1000 by 600 View,
 * makes one transformPage call and reads back rotation, pivot or translation.
 */
package ai.talbevan.ttcloud.sdk.banner.transformer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransformerTest {

    private static View page() {
        View page = new View(RuntimeEnvironment.getApplication());
        // A View that has not been laid out reports a width and height of 0.
        page.layout(0, 0, 1000, 600);
        return page;
    }

    @Test
    public void cubeInHingesThePageOnItsLeftEdgeAndLetsItSlide() {
        View page = page();
        new CubeInTransformer().transformPage(page, 0.5f);
        assertEquals(-45f, page.getRotationY(), 0.001f);
        assertEquals(0f, page.getPivotX(), 0f);
        // 0, not the -500 a transformer with paging disabled would set at 0.5, so this page moves
        // with the pager.
        assertEquals(0f, page.getTranslationX(), 0f);
    }

    @Test
    public void cubeOutTurnsThePageAroundItsVerticalCentre() {
        View page = page();
        new CubeOutTransformer().transformPage(page, 0.5f);
        assertEquals(45f, page.getRotationY(), 0.001f);
        assertEquals(300f, page.getPivotY(), 0f);
    }

    @Test
    public void stackHoldsPagesOnTheRightAndSlidesThoseOnTheLeft() {
        View right = page();
        new StackTransformer().transformPage(right, 0.5f);
        assertEquals(-500f, right.getTranslationX(), 0.001f);

        View left = page();
        new StackTransformer().transformPage(left, -0.5f);
        // Here the base shift would be +500 (-1000 × -0.5); 0 leaves the left page sliding with
        // the pager.
        assertEquals(0f, left.getTranslationX(), 0f);
    }
}
