/*
 * Implementations write their own values into a supplied JSONObject.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonWritable {
    void applyTo(JSONObject json) throws JSONException;
}
