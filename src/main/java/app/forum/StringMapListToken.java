package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

// Gson type for a list of string-to-string maps.
public final class StringMapListToken extends TypeToken<ArrayList<Map<String, ? extends String>>> {}
