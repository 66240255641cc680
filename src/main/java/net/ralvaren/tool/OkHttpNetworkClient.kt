/*
 * Sends GET, form POST and multipart POST requests through one shared OkHttp client, whose
 * interceptor rewrites each request's scheme, host and port when serverOverride is set. Every
 * request carries the same fixed headers plus a session cookie read from stored settings. Each
 * non-2xx reply becomes an IOException, and each successful body is Base64-decoded to UTF-8 text.
 * The helper methods wrap these calls for MainViewModel: they set a loading or keyword state
 * first, then route the decoded text to an error state, to logout, or to the caller's onSuccess.
 */
package net.ralvaren.tool

import app.forum.DismissLoading
import app.forum.ErrorResult
import app.forum.LoadingState
import app.forum.MainViewModel
import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Base64
import okhttp3.FormBody
import okhttp3.MultipartBody

object OkHttpNetworkClient {
    /**
     * The one server setting: when set (e.g. "http://127.0.0.1:8080", the server stand-in in
     * stubs/server), every call of this client and of the image loader's client (RetryInterceptor)
     * goes there instead of the placeholder hosts, path and query kept.
     */
    @Volatile var serverOverride: String? = null

    fun redirect(request: Request): Request {
        val to = serverOverride?.toHttpUrlOrNull() ?: return request
        return request.newBuilder().url(request.url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()).build()
    }

    /**
     * The interceptor calls redirect on every request, and serverOverride is volatile and read per
     * call, so a change applies to later requests without rebuilding the client.
     */
    val client: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor { it.proceed(redirect(it.request())) }.build() }

    /**
     * The caller's headers are appended with add, not set, so a name already present, such as
     * Cookie, is sent twice rather than replaced.
     */
    fun buildHeaders(header: Map<String, String>? = null, context: Context): Headers {
        val cookie = "SESSIONB=" + SystemTool.getContent(context,"cookie_session")

        return Headers.Builder()
            .apply {
                add("User-Agent","android")
                add("X-Requested-With","android")
                add("Referer","https://site.example/")
                add("Cookie",cookie)
                // 处理可空的header
                header?.forEach { (key, value) ->
                    add(key, value)
                }
            }
            .build()
    }

    /**
     * Blocking execute runs on the IO dispatcher. A non-2xx status throws IOException carrying the
     * code and message, with an extra hint for 502. A body that is not valid Base64 makes the
     * decoder throw IllegalArgumentException.
     */
    suspend fun get(url: String, header: Map<String, String>? = null, context: Context): String = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(url)
            .headers(buildHeaders(header,context))
            .method("GET", null)
            .build()

        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                val code = response.code
                val tip = if (code == 502) "\n提示:服务器故障,稍后再试,长期存在此提示,请联系管理员" else ""
                throw IOException("出错信息: $code ${response.message} $tip")
            }
            val responseBody = response.body!!.string()
            val decodedBytes = Base64.getDecoder().decode(responseBody)
            String(decodedBytes, Charsets.UTF_8)
        }
    }

    /**
     * Same flow as get: only the method and the form body differ.
     */
    suspend fun post(url: String, body: FormBody, header: Map<String, String>? = null,context: Context): String = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(url)
            .headers(buildHeaders(header,context))
            .method("POST", body)
            .build()

        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                val code = response.code
                val tip = if (code == 502) "\n提示:服务器故障,稍后再试,长期存在此提示,请联系管理员" else ""
                throw IOException("出错信息: $code ${response.message} $tip")
            }
            val responseBody = response.body!!.string()
            val decodedBytes = Base64.getDecoder().decode(responseBody)
            String(decodedBytes, Charsets.UTF_8)
        }
    }

    // GET 辅助方法
    suspend fun httpGetHelper(
        url: String,
        label: String = "",
        viewModel: MainViewModel,
        onSuccess: suspend (String) -> Unit
    ) {
        // A label longer than one character shows as the keyword instead of the loading state. "0"
        // shows neither. An empty label or any other single character sets LoadingState.
        when{
            label.length > 1 -> viewModel.keyword.value = label
            label != "0" -> viewModel.updateState(LoadingState)
        }
        try {
            try {
                val response = get(url, null, viewModel.getAppContext())

                // The decoded text is checked in order. Empty text is an error. Text that
                // KotlinTool.isNumeral accepts is a status code, where 800 logs out and dismisses
                // loading, and any other number, e.g. "403", becomes ErrorResult. Only other text
                // reaches onSuccess.
                when {
                    response.isEmpty() -> viewModel.updateState(ErrorResult("未能获取参数,请重试或联系管理员"))
                    KotlinTool.isNumeral(response) -> {
                        if (response.toInt() == 800) {
                            viewModel.logout()
                            viewModel.updateState(DismissLoading)
                        } else {
                            viewModel.updateState(ErrorResult("出错代码:$response"))
                        }
                    }
                    else -> onSuccess(response)
                }
            } catch (e: SocketTimeoutException) {
                viewModel.updateState(ErrorResult("连接超时: ${e.localizedMessage}"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.updateState(ErrorResult(e.message ?: "未知错误"))
            }
        } finally {
            // Clears the keyword only when this call set it, on success, error or cancellation
            // alike.
            if (label.length > 1) viewModel.keyword.value = ""
        }
    }

    // POST 辅助方法
    suspend fun httpPostHelper(
        url: String,
        label: String = "",
        body: FormBody,
        viewModel: MainViewModel,
        onSuccess: suspend (String) -> Unit
    ) {
        // Loading and keyword handling match httpGetHelper, with the form body sent through post.
        when{
            label.length > 1 -> viewModel.keyword.value = label
            label != "0" -> viewModel.updateState(LoadingState)
        }
        try {
            try {
                val response = post(url, body, null, viewModel.getAppContext())

                when {
                    response.isEmpty() -> viewModel.updateState(ErrorResult("未能获取参数,请重试或联系管理员"))
                    KotlinTool.isNumeral(response) -> {
                        if (response.toInt() == 800) {
                            viewModel.logout()
                            viewModel.updateState(DismissLoading)
                        } else {
                            viewModel.updateState(ErrorResult("出错代码:$response"))
                        }
                    }
                    else -> onSuccess(response)
                }
            } catch (e: SocketTimeoutException) {
                viewModel.updateState(ErrorResult("连接超时: ${e.localizedMessage}"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.updateState(ErrorResult(e.message ?: "未知错误"))
            }
        } finally {
            if (label.length > 1) viewModel.keyword.value = ""
        }
    }

    /**
     * Always shows LoadingState and takes no label, so it never sets or clears the keyword. It
     * builds the multipart request inline with the same headers, status check and Base64 decoding
     * as post.
     */
    suspend fun httpUploadHelper(
        url: String,
        body: MultipartBody,
        viewModel: MainViewModel,
        onSuccess: suspend (String) -> Unit
    ) {
        viewModel.updateState(LoadingState)
        try {
            val result = withContext(Dispatchers.IO) {
                val request = Request.Builder()
                    .url(url)
                    .headers(buildHeaders(null,viewModel.getAppContext()))
                    .method("POST", body)
                    .build()

                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        val code = response.code
                        val tip = if (code == 502) "\n提示:服务器故障,稍后再试,长期存在此提示,请联系管理员" else ""
                        throw IOException("出错信息: $code ${response.message} $tip")
                    }
                    val responseBody = response.body!!.string()
                    val decodedBytes = Base64.getDecoder().decode(responseBody)
                    String(decodedBytes, Charsets.UTF_8)
                }
            }

            when {
                // Each branch returns early, giving the same outcomes as the other helpers, so
                // onSuccess runs only for non-empty, non-numeric text.
                result.isEmpty() -> {
                    viewModel.updateState(ErrorResult("未能获取参数,请重试或联系管理员"))
                    return // 显式退出
                }
                KotlinTool.isNumeral(result) -> {
                    if (result.toInt() == 800) {
                        viewModel.logout()
                        viewModel.updateState(DismissLoading)
                        return // 显式退出
                    }
                    viewModel.updateState(ErrorResult("出错代码:$result"))
                    return // 显式退出
                }
                else -> onSuccess(result)
            }
        } catch (e: SocketTimeoutException) {
            viewModel.updateState(ErrorResult("连接超时: ${e.localizedMessage}"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.updateState(ErrorResult(e.message ?: "未知错误"))
        }
    }

}
