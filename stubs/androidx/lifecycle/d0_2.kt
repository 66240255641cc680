// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its minified name.
package androidx.lifecycle

typealias d0_2 = ViewModelProvider.Factory
