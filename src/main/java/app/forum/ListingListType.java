/*
 * Gson TypeToken capturing ArrayList<Listing> for deserializing typed JSON lists.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.Listing;

public final class ListingListType extends TypeToken<ArrayList<Listing>> {

}
