/*
 * Parses a JSON string into a TopTitleEntity through GsonUtil and returns only its data part;
 * malformed JSON surfaces as JsonSyntaxException.
 */
package ai.talbevan.ttcloud.sdk.model.mapper;

import ai.talbevan.ttcloud.sdk.model.TopTitleEntity;
import ai.talbevan.ttcloud.sdk.util.GsonUtil;

import com.google.gson.JsonSyntaxException;

public class EntityJsonMapper {

	public EntityJsonMapper() {
	}

	public TopTitleEntity.Data transformTitleEntity(String titleJson) throws JsonSyntaxException {

		TopTitleEntity entity = GsonUtil.GsonToBean(titleJson,TopTitleEntity.class);
		return entity.data;
	}

}
