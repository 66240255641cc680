// Stand-in for androidx.activity.SystemBarStyle.Companion's lambdas under a minified name: f is the
// default detectDarkMode (the configuration's night mode).
package b

import android.content.res.Configuration
import android.content.res.Resources

object E_2 {
    @JvmField val f: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
