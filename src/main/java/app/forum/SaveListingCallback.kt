/*
 * Parses a listings JSON array and saves it through the listing repository; text under six
 * characters, bad JSON or a null parse result all give an empty list, and an empty list writes
 * nothing.
 */
package app.forum

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.ralvaren.room.model.Listing

class SaveListingCallback(private val viewModel: MainViewModel2) {
    suspend operator fun invoke(e: String) {
        val list = try {
            val type = object : TypeToken<ArrayList<Listing?>?>() {}.type
            if (e.length < 6) arrayListOf<Listing>() else Gson().fromJson<ArrayList<Listing>?>(
                e, type
            ) ?: arrayListOf()
        } catch (ex: Exception) {
            arrayListOf<Listing>()
        }
        if (list.isNotEmpty())
            viewModel.listingRepository.saveAll(list)
    }
}
