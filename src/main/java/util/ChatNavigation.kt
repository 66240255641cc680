package util

import androidx.navigation.NavController
import app.forum.ErrorResult
import app.forum.MainViewModel

/**
 * The app's small message, number, URL and navigation helpers. Java calls them as statics of
 * ChatNavigation, or of app.common.MessageUtil and app.navigation.NavigationHelper, which extend
 * it; Kotlin files call the companion, under the name they import it by.
 */
open class ChatNavigation {
    companion object {
        /**
         * Shows msg in the "出错了" dialog. Every message the callers pass is a failure or a refusal
         * ("参数出错了", "您没有足够的华元,请充值后操作" …), so all four names do the same.
         */
        @JvmStatic fun showMessage(msg: String, vm: MainViewModel) = vm.updateState(ErrorResult(msg))
        @JvmStatic fun showError(msg: String, vm: MainViewModel) = showMessage(msg, vm)
        @JvmStatic fun show(msg: String, vm: MainViewModel) = showMessage(msg, vm)
        @JvmStatic fun showToast(msg: String, vm: MainViewModel) = showMessage(msg, vm)

        /**
         * map[key] as a whole number: org.json gives an Integer, Gson a Double (1.0 gives 1). A
         * missing key or a value that is no number gives 0, which no status code uses.
         */
        @JvmStatic fun getInt(map: Map<*, *>?, key: String): Int =
            map?.get(key)?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        @JvmStatic fun intValue(map: Map<*, *>?, key: String) = getInt(map, key)
        @JvmStatic fun readInt(map: Map<*, *>?, key: String) = getInt(map, key)
        @JvmStatic fun getIntValue(map: Map<*, *>?, key: String) = getInt(map, key)

        /** The base with the value after it: (7, "…/o?id=") gives "…/o?id=7". */
        @JvmStatic fun buildUrl(value: Any?, base: String) = "$base$value"

        /** Two values: (1, 2, "…?item=", "&s=") gives "…?item=1&s=2". */
        @JvmStatic fun buildUrl(first: Any?, second: Any?, base: String, separator: String) =
            "$base$first$separator$second"
        @JvmStatic fun buildQuery(first: Any?, second: Any?, base: String, separator: String) =
            buildUrl(first, second, base, separator)
        @JvmStatic fun buildPageUrl(paramId: Int, paramIndex: Int, baseUrl: String, pageParam: String) =
            buildUrl(paramId, paramIndex, baseUrl, pageParam)

        @JvmStatic fun concat(first: String, second: Any?) = "$first$second"

        /** Three parts or more go into a StringBuilder, to which the caller appends the rest. */
        @JvmStatic fun concat(vararg parts: Any?): StringBuilder =
            StringBuilder().apply { parts.forEach { append(it) } }

        @JvmStatic fun surround(value: Any?, before: String, after: String) = "$before$value$after"

        /** What a required value that is missing throws. */
        @JvmStatic fun createError(msg: String) = IllegalStateException(msg)

        /** Opens the page prefix + id: (12, "space/other/", nav) goes to "space/other/12". */
        @JvmStatic fun navigate(id: Any?, prefix: String, nav: NavController) = nav.navigate("$prefix$id")
        @JvmStatic fun navigateToId(id: Any?, prefix: String, nav: NavController) = navigate(id, prefix, nav)
        @JvmStatic fun openTopic(id: Any?, prefix: String, nav: NavController) = navigate(id, prefix, nav)
        @JvmStatic fun openSpace(id: Any?, prefix: String, nav: NavController) = navigate(id, prefix, nav)
        @JvmStatic fun openPage(id: Any?, prefix: String, nav: NavController) = navigate(id, prefix, nav)
    }
}
