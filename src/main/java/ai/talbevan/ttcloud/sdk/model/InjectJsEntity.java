/*
 * Response holder listing script snippets, each paired with a pattern string.
 */
package ai.talbevan.ttcloud.sdk.model;

import java.util.List;

public class InjectJsEntity {

    public List<Content> content;
    public static class Content {
        public String js;
        public String pattern;
    }
}
