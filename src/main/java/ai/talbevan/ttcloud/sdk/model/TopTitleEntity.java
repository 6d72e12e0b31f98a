/*
 * Mirrors the channel-list JSON in public fields; when Gson reads it, a column lacking subColumns
 * gets null, not an empty list.
 */
package ai.talbevan.ttcloud.sdk.model;

import java.util.List;

/**
 * The channel list: columns, each with its sub-columns.
 */
public class TopTitleEntity {
    public Data data;

    public static class Data {
        public List<Columns> columns;
    }

    public static class Columns {
        public String id;
        public List<Columns> subColumns;
    }
}
