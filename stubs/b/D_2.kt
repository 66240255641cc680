// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under its minified name.
package b

typealias D_2 = androidx.activity.OnBackPressedDispatcherOwner
