/*
 * Records a signed-in user. It clears stored keys starting with "friend", calls setInuseInvalid on
 * the user repository and saves the session series under "cookie_session". It then builds a
 * UserInfo from resultMap and saves it with inuse 1.
 */
package app.forum

import java.time.LocalDateTime
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.SystemTool

suspend fun saveUserCoroutine(viewModel: PostViewModel, resultMap:HashMap<String, Any>){
    val sharedViewModel = viewModel.sharedViewModel
    // This stays 1, so the saved user is always stored as in use.
    var userCount = 1
    val userDao = sharedViewModel.userRepository
    SystemTool.deleteKeysWithPrefix(sharedViewModel.appContext,"friend")
    userDao.setInuseInvalid()
    SystemTool.asyncSaveOrUpdate(sharedViewModel.appContext,"cookie_session",resultMap["series"].toString())
    val user = UserInfo(
        uid = resultMap["uid"].toString().toInt(),
        userSession = resultMap["series"].toString(),
        headFace = resultMap["headFace"].toString(),
        name = resultMap["name"].toString(),
        email = resultMap["email"].toString(),
        vipDate = resultMap["vipDate"].toString(),
        money = resultMap["money"].toString().toDouble(),
        yanZhen = resultMap["yanZhen"].toString().toInt(),
        gold = resultMap["gold"].toString().toInt(),
        point = resultMap["point"].toString().toInt(),
        renZhen = resultMap["renZhen"].toString().toInt(),
        sex = resultMap["sex"].toString().toInt(),
        aliasTime = resultMap["aliasTime"].toString().toInt(),
        sexTime = resultMap["sexTime"].toString().toInt(),
        msgSet = resultMap["msgSet"].toString().toInt(),
        replySet = resultMap["replySet"].toString().toInt(),
        msgCount =  resultMap["msgCount"].toString().toInt(),
        inuse = userCount,
        updateDate = KotlinTool.getStringDate(LocalDateTime.now())
    )
    userDao.save(user)
}
