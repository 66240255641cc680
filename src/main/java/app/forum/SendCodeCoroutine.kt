/*
 * Posts a form to the send endpoint and turns the reply into UI state. Network failures become an
 * ErrorResult and end the call, with timeouts given their own message. A non-empty reply dismisses
 * loading and is read as a map whose status decides the rest: 1 either resets retryCount (mode 0)
 * or shows a toast, and anything else goes to setErrorCode.
 */
package app.forum

import android.widget.Toast
import okhttp3.FormBody
import java.net.SocketTimeoutException
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun sendCodeCoroutine(param: FormBody, viewModel: PostViewModel, mode: Int){
    val sharedViewModel = viewModel.sharedViewModel
    val resp: String = try {
        OkHttpNetworkClient.post("https://api.forum.example/api/o/l/send", param, context = sharedViewModel.appContext)
    }catch (e:SocketTimeoutException){
        val reqResult = ErrorResult("连接超时: ${e.localizedMessage}")
        sharedViewModel.updateState(reqResult)
        return
    }catch (e: Exception){
        val reqResult = ErrorResult("${e.message}")
        sharedViewModel.updateState(reqResult)
        return
    }
    try {
        // An empty reply does nothing, so no DismissLoading is sent for it.
        if (resp.isNotEmpty()){
            sharedViewModel.updateState(DismissLoading)

            val json = KotlinTool.stringToMap(resp)
            if (json != null && json.isNotEmpty() && json.containsKey("status")){
                // A status such as "1.0" fails toInt() and lands in the generic catch, which sends
                // an ErrorResult.
                val status = json["status"].toString().toInt()
                if (status == 1){
                    if (mode == 0){
                        viewModel.retryCount.intValue = 1
                        sharedViewModel.updateState(DismissLoading)
                    }else{
                        Toast.makeText(sharedViewModel.appContext, "验证码已发送,请前往邮箱查看", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    viewModel.setErrorCode(status)
                    sharedViewModel.updateState(DismissLoading)
                }
            }
        }
    }catch (e:SocketTimeoutException){
        val reqResult = ErrorResult("连接超时: ${e.localizedMessage}")
        sharedViewModel.updateState(reqResult)
    }catch (e: Exception){
        val reqResult = ErrorResult("${e.message}")
        sharedViewModel.updateState(reqResult)
    }
}
