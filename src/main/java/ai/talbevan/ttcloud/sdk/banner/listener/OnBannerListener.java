/*
 * Callback that receives the position of a clicked banner page.
 */
package ai.talbevan.ttcloud.sdk.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
