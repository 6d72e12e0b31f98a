/*
 * Plain holder for an ad's title, texts, logo and image strings.
 */
package ai.talbevan.ttcloud.sdk.model;

public class Ad360Entity {
    public String title;
    public String desc;
    public String logo;
    public String contentimg;
    public String btntext;
    public String ext_text;
}
