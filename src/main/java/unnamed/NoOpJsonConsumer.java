/*
 * Shared consumer whose release only casts the value to JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public final class NoOpJsonConsumer implements ValueConsumer {
    public static final NoOpJsonConsumer INSTANCE = new NoOpJsonConsumer();

    @Override
    public final void release(Object value) {
		JSONObject object = (JSONObject) value;
	}
}
