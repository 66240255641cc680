/*
 * Keeps the full generic type ArrayList of String-keyed String maps available at runtime for Gson.
 */
package net.ralvaren.room.source.bbs;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

public final class ForumLogSource$load$lambda$1$$inlined$stringToListOf$1 extends TypeToken<ArrayList<Map<String, ? extends String>>> {
}
