// Stand-in for androidx.lifecycle.Lifecycle.State under its minified name.
package androidx.lifecycle

typealias s_2 = Lifecycle.State
