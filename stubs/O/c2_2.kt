// Stand-in for androidx.compose.material3.TextFieldColors under its minified name.
package O

typealias c2_2 = androidx.compose.material3.TextFieldColors
