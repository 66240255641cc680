/*
 * Holds shared OptionKey constants for request methods: one for GET, one built from
 * RequestValues.defaultValue, and one that wraps null.
 */
package app.core;

import app.options.OptionKey;

public abstract class HttpMethods {

    public static final OptionKey httpGet = new OptionKey(
            "GET");

    public static final OptionKey defaultMethod = new OptionKey(
            RequestValues.defaultValue);

    public static final OptionKey noMethod = new OptionKey(
            null);
}
