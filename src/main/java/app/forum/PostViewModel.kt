/*
 * Holds the Compose state for the login and email register/reset screens and launches their
 * network jobs. The login-screen aliases read and write the same nine holders, so a write through
 * one name shows under the other. login() and verifyCode() check input into loginCode or
 * resultCode, set the shared LoadingState and launch a job in viewModelScope, and those jobs write
 * back through the same holders. The companion's applyResult clears account and password and saves
 * the user, and submitPost asks for a code.
 */
package app.forum

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.HashMap
import okhttp3.FormBody
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

// ========== ViewModel ==========
class PostViewModel(
    val sharedViewModel: MainViewModel
) : ViewModel() {

    val body = mutableStateOf("")
    val title = mutableStateOf("")
    val tag = mutableStateOf("")
    val query = mutableStateOf("")
    val submitting = mutableStateOf(false)
    val statusCode = mutableIntStateOf(0)
    val type = mutableIntStateOf(0)
    val retryCount = mutableIntStateOf(0)
    val errorCode = mutableIntStateOf(0)

    // 常规 getter
    fun getBody(): String = body.value as String
    fun getTitle(): String = title.value as String
    fun getTag(): String = tag.value as String
    fun getType(): Int = type.intValue

    // Setter
    fun setBody(value: String) { body.value = value }
    fun setTitle(value: String) { title.value = value }
    fun setTag(value: String) { tag.value = value }
    fun setErrorCode(value: Int) { errorCode.intValue = value }
    fun setStatusCode(value: Int) { statusCode.intValue = value }

    // The login screens' names over the holders above: login (account, password, remember flag,
    // result code) and the email register/reset steps (mode, step, email, new password, code).
    var account: String get() = title.value; set(v) { title.value = v }
    var password: String get() = query.value; set(v) { query.value = v }
    var rememberLogin: Boolean get() = submitting.value; set(v) { submitting.value = v }
    var loginCode: Int get() = statusCode.intValue; set(v) { statusCode.intValue = v }
    var mode: Int get() = type.intValue; set(v) { type.intValue = v }
    var step: Int get() = retryCount.intValue; set(v) { retryCount.intValue = v }
    var email: String get() = body.value; set(v) { body.value = v }
    var newPassword: String get() = tag.value; set(v) { tag.value = v }
    var resultCode: Int get() = errorCode.intValue; set(v) { errorCode.intValue = v }

    /** Checks the account and password (codes 10, 12-15), then posts the login form (/api/o/l/ul). */
    fun login() {
        val name = account
        val numeral = net.ralvaren.tool.KotlinTool.isNumeral(name)
        // Under 4 characters gives 10 before any other check. After that: "12345" passes with 0, a
        // 10-digit number gives 12, an 11-digit number that is not a mobile gives 13, and a
        // non-numeral that is not an email gives 14.
        loginCode = when {
            name.length < 4 -> 10
            numeral && name.length == 11 -> if (net.ralvaren.tool.KotlinTool.isMobile(name)) 0 else 13
            numeral -> if (name.length > 8) 12 else 0
            else -> if (net.ralvaren.tool.KotlinTool.isEmail(name)) 0 else 14
        }
        // A non-zero code stops here for the screen to show, so the password is checked only once
        // the account passes.
        if (loginCode != 0) return
        if (password.length < 4) { loginCode = 15; return }
        val context = sharedViewModel.appContext
        val (versionCode, versionName) = net.ralvaren.tool.SystemTool.getAppVersionInfo(context)
        val androidId = android.provider.Settings.Secure.getString(context.contentResolver, "android_id")
        val build = android.os.Build.MANUFACTURER + ":" + android.os.Build.MODEL
        val params = FormBody.Builder().apply {
            add("u", name.trim())
            add("p", password.trim())
            // remark is manufacturer:model:release:sdk:versionName, and mac is
            // versionCode|androidId.
            add("remark", "$build:${android.os.Build.VERSION.RELEASE}:${android.os.Build.VERSION.SDK_INT}:$versionName")
            add("mac", "$versionCode|$androidId")
            add("r", if (rememberLogin) "1" else "0")
        }.build()
        // Loading is set before the coroutine starts, so it shows while the request is in flight.
        sharedViewModel.updateState(LoadingState)
        viewModelScope.launch { AccountRequestJob(params, this@PostViewModel).run() }
    }

    /** Step 0 of the email screen: FormAction kind 3 checks email and new password, then sends the code. */
    fun sendCode() = app.login.FormAction(3, this).invoke()

    /** Step 1: a 6-digit code (else 20) is posted with the email and new password (/api/o/l/v). */
    fun verifyCode(code: String) {
        if (code.length != 6 || !net.ralvaren.tool.KotlinTool.isNumeral(code)) { resultCode = 20; return }
        // resultCode is cleared only after the code passes, so an earlier error stays visible
        // until then.
        resultCode = 0
        val params = FormBody.Builder().apply {
            add("e", email.trim())
            add("c", code)
            add("p", newPassword.trim())
            // s is 0 for mode 0 and 2 for any other mode, while submitPost sends 2 or 3 in the
            // same field.
            add("s", if (mode == 0) "0" else "2")
        }.build()
        sharedViewModel.updateState(LoadingState)
        viewModelScope.launch { FetchReplyJob(params, this@PostViewModel).run() }
    }

    companion object {
        @JvmStatic
        fun applyResult(viewModel: PostViewModel, data: HashMap<String, Any>?) {
            // Null or empty data returns before anything is cleared, so the typed account and
            // password are kept.
            if (data.isNullOrEmpty()) return
            // title and query are the holders behind account and password.
            viewModel.title.value = ""
            viewModel.query.value = ""
            viewModel.viewModelScope.launch {
                saveUserCoroutine(viewModel, data)
            }
        }

        @JvmStatic
        fun submitPost(viewModel: PostViewModel, typeFlags: Int) {
            // Bit 0 of typeFlags picks the next type: 5 has it set and gives 0, and 4 gives 1.
            val newType = if (typeFlags and 1 != 0) 0 else 1
            val params = FormBody.Builder().apply {
                add("e", viewModel.getBody().trim())
                // s follows the current type, not newType: 0 sends 2, and anything else sends 3.
                add("s", if (viewModel.type.intValue == 0) "2" else "3")
            }.build()
            viewModel.sharedViewModel.updateState(LoadingState)
            viewModel.viewModelScope.launch {
                sendCodeCoroutine(params, viewModel, newType)
            }
        }
    }
}
