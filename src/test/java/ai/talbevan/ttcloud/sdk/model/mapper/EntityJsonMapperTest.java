/*
 * Checks how EntityJsonMapper reads the channel list, with nesting, an absent list and cut-off
 * input. Also checks that a feed entry parsed by GsonUtil stays Java-serializable once an ad
 * object is attached.
 */
package ai.talbevan.ttcloud.sdk.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.talbevan.ttcloud.sdk.model.RecommendEntity;
import ai.talbevan.ttcloud.sdk.model.TopTitleEntity;
import ai.talbevan.ttcloud.sdk.util.GsonUtil;

import com.baidu.mobad.feeds.NativeResponse;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EntityJsonMapperTest {

    @Test
    public void readsColumnsWithTheirSubColumns() {
        TopTitleEntity.Data data = new EntityJsonMapper().transformTitleEntity(
                "{\"data\": {\"columns\": [{\"id\": \"10\", \"subColumns\": [{\"id\": \"3\"}]}, {\"id\": \"20\"}]}}");
        assertEquals(2, data.columns.size());
        assertEquals("10", data.columns.get(0).id);
        assertEquals("3", data.columns.get(0).subColumns.get(0).id);
        // Column 20's JSON has no subColumns key, so the field must be null, not an empty list.
        assertTrue(data.columns.get(1).subColumns == null);
    }

    @Test(expected = JsonSyntaxException.class)
    public void malformedChannelListThrows() {
        // The JSON stops mid-object; the test passes only if JsonSyntaxException reaches this
        // call.
        new EntityJsonMapper().transformTitleEntity("{\"data\": {\"columns\": {\"id\": ");
    }

    @Test
    public void parsedEntryWithEpisodesAndAnAdSerializes() throws Exception {
        RecommendEntity.Data2 entry = GsonUtil.GsonToBean("{\"iid\": \"v1\", \"newest\": {\"episode\": \"2\"},"
                + " \"episodes\": [{\"episode\": \"1\", \"sources\": [{\"url\": \"u\"}]}]}", RecommendEntity.Data2.class);
        entry.response = new NativeResponse();
        // writeObject throws NotSerializableException if anything the entry reaches cannot be
        // serialized, including the parsed episodes and the attached NativeResponse.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(entry);
    }
}
