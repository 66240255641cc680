package app.forum

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import net.ralvaren.tool.KotlinTool

suspend fun TopicsViewModel.loadJsonList(
    json: String,
) {
    // The rows are the purchase records (cname, cycle, uid, money, buy_date, status, achieve, id).
    val arrs = KotlinTool.tryWithDefault(default = arrayListOf<HashMap<String, Any>>()) {
        val gson = Gson()
        val tokenType: Type = object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type
        // Under six characters skips Gson and yields an empty list.
        if (json.length < 6) arrayListOf() else gson.fromJson<ArrayList<HashMap<String, Any>>>(json, tokenType)
    }
    // Loading is dismissed before tagList updates.
    sharedViewModel.updateState(
        DismissLoading
    )
    tagListState.value = arrs
}
