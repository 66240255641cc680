// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its minified name.
package J1

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
