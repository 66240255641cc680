/*
 * Gson TypeToken capturing ArrayList<Forum> for deserializing typed JSON lists.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.Forum;

public final class ForumListType extends TypeToken<ArrayList<Forum>> {

}
