// Stand-in for kotlin.Function (the marker of all function types) under its minified name.
package l2

interface c_2<out R> : Function<R>
