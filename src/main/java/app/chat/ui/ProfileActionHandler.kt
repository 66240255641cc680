/*
 * Checks input from the profile screens and passes it to the view model: nickname or UID search,
 * avatar upload, nickname change, a flag toggle and a password check. Each branch reads its own
 * type from the shared MutableState and checks lengths or flags. It then either shows a message
 * through the shared view model or sends a request, with network calls launched in viewModelScope.
 */
package app.chat.ui

import android.net.Uri
import android.util.Log
import android.widget.Toast
import app.forum.FileUploadJob
import app.forum.requestVipPoints
import app.forum.SignInViewModel
import net.ralvaren.room.model.UserInfo
import net.ralvaren.tool.KotlinTool
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import util.ChatNavigation.Companion.showMessage

/**
 * Runs one profile action chosen by caseId. stateHolder holds a different type per case (UserInfo,
 * Uri, Boolean or String), so a mismatched pairing fails at the cast.
 * This is the action half of the one class ProfileActionHandler (ProfileEditComposable.kt holds
 * its card half): an instance built with (caseId, viewModel, stateHolder) runs this when invoked.
 */
@Suppress("UNCHECKED_CAST")
internal fun ProfileActionHandler.runAction() {
    val caseId = classId
    val stateHolder = state as MutableState<Any?>
    run {
        when (caseId) {
            // If the flag is true, the text must be 2 to 5 characters and is sent with mode "0".
            // If it is false, the text must be 3 to 8 digits and is sent with mode "1".
            3 -> {
                if (stateHolder.value as Boolean) {
                    if (viewModel.contentState.length >= 2 && viewModel.contentState.length <= 5) {
                        viewModel.requestSend("0")
                    } else {
                        showMessage("昵称2-5位", viewModel.sharedViewModel)
                    }
                } else if (viewModel.contentState.length < 3 || viewModel.contentState.length > 8) {
                    showMessage("UID查找输入3-8个数字", viewModel.sharedViewModel)
                } else {
                    if (!KotlinTool.isNumeral(viewModel.contentState)) {
                        showMessage("UID查找只能输入数字", viewModel.sharedViewModel)
                        // Leaves the run block so requestSend("1") is skipped, e.g. "12a4" has a
                        // valid length of 4 but stops here.
                        return@run
                    }
                    viewModel.requestSend("1")
                }
            }
            6 -> {
                val userInfo = stateHolder.value as UserInfo
                // Operation 2 is submitted only while renZhen is 0. Any other value does nothing.
                if (userInfo.renZhen == 0) {
                    viewModel.sharedViewModel.submitOperation("", 2, 0)
                }
            }
            4 -> {
                val userInfo = stateHolder.value as UserInfo
                // A sexTime of 0 or 1 goes through sendSignIn(2); from 2 on, operation 8 is
                // submitted. page is reset to 0 on both paths.
                if (userInfo.sexTime < 2) {
                    viewModel.sendSignIn(2)
                } else {
                    viewModel.sharedViewModel.submitOperation("", 8, 0)
                }
                viewModel.page = 0
            }
            0 -> {
                val sharedViewModel = viewModel.sharedViewModel
                (stateHolder.value as Uri?)?.let { uri ->
                    val resolver = sharedViewModel.appContext.contentResolver
                    val file = try {
                        val stream = resolver.openInputStream(uri)
                        stream.use {
                            File.createTempFile("temp_avatar", ".jpg").apply {
                                FileOutputStream(this).use { out -> stream?.copyTo(out) }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (file != null) {
                        Log.e("文件校验", "❌ 文件超过10MB，大小为: ${file.length()} bytes")
                        // 10 MB upload limit
                        if (file.length() > 10485760L) {
                            Toast.makeText(sharedViewModel.appContext, "图片大小不能超过10M,请重新选择图片", Toast.LENGTH_SHORT).show()
                        } else {
                            // The boundary is a random UUID and the file goes under form field
                            // "file". The upload is launched in viewModelScope, so it is cancelled
                            // with the view model.
                            val body = MultipartBody.Builder(UUID.randomUUID().toString())
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", file.name, file.asRequestBody())
                                .build()
                            viewModel.viewModelScope.launch { FileUploadJob(body, viewModel) }
                        }
                    }
                }
            }
            5 -> {
                var userInfo = stateHolder.value
                // An empty message means the nickname passed. It must be 2 to 8 characters and
                // differ from the current name, e.g. a 9-character entry fails before names are
                // compared.
                var message = if (viewModel.nicknameText.length < 2 || viewModel.nicknameText.length > 8) {
                    "昵称2-8字,请重新输入要修改的昵称"
                } else {
                    if (viewModel.nicknameText == (userInfo as UserInfo).name) "昵称没有被修改哦,请重新输入要修改的昵称" else ""
                }
                if (message.isNotEmpty()) {
                    showMessage(message, viewModel.sharedViewModel)
                } else {
                    // An aliasTime below 2 sends the claim directly; otherwise operation 7 is
                    // submitted.
                    if ((userInfo as UserInfo).aliasTime < 2) {
                        viewModel.sendClaim(2)
                    } else {
                        viewModel.sharedViewModel.submitOperation("", 7, 0)
                    }
                    viewModel.page = 0
                }
            }
            // Cases 1 and 2 turn the flag off or on. Content is cleared only when the flag
            // actually changes.
            1 -> {
                if (stateHolder.value as Boolean) {
                    stateHolder.value = false
                    viewModel.content.value = ""
                }
            }
            2 -> {
                if (!(stateHolder.value as Boolean)) {
                    stateHolder.value = true
                    viewModel.content.value = ""
                }
            }
            else -> {
                // Passwords shorter than 4 characters stop here. Longer ones are sent as form
                // field "pass".
                if ((stateHolder.value as String).length < 4) {
                    showMessage("请输入当前正确的密码", viewModel.sharedViewModel)
                } else {
                    val password = stateHolder.value as String
                    val form = FormBody.Builder().add("pass", password).build()
                    viewModel.viewModelScope.launch { requestVipPoints(form, viewModel) }
                }
            }
        }
    }
}
