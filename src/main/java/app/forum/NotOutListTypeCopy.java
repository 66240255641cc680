package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.NotOut;

/**
 * Gson TypeToken capturing ArrayList<NotOut>, the same type as NotOutListType.
 */
public final class NotOutListTypeCopy extends TypeToken<ArrayList<NotOut>> {

}
