/*
 * Gson type token for ArrayList<HashMap<String, String>>, which keeps both type arguments for
 * deserialisation.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class HelpListTypeToken extends TypeToken<ArrayList<HashMap<String, String>>> {
    public HelpListTypeToken() {
    }
}
