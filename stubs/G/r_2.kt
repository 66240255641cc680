// Stand-in for okhttp3.FormBody.Builder under its minified name (the int is R8's class id): holds
// the real builder; g/add = add(name, value), i/build = build(). The readable twins
// (FormBodyBuilder) name this class.
package G

import okhttp3.FormBody

class r_2(@Suppress("UNUSED_PARAMETER") classId: Int) {
    @JvmField val builder = FormBody.Builder()

    fun g(name: String, value: String): r_2 = apply { builder.add(name, value) }

    fun add(name: String, value: String): r_2 = g(name, value)

    fun i(): FormBody = builder.build()

    fun build(): FormBody = i()
}
