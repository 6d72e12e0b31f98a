/*
 * Response holder for a video: its title and its sources, each with a standard-definition URL
 * string.
 */
package ai.talbevan.ttcloud.sdk.model;

import java.util.List;

 public class UrlCallbackEntity {
    public Video video;

    public static class Video {
        public String title;
        public List<Sources> sources;
    }

    public static class Sources {
        public Definitions definitions;
    }

    public static class Definitions {
        /**
         * Upper-case field name, which must match the JSON key for parsing by field name.
         */
        public String STANDARD_DEFINITION;
    }
}
