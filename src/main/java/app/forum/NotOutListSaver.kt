/*
 * Parses a NotOut list from the response, saves it, shows it as topicList and filters by type 2.
 */
package app.forum

import com.google.gson.Gson

suspend fun saveNotOutList(viewModel: MainViewModel2, response: String) {
    val list: ArrayList<net.ralvaren.room.model.NotOut> = try {
        val gson = Gson()
        val type = NotOutListTypeCopy().type
        // Replies under 6 characters, and any that fail to parse, give an empty list.
        if (response.length < 6) arrayListOf() else gson.fromJson(response, type)
    } catch (e: Exception) {
        arrayListOf()
    }
    viewModel.notOutRepository.saveAll(list)
    viewModel.topicList.value = list
    viewModel.filterByType(2)
}
