package ai.talbevan.ttcloud.sdk.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.talbevan.ttcloud.sdk.model.TopTitleEntity;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityJsonMapperTest {

    @Test
    public void readsColumnsWithTheirSubColumns() {
        TopTitleEntity.Data data = new EntityJsonMapper().transformTitleEntity(
                "{\"data\": {\"columns\": [{\"id\": \"10\", \"subColumns\": [{\"id\": \"3\"}]}, {\"id\": \"20\"}]}}");
        assertEquals(2, data.columns.size());
        assertEquals("10", data.columns.get(0).id);
        assertEquals("3", data.columns.get(0).subColumns.get(0).id);
        assertTrue(data.columns.get(1).subColumns == null);
    }

    @Test(expected = JsonSyntaxException.class)
    public void malformedChannelListThrows() {
        new EntityJsonMapper().transformTitleEntity("{\"data\": {\"columns\": {\"id\": ");
    }
}
