/*
 * Response model for a recommendation feed: a list of banners and a list of sections. Each section
 * has a title, a style and type, an optional more link, and items held either as a list in datas
 * or as a single object in data. Only Data2 and the types it holds implement Serializable, so it
 * alone of these can be written with Java serialization. Besides content fields, Data2 carries ad
 * fields and three transient ad SDK objects attached at runtime.
 */
package ai.talbevan.ttcloud.sdk.model;

import com.ak.android.engine.nav.NativeAd;
import com.baidu.mobad.feeds.NativeResponse;
import com.qq.e.ads.nativ.NativeMediaADData;

import java.io.Serializable;
import java.util.List;

public class RecommendEntity {
    public List<Banner> banner;
    public List<Data> data;

    public static class Banner {
        public String linkType;
        public String linkUrl;
        public String title;
        public String url;
    }

    /**
     * Carries items in two forms: the datas list of Datas and the single data object of type
     * Data2.
     */
    public static class Data {
        public More more;
        public List<Datas> datas;
        public String name;
        public String style;
        public String type;
        public String flag;
        public Data2 data;
    }

    public static class More {
        public String name;
        public String action;
    }

    public static class Datas {
        public String channel;
        public String iid;
        public Object alg;
        public String second_line;
        public String type;
        public String first_line;
        public String left_down;
        public String right_down;
        public String pic_url;
        public List<TvUrls> tv_urls;
        public List<MovieUrls> movie_urls;
    }

    /**
     * Its nested Sources does not implement Serializable; Data2's episodes use the top-level
     * Sources instead.
     */
    public static class TvUrls {
        public String episode;
        public List<Sources> sources;

        public static class Sources {
            public boolean is_free;
            public String url;
        }
    }

    /**
     * Holds sources as a single string, whereas TvUrls holds a list of source objects.
     */
    public static class MovieUrls {
        public String sources;
    }

    /**
     * Java serialization also writes every non-null, non-transient field, so each object held
     * there must itself be Serializable. The ad SDK objects are transient and are not written.
     */
    public static class Data2 implements Serializable {
        /**
         * Unites content fields such as title, picurl and episodes with ad fields such as appid,
         * pic_url and images, so one type can stand for either kind of item.
         */
        public String nativevideoposid;
        public String appid;
        public String left_up;
        public boolean is_all;
        public String channel;
        public String pub_time;
        public String iid;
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
        public String type;
        public boolean isContainYouKu = false;//是否包含优酷平台
        public boolean ad;
        public String des;
        public String vid;
        public String src;
        public String view_img_type;
        public String cover_url;
        public String right_down; //广告标签
        public String left_down; //广告标签
        public String pic_url; //广告图
        /**
         * An array rather than a List, unlike the other multi-value fields in this class.
         */
        public String[] images; //广告图
        public boolean has_read;//是否已读
        public transient NativeMediaADData nativeMediaADData;//广点通
        /**
         * Starts false, so an item counts as not loaded until this is set.
         */
        public boolean loaded_ad = false; //首页上拉刷新广告缓存
        public transient NativeResponse response;//百度原生广告
        public transient NativeAd nativeAd;//360原生广告
    }

    /**
     * Newest, Episodes and Sources implement Serializable because Data2 holds them.
     */
    public static class Newest implements Serializable {
        public String episode;
    }

    public static class Episodes implements Serializable {
        public String episode;
        public List<Sources> sources;
    }

    public static class Sources implements Serializable {
        public boolean is_free;
        public String url;
    }
}
