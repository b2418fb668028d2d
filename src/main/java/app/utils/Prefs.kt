package app.utils

import android.content.Context

/** The app's flags in `remote_config_preferences`, which the splash screen reads directly. */
object Prefs {
    @JvmStatic
    fun getInstance(): Prefs = this

    /**
     * apply() updates the in-memory value at once and writes to disk in the background.
     */
    fun putBoolean(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
