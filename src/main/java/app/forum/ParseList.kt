/*
 * Turns a response into a list of maps, caches the raw text under cacheKey and publishes the list
 * to one of two view-model states chosen by listType.
 */
package app.forum

import com.google.gson.Gson
import net.ralvaren.tool.SystemTool
import java.util.ArrayList

class ParseList(private val listType: Int, private val viewModel: TopicsViewModel,
                private val cacheKey: String) : (suspend (String) -> Unit) {

    override suspend operator fun invoke(value: String) {

        var list: ArrayList<Any>
        try {
            val type = VeryCowListTypeCopy().type
            // Text shorter than six characters, such as "[]" of length 2, is taken as an empty
            // list without parsing.
            list = if(value.length < 6) {
                ArrayList()
            }else{
                Gson().fromJson(value, type)
            }
        } catch (e: Exception) {
            list = ArrayList()
        }

        // Empty or unparseable responses leave both the cache and the states untouched.
        if(list.isEmpty()) return

        //把返回结果放进缓存
        SystemTool.asyncSaveOrUpdate(viewModel.sharedViewModel.appContext, cacheKey, value)

        if(listType == 1) viewModel.pendingListState.value = list as ArrayList<Map<String, Any>>
        else viewModel.listState.value = list as ArrayList<Map<String, Any>>
    }
}
