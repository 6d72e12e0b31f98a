/*
 * Response holder for a movie list: request metadata such as count, status, cost and request id,
 * followed by the list items. Each item holds display fields and credit lists, plus episodes whose
 * sources each carry a URL and an is_free flag.
 */
package ai.talbevan.ttcloud.sdk.model;

import java.util.List;

public class MovieListEntity {
    public int count;
    public int status;
    public int cost;
    public String apt;
    public String md;
    public String req_id;
    public List<Data> data;

    public static class Data {
        public boolean is_all;
        public String channel;
        public String pub_time;
        public String iid;
        /**
         * Typed as Object, so a JSON parser fills it with whatever structure arrives.
         */
        public Object alg;
        public String url;
        public String picurl;
        public String title;
        public String d_score;
        public List<String> directors;
        public List<String> actors;
        public List<String> types;
        public List<String> areas;
        public Newest newest;
        public List<Episodes> episodes;
    }
    public static class Newest {
        public String episode;
    }

    /**
     * One episode with its list of sources; the latest episode label is held separately in Newest.
     */
    public static class Episodes {
        public String episode;
        public List<Sources> sources;
    }
    public static class Sources{
        public boolean is_free;
        public String url;
    }
}
