package app.forum

import java.io.IOException
import net.ralvaren.tool.OkHttpNetworkClient
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The image loader's interceptor (MainViewModel): sends the call where OkHttpNetworkClient's
 * server setting says, and tries a failed call (an IOException or a non-2xx answer) up to
 * [retries] more times.
 */
class RetryInterceptor(private val retries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = OkHttpNetworkClient.redirect(chain.request())
        var tries = 0
        while (true) {
            try {
                val response = chain.proceed(request)
                if (response.isSuccessful || tries >= retries) return response
                response.close()
            } catch (e: IOException) {
                if (tries >= retries) throw e
            }
            tries++
        }
    }
}
