/*
 * Posts a form to the upload endpoint and handles failures and the reply the same way as
 * sendCodeCoroutine. Errors become an ErrorResult, an empty reply does nothing, and a non-empty
 * one dismisses loading and is read as a status map.
 */
package app.forum

import okhttp3.FormBody
import java.net.SocketTimeoutException
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun uploadCoroutine(param: FormBody, viewModel:PostViewModel){
    val sharedViewModel = viewModel.sharedViewModel
    val resp: String = try {
        OkHttpNetworkClient.post("https://api.forum.example/api/o/l/ul", param, context = sharedViewModel.appContext)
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
        if (resp.isNotEmpty()){
            sharedViewModel.updateState(DismissLoading)

            val json = KotlinTool.stringToMap(resp)
            if (json != null && json.isNotEmpty() && json.containsKey("status")){
                val status = json["status"].toString().toInt()
                if (status == 1){
                    // On status 1 the "value" field is read as a map of its own; a null or empty
                    // result is skipped without an error.
                    val postResult = KotlinTool.stringToMap(json["value"].toString())
                    if (postResult != null && postResult.isNotEmpty()) {
                        PostViewModel.applyResult(viewModel, postResult)
                    }
                }
                // This runs for every status, including 1 after applyResult, so the view model
                // gets the code either way.
                viewModel.setStatusCode(status)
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
