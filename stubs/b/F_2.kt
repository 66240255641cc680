// Stand-in for the androidx.activity.SystemBarStyle constructor (lightScrim, darkScrim,
// detectDarkMode) under its minified name: SystemBarStyle.auto.
package b

import android.content.res.Resources
import androidx.activity.SystemBarStyle

fun F_2(lightScrim: Int, darkScrim: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
    SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
