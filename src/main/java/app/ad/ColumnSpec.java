/*
 * Builds a prefixed name and a column list from one JSON object, reading both values once in the
 * constructor.
 */
package app.ad;

import org.json.JSONException;

import app.json.JsonUtil;

/**
 * A named list of columns parsed from JSON.
 */
public final class ColumnSpec {
	
	/**
	 * Name, prefixed with the given prefix and an underscore.
	 */
	public final String                         name;
	
	/**
	 * Names of the columns.
	 */
	public final String[]                       columns;

	/**
	 * Reads the name and the columns from the JSON object provided.
	 * 
	 * @param obj JSON object
	 * @param prefix String prefix put before the name
	 * @throws JSONException if the JSON object is malformed
	 */
	public ColumnSpec(final JsonStore obj, final String prefix) throws JSONException {
		// A prefix "ad" and a JSON name "users" give "ad_users"; the underscore is always
		// inserted, even when the prefix is empty.
		name = prefix + "_" + obj.getString("name");
		columns = JsonUtil.toStringArray(obj.getArray("columns"));
	}
}
