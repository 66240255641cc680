// Stand-in for okhttp3.FormBody under its minified name (Kotlin users and the readable twins
// ApiCaller/FormParams; Java users name the real class).
package f3

typealias l_2 = okhttp3.FormBody
