// Stand-in for coil3.Extras.Key under an invented name: holds the real key made with the default.
package app.options

class OptionKey<T>(default: T) {
    @JvmField val key = coil3.Extras.Key(default)
}
