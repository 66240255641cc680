package app.forum

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import net.ralvaren.tool.KotlinTool

suspend fun TopicsViewModel.loadJsonList(
    json: String,
) {
    val arrs = KotlinTool.tryWithDefault(default = arrayListOf<String>()) {
        val gson = Gson()
        val tokenType: Type = object : TypeToken<ArrayList<String>>() {}.type
        // Under six characters skips Gson and yields an empty list.
        if (json.length < 6) arrayListOf() else gson.fromJson<ArrayList<String>>(json, tokenType)
    }
    // Loading is dismissed before tagList updates.
    sharedViewModel.updateState(
        DismissLoading
    )
    tagListState.value = arrs
}
