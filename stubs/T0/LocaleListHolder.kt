// Stand-in for androidx.compose.ui.text.intl.LocaleList under an invented name.
package T0

typealias LocaleListHolder = androidx.compose.ui.text.intl.LocaleList
