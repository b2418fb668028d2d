package app.utils

import android.content.Context
import android.content.pm.PackageManager
import android.view.View

/** The string in the language chosen in the app. */
fun Context.getStringRes(id: Int): String = ViewUtils.getStringRes(this, id)

/**
 * The text is shown as a toast through ViewUtils.
 */
fun Context.showToast(text: String) = ViewUtils.showToast(this, text)

fun View.setDefaultDebouncedClick(action: () -> Any?) = ViewUtils.setDefaultDebouncedClick(this, action)

/** Whether the device has a fingerprint sensor. */
fun hasFingerprint(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
