// Stand-in for the R8 outline holder C0.K, each member rewritten from what it does:
// u = the SetCompositeKeyHash step of Updater.set, t = call innerTextField then end the node,
// w = three group ends, y = the null checks of a navigation content lambda, j/k = string joins,
// v = navigate to prefix + id, z = show a message in the shared view model's error dialog.
package C0

import androidx.compose.runtime.Composer
import androidx.navigation.NavController

object K {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) {
        val c = R.p_2.u(composer)
        c.updateRememberedValue(hash)
        c.apply(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(changed: Int, innerTextField: Function2<*, *, *>, composer: Any, node: Boolean) {
        (innerTextField as (Composer, Int) -> Unit)(R.p_2.u(composer), changed)
        R.p_2.w(composer).p(node)
    }

    // The readable names of the twins ui.ChatNavigation and app.ui.platform.ChatNavigation.
    @JvmStatic fun updateKeyHash(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) = u(hash, composer, value, setter)
    @JvmStatic fun applyKeyHash(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) = u(hash, composer, value, setter)
    @JvmStatic
    fun endRowWithField(changed: Int, innerTextField: Function2<*, *, *>, composer: Any, node: Boolean) = t(changed, innerTextField, composer, node)

    @JvmStatic
    fun w(composer: Any, a: Boolean, b: Boolean, c: Boolean) {
        val composer = R.p_2.w(composer)
        composer.p(a); composer.p(b); composer.p(c)
    }

    @JvmStatic
    fun y(flags: Int, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        requireNotNull(scope) { scopeName }
        requireNotNull(entry) { entryName }
    }

    @JvmStatic fun j(value: Any?, prefix: String): String = prefix + value

    @JvmStatic fun k(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic fun v(id: Any?, prefix: String, navController: NavController) = navController.navigate(prefix + id)

    @JvmStatic fun z(msg: String, vm: app.forum.MainViewModel) = util.ChatNavigation.showMessage(msg, vm)
}
