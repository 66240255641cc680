/*
 * Gson type token that captures ArrayList<MContent>, so the element type survives erasure when
 * JSON lists are deserialised.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.master.MContent;

public final class ContentListTypeToken extends TypeToken<ArrayList<MContent>> {
    public ContentListTypeToken() {
    }
}
