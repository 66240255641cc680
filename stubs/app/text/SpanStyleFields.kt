// Stand-ins for the minified member names of the Compose text types (under their typealiases Q0.*,
// X0.*, T0.*) that the SpanStyle twin reads: FontWeight.d = weight, FontStyle.a / FontSynthesis.a
// = value, BaselineShift.a = multiplier, LocaleList.d = localeList, TextDecoration.a = mask.
package app.text

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration

val FontWeight.d: Int get() = weight
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = value
val BaselineShift.a: Float get() = multiplier
val LocaleList.d: List<Locale> get() = localeList
val TextDecoration.a: Int get() = mask
