/*
 * Restores cached recommended topics into the view model's map, then marks loading, may check the
 * version, and starts five cycle loaders. The cached JSON under "cows" is parsed with Gson into
 * MTopicsRecommend entries keyed by cid / 100. Any parse failure yields an empty list, so a bad
 * cache only skips the restore.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.forum.LotteryCycleLoader
import app.forum.TopicsRecommendListTypeCopy
import app.forum.MainViewModel2
import kotlinx.coroutines.launch
import net.ralvaren.room.model.master.MTopicsRecommend
import net.ralvaren.tool.SystemTool

class LoadTopicsCoroutine(
    private val mainViewModel2: MainViewModel2
) {

    suspend fun run() {
        val viewModel = mainViewModel2
        val lotteryContentMap = viewModel.notOutMutable
        val jsonResult = SystemTool.getContent(viewModel.mainViewModel.context, "cows")
        if (jsonResult.length > 4) {
            val reportCallback = try {
                val gson = Gson()
                val type = (TopicsRecommendListTypeCopy()).getType()
                // A string of length 5 counts as an empty list without parsing; a length of 4 or
                // less skips the restore block entirely.
                val list: ArrayList<MTopicsRecommend> = if (jsonResult.length < 6) ArrayList() else {
                    gson.fromJson(jsonResult, type)
                }
                list
            } catch (e: Exception) {
                ArrayList<MTopicsRecommend>()
            }

            if (reportCallback.isNotEmpty()) {
                for (recommend in reportCallback) {
                    // Each entry copies the map and reassigns it, so the state receives a new
                    // object. Entries sharing cid / 100 overwrite each other and the last one
                    // wins; for example, cid 305 and 399 both use key 3.
                    val initIndex = recommend.cid / 100
                    val map = HashMap(lotteryContentMap.value)
                    map[initIndex] = recommend
                    lotteryContentMap.value = map
                }
            }
        }
        viewModel.mainViewModel.setLoading(true)
        if (SystemTool.shouldExecuteRequest(viewModel.mainViewModel.context)) {
            viewModel.checkVersion(0)
        }
        // Indexes 0 to 4 each launch in the view model's scope, so run returns without waiting for
        // the loaders.
        for (index in 0..4) {
            viewModel.viewModelScope.launch {
                LotteryCycleLoader(viewModel, index)()
            }
        }
    }
}
