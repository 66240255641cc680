package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson TypeToken for ArrayList<HashMap<String, String>>, the same type as MapListTypeToken.
 */
public final class MapListTypeTokenCopy extends TypeToken<ArrayList<HashMap<String, String>>> {

}
