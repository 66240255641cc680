package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson TypeToken capturing ArrayList<HashMap<String, String>> for JSON arrays of string maps.
 */
public final class MapListTypeToken extends TypeToken<ArrayList<HashMap<String, String>>> {

}
