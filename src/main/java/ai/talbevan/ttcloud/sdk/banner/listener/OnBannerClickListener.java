/*
 * Deprecated callback that receives the position of a clicked banner.
 */
package ai.talbevan.ttcloud.sdk.banner.listener;

@Deprecated
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
