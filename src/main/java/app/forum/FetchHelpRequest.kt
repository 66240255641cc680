/*
 * Fetches help records by id and fills two view-model states from the reply. The id is the
 * intCounter value, passed to buildUrl with the base url. A failed or status-less reply shows a
 * connection message. On status 1 it dismisses loading, parses the "maps" field with Gson into
 * recordsState and parses the "top" field into cacheState.
 */
package app.forum

import com.google.gson.Gson
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient
import util.ChatNavigation.Companion.buildUrl
import util.ChatNavigation.Companion.getInt
import util.ChatNavigation.Companion.showMessage

/**
 * 作用：获取记录
 * */

suspend fun FetchHelpRequest(viewModel: MasterViewModel) {
    val sharedViewModel = viewModel.sharedViewModel
    // intCounter is the value set on ChangePasswordRequest's status 1 branch.
    val url = buildUrl(viewModel.intCounter.intValue, "https://service.example/api/o/w/o?id=")

    val callback: suspend (String) -> Unit = { data->
        val returnMap = KotlinTool.stringToMap(data)
        if (returnMap == null || returnMap.isEmpty() || !returnMap.containsKey("status")) {
            showMessage("通讯服务失败,请重试或联系管理员", sharedViewModel)
        } else {
            // Only status 1 updates state; every other value, including unknown ones, falls to the
            // parameter-error message.
            when (getInt(returnMap, "status")) {
                1 -> {
                    val mapsString = returnMap["maps"].toString()
                    // strings shorter than 6 chars hold no list; parse failures also give an empty list
                    val mapList: ArrayList<Any> = try {
                        val gson = Gson()
                        val type = MapListTypeToken().type
                        if (mapsString.length < 6) {
                            ArrayList()
                        } else {
                            gson.fromJson(mapsString, type)
                        }
                    } catch (e: Exception) {
                        ArrayList()
                    }
                    // Loading is dismissed before the states change, so it closes even if the
                    // later "top" parse throws.
                    sharedViewModel.updateState(DismissLoading)

                    viewModel.recordsState.value = mapList

                    val cacheMap = KotlinTool.stringToMap(returnMap["top"].toString())
                    viewModel.cacheState.value = cacheMap!!
                }
                else -> showMessage("参数出错,请重新操作", sharedViewModel)
            }
        }
    }
    OkHttpNetworkClient.httpGetHelper(url, "help/o", sharedViewModel, callback)
}
