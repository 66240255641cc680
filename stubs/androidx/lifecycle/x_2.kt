// Stand-in for androidx.lifecycle.LifecycleOwner under its minified name.
package androidx.lifecycle

typealias x_2 = LifecycleOwner
