package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.Chat;

/**
 * Gson token for ArrayList<Chat>, so parsed elements are Chat objects.
 */
public final class ChatListType extends TypeToken<ArrayList<Chat>> {

}
