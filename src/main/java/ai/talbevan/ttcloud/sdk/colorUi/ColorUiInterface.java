package ai.talbevan.ttcloud.sdk.colorUi;

import android.content.res.Resources;
import android.view.View;

/**
 * <pre>
 *     desc   : 进行颜色的初始化
 * </pre>
 */

public interface ColorUiInterface {

    /**
     * 获取需要theme颜色的View
     */
    View getView();

    /**
     * 初始化颜色
     * @param newTheme newTheme
     */
    void setTheme(Resources.Theme newTheme);
}
