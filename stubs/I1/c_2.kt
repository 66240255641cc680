// Stand-in for androidx.sqlite.SQLiteStatement under its minified name.
package I1

typealias c_2 = androidx.sqlite.SQLiteStatement
