package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson TypeToken capturing a list of lists with any element type.
 */
public final class NestedListType extends TypeToken<List<? extends List<? extends Object>>> {

}
