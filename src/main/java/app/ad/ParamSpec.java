/*
 * Holds one parameter description read from a JSON object, with name and type as required reads
 * and the default as an optional lookup.
 */
package app.ad;

import org.json.JSONException;

/**
 * A parameter parsed from JSON: its name, type and default value.
 */
public final class ParamSpec {
	
	/**
	 * Parameter name.
	 */
	public final String           name;
	
	/**
	 * Parameter data type.
	 */
	public final String           type;
	
	/**
	 * Default value of this parameter, or null if none is given.
	 */
	public final Object defaultValue;

	/**
	 * Parses the specified JSON object to extract a parameter.
	 * 
	 * @param json JSON object
	 * @throws JSONException if the name or type is missing
	 */
	public ParamSpec(final JsonStore json) throws JSONException {
		name = json.getString("name");
		type = json.getString("type");
		// Unlike name and type, the default is read with opt, so it is the only entry the
		// constructor treats as optional.
		defaultValue = json.opt("default");
	}
}
