/*
 * Android helpers around one named SharedPreferences file: version lookup, a request gate that
 * opens once per time slot, timestamped string storage with expiry, deletion by prefix and closing
 * the keyboard. shouldExecuteRequest reads the millisecond timestamp that markRequestExecuted
 * writes under the same key. getDataIfNotExpired reads the '<key>_time' entry that
 * asyncSaveOrUpdate writes next to each value, so each pair must be called with matching keys.
 */
package net.ralvaren.tool

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.focus.FocusManager

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

import net.ralvaren.R

object SystemTool {
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionInfo(context: Context): Pair<Int, String?> {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionCode = packageInfo.longVersionCode
        val versionName = packageInfo.versionName
        // toInt keeps only the low 32 bits of the long version code.
        return Pair(versionCode.toInt(), versionName)
    }

    fun shouldExecuteRequest(context: Context, key: String = "daily_request"): Boolean {
        val sharedPrefs = context.getSharedPreferences(context.resources.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE)
        // A key that was never marked reads 0, which maps to the epoch and so passes the check
        // below.
        val lastTime = sharedPrefs.getLong(key, 0L)

        val zone = ZoneId.systemDefault()
        val now = LocalDateTime.now(zone)
        // Stored milliseconds are cut to whole seconds and converted with the offset in force now.
        val lastDateTime = LocalDateTime.ofEpochSecond(lastTime / 1000, 0, zone.rules.getOffset(now))
        val today = LocalDate.now(zone)

        // 如果上次执行在今天 00:00 之前，允许执行
        if (lastDateTime.isBefore(today.atStartOfDay())) {
            // The first check of each day passes, whatever the hour.
            return true
        }

        // 允许在哪些时间点执行请求
        val scheduledTimes = listOf(
            LocalTime.of(21, 0),
            LocalTime.of(21, 40),
            LocalTime.of(22, 0),
            LocalTime.of(23, 0)
        )

        for (time in scheduledTimes) {
            val scheduledDateTime = LocalDateTime.of(today, time)
            // Passes when a slot has passed since the last run. With the last run at 21:10 and now
            // 21:45, the 21:40 slot passes. At 21:30 the check fails, since 21:00 is already
            // covered and 21:40 has not been reached.
            if (now.isAfter(scheduledDateTime) && lastDateTime.isBefore(scheduledDateTime)) {
                return true
            }
        }

        return false
    }

    fun markRequestExecuted(context: Context, key: String = "daily_request") {
        val sharedPrefs = context.getSharedPreferences(context.resources.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putLong(key, System.currentTimeMillis()).apply()
    }

    fun asyncSaveOrUpdate(context: Context, key: String, value: String) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(context.resources.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE)

        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // Companion timestamp read by getDataIfNotExpired. apply updates memory at once and writes
        // to disk in the background.
        editor.putLong("${key}_time", System.currentTimeMillis())
        editor.apply()
    }

    fun getContent(context: Context, key:String?): String {
        return context.getSharedPreferences(
            context.resources.getString(
                R.string.shared_preferences_name
            ), Context.MODE_PRIVATE
        ).getString(key, "") ?: ""
    }

    fun getDataIfNotExpired(context: Context, key: String, maxAgeMillis: Long): String? {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(context.resources.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE)

        // With no stored time, saveTime is 0 and the data counts as expired for any ordinary
        // maxAgeMillis. Data saved 1000 ms ago with maxAgeMillis 5000 is returned.
        val saveTime = sharedPreferences.getLong("${key}_time", 0)
        val currentTime = System.currentTimeMillis()

        return if (currentTime - saveTime < maxAgeMillis) {
            // 数据未过期，返回数据
            sharedPreferences.getString(key, null)
        } else {
            // 数据已过期，返回null
            null
        }
    }

    fun deleteKeysWithPrefix(context: Context, prefix: String) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences(context.resources.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE)

        val allEntries: Map<String, *> = sharedPreferences.all
        val editor = sharedPreferences.edit()

        // A value's '_time' entry shares its prefix and is removed with it, and an empty prefix
        // removes every key.
        for (key in allEntries.keys) {
            if (key.startsWith(prefix)) {
                editor.remove(key)
            }
        }

        editor.apply()
    }

    fun closeKeyboard(context: Context, focusManager: FocusManager) {
        // Focus is cleared with force before the input method manager is asked to hide the
        // keyboard.
        focusManager.clearFocus(force = true)
        val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(null, 0)
    }

}
