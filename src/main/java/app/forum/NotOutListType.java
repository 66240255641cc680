package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.NotOut;

/**
 * Gson TypeToken capturing ArrayList<NotOut> for deserializing typed JSON lists.
 */
public final class NotOutListType extends TypeToken<ArrayList<NotOut>> {

}
