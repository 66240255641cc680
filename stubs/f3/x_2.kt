// Stand-in for the okhttp3.OkHttpClient(builder) constructor under its minified name.
package f3

fun x_2(builder: w_2): okhttp3.OkHttpClient = builder.builder.build()
