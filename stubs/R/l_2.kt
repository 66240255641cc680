// Stand-in for androidx.compose.runtime.Composer under its minified name. Composer is sealed, so
// this is the type the files cast the composer to; its only instances are R.p_2 wrappers, made by
// the stand-ins that call the files and unwrapped again (R.p_2.u) before real Compose sees them.
package R

interface l_2
