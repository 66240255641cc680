/*
 * Parses the message reply map, puts its list into giftList as chats, and writes a positive count
 * into the stored user's msgCount.
 */
package app.forum

import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import net.ralvaren.tool.KotlinTool

suspend fun spaceMsgSync(viewModel: SignInViewModel, response: String) {
    val app = viewModel.sharedViewModel
    // A reply with no list, or with list text of 5 characters or fewer, leaves giftList and the
    // user untouched.
    val map = KotlinTool.stringToMap(response)
    //获取消息
    if (
        map == null || map.isEmpty()
        || !map.containsKey("list")
        || map["list"].toString().length <= 5
    ) return
    val giftList = viewModel.giftList
    val s = map["list"].toString()
    val list: ArrayList<*> = try {
        val gson = Gson()
        val type = ChatListType().type
        if (s.length < 6) arrayListOf<Any>() else gson.fromJson(s, type)
    } catch (e: Exception) {
        arrayListOf<Any>()
    }
    giftList.value = list as MutableList<net.ralvaren.room.model.Chat>
    // giftList is already set at this point; a missing or non-numeric count makes toInt throw.
    val count = map["count"].toString().toInt()
    if (count <= 0) return
    val userFlow = app.userInfo
    userFlow.first()?.apply {
        msgCount = count
        val repository = app.userRepository
        repository.update(this)
    }
}
