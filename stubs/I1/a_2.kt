// Stand-in for androidx.sqlite.SQLiteConnection under its minified name (Kotlin users; Java users
// name the real interface, since Room hands in real connections).
package I1

typealias a_2 = androidx.sqlite.SQLiteConnection
