// Stand-in for okhttp3.MultipartBody under its minified name.
package f3

typealias v_2 = okhttp3.MultipartBody
