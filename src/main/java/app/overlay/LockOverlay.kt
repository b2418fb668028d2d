package app.overlay

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import app.childlock.listeners.ChildLockMultiClick
import app.childlock.listeners.NavigateListener
import app.databinding.FloatingWidgetBinding
import app.databinding.PinDialogBinding
import app.binding.PinPadBinding
import app.help.ViewClickHandler
import app.listeners.BackspaceListener
import app.listeners.ClearPinListener
import app.listeners.DeletePinListener
import app.recovery.ForgotPinListener
import app.utils.getStringRes
import app.utils.hasFingerprint
import app.utils.setDefaultDebouncedClick
import app.utils.showToast
import com.google.android.material.datepicker.p
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildHelpScreen
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLServices.ChildLockService
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.TransparentFingerPrint
import dorrotec.privacyscreen.hidescreen.UI.SplashActivity

/**
 * Touch handling on the root container returns its own results and never calls performClick, which
 * is why the accessibility lint warning is suppressed here.
 */
@SuppressLint("ClickableViewAccessibility")
class LockOverlay(val context: Context) {

    /**
     * Resolved on first use from the context this overlay was built with; the floating widget, the
     * PIN dialog and the drag updates all go through this one manager.
     */
    val windowManager by lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    /**
     * Views are looked up by id instead of a generated bind call, so a layout without one of these
     * ids fails at first access with the resource name in the message.
     */
    val rootBinding by lazy {
        val v = LayoutInflater.from(context).inflate(R.layout.layout_floating_widget, null)
        FloatingWidgetBinding(
            v as ConstraintLayout,
            v.requireChild(R.id.btnLock),
            v.requireChild(R.id.btnUnlock),
            v.requireChild(R.id.gotoHowUse),
            v.requireChild(R.id.goto_open_app),
            v.requireChild(R.id.root_container)
        )
    }
    /**
     * Built once by FloatingLayoutParams; the same instance is later changed by dragging and
     * passed back to updateViewLayout, so the stored x and y always hold the widget's current
     * position.
     */
    val layoutParams by lazy(FloatingLayoutParams)
    /**
     * Created with the widget, so the transparent layer is added to the window manager, hidden,
     * before the user can press lock.
     */
    val transparentOverlay = TransparentOverlay(context)

    /**
     * The order matters: listeners and the start position are set before the widget is added at
     * the end, so the first layout already uses x = 0, y = 100.
     */
    init {

        // The widget starts collapsed; a tap on the container is what reveals the action buttons.
        rootBinding.btnLock.visibility = View.GONE
        rootBinding.btnUnlock.visibility = View.GONE
        rootBinding.gotoOpenApp.visibility = View.GONE
        rootBinding.gotoHowUse.visibility = View.GONE
        layoutParams.gravity = Gravity.TOP or Gravity.LEFT
        layoutParams.x = 0
        layoutParams.y = 100
        // Locking shows the transparent layer, collapses the menu and flips the notification text
        // so it offers unlock instead.
        rootBinding.btnLock.setDefaultDebouncedClick {
            transparentOverlay.open()
            rootBinding.btnLock.visibility = View.GONE
            rootBinding.btnUnlock.visibility = View.GONE
            rootBinding.gotoOpenApp.visibility = View.GONE
            rootBinding.gotoHowUse.visibility = View.GONE
            isLocked = true
            // The notification is only updated while the service has published both its views and
            // its manager.
            if (ChildLockService.remoteViews != null && ChildLockService.notificationManager != null) {
                ChildLockService.remoteViews!!.setTextViewText(R.id.textView, context.getStringRes(R.string.lock_touch))
                ChildLockService.remoteViews!!.setTextViewText(R.id.btnEnableTouch, context.getStringRes(R.string.unlock))
                ChildLockService.notificationManager!!
                    .notify(1, ChildLockService.notification)
            }
        }
        // Unlocking is ignored unless a lock is active; the unlock method is picked from the
        // preferences in order: biometric first, then PIN, otherwise an immediate unlock.
        rootBinding.btnUnlock.setDefaultDebouncedClick {
            rootBinding.btnLock.visibility = View.GONE
            rootBinding.btnUnlock.visibility = View.GONE
            rootBinding.gotoOpenApp.visibility = View.GONE
            rootBinding.gotoHowUse.visibility = View.GONE
            if (isLocked) {
                if (ChildLockService.remoteViews != null && ChildLockService.notificationManager != null) {
                    ChildLockService.remoteViews!!.setTextViewText(R.id.textView, context.getStringRes(R.string.unlock_touch))
                    ChildLockService.remoteViews!!.setTextViewText(R.id.btnEnableTouch, context.getStringRes(R.string.lock))
                }
                // The shared preferences are fetched again here, so MyPrefs.prefs is set even if
                // nothing else has set it yet.
                MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context)
                val isUseFinger = MyPrefs.prefs!!.getBoolean("ENABLE_BIOMETRIC", false)
                if (isUseFinger) {
                    // With biometrics enabled but no fingerprint hardware, the user only gets a
                    // toast and the lock stays on; the PIN is not offered as a fallback.
                    if (hasFingerprint(context)) {
                        context.startActivity(
                            Intent(context, TransparentFingerPrint::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } else {
                        context.showToast(context.resources.getString(R.string.device_doesnot_fingerprint))
                    }
                } else {
                    MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context)
                    val isUsePin = MyPrefs.prefs!!.getBoolean("ENABLE_PINCODE", false)
                    if (isUsePin) {
                        // Listeners are attached again on every unlock attempt, each new one
                        // replacing the last, and each gets this overlay to act on.
                        pinBinding.pinPad.apply {
                            oneText.setOnClickListener(IndexedClickListener(this@LockOverlay, 0))
                            twoText.setOnClickListener(ClearPinListener(2, this@LockOverlay))
                            threeText.setOnClickListener(DeletePinListener(3, this@LockOverlay))
                            fourText.setOnClickListener(ViewClickHandler(2, this@LockOverlay))
                            fiveText.setOnClickListener(BackspaceListener(3, this@LockOverlay))
                            sixText.setOnClickListener(NavigateListener(3, this@LockOverlay))
                            sevenText.setOnClickListener(ChildLockMultiClick(1, this@LockOverlay))
                            eightText.setOnClickListener(NavClickListener(0, this@LockOverlay))
                            nineText.setOnClickListener(IndexedClickListener(this@LockOverlay, 1))
                            forgetPassText.setOnClickListener(ForgotPinListener(2, this@LockOverlay))
                            cancelButton.setOnClickListener(ActionClickListener(this, 0, this@LockOverlay))
                            cancelText.setOnClickListener(DispatchClickListener(0, this@LockOverlay))
                            zeroText.setOnClickListener(p(2, this@LockOverlay))
                        }
                        // The full-screen params are created lazily and shared, so these settings
                        // persist between attempts.
                        fullParamsLazy.value.gravity = Gravity.CENTER
                        fullParamsLazy.value.dimAmount = 0.2f
                        // Clearing before the dialog is added means a half-typed PIN from an
                        // earlier attempt never shows.
                        resetPin()
                        // Adding the PIN view is not guarded; if it is still attached from an
                        // earlier attempt, addView throws.
                        windowManager.addView(pinBinding.root, fullParamsLazy.value)
                    } else {
                        // No unlock method is configured, so the lock is cleared at once.
                        isLocked = false
                        transparentOverlay.hide()
                        ChildLockService.notificationManager!!.notify(1, ChildLockService.notification)
                    }
                }
            } else {
                Log.e("TAG", "onTouch:activate Lock first ")
            }
        }
        rootBinding.gotoOpenApp.setDefaultDebouncedClick {
            rootBinding.btnLock.visibility = View.GONE
            rootBinding.btnUnlock.visibility = View.GONE
            rootBinding.gotoOpenApp.visibility = View.GONE
            rootBinding.gotoHowUse.visibility = View.GONE
            val i = Intent(context, SplashActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        }
        rootBinding.gotoHowUse.setDefaultDebouncedClick {
            rootBinding.btnLock.visibility = View.GONE
            rootBinding.btnUnlock.visibility = View.GONE
            rootBinding.gotoOpenApp.visibility = View.GONE
            rootBinding.gotoHowUse.visibility = View.GONE
            // getRunningTasks(1) returns at most the top task; on newer platforms it may return
            // only the caller's own tasks.
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val RunningTask = mActivityManager.getRunningTasks(1)
            var isHelpShow = false
            if (RunningTask.isNotEmpty()) {
                val ar = RunningTask[0].topActivity!!
                if (ar.getClassName() == ChildHelpScreen::class.java.name) {
                    isHelpShow = true
                }
            }
            // The help screen is started only when it is not already the top activity, so repeated
            // taps do not stack copies.
            if (!isHelpShow) {
                val intent = Intent(context, ChildHelpScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("FromService", true)
                context.startActivity(intent)
            }
        }
        // One listener handles both dragging and tapping: ACTION_DOWN records the start, MOVE
        // follows the finger and UP decides whether it was a tap.
        rootBinding.rootContainer.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0
            private var initialY = 0
            private var touchX = 0f
            private var touchY = 0f
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                Log.e("TAG", "onTouch: ")
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The offsets are kept from the window position and the raw screen point,
                        // so during MOVE the new position is the start plus the finger's travel; a
                        // drag of (30, -20) from (0, 100) lands at (30, 80).
                        initialX = layoutParams.x
                        initialY = layoutParams.y
                        touchX = event.rawX
                        touchY = event.rawY
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        val dx = (event.rawX - touchX).toInt()
                        val dy = (event.rawY - touchY).toInt()
                        // A release with no movement counts as a tap and toggles the menu; any
                        // drag of at least one pixel only moves the widget.
                        if (Math.abs(dx) < 1 && Math.abs(dy) < 1) {
                            if (rootBinding.btnLock.visibility == View.VISIBLE || rootBinding.btnUnlock.visibility == View.VISIBLE) {
                                rootBinding.btnLock.visibility = View.GONE
                                rootBinding.btnUnlock.visibility = View.GONE
                                rootBinding.gotoOpenApp.visibility = View.GONE
                                rootBinding.gotoHowUse.visibility = View.GONE
                            } else {
                                // Only the action that fits the current state is shown, unlock
                                // while locked and lock while unlocked, next to the open-app and
                                // help buttons.
                                if (isLocked) {
                                    rootBinding.btnLock.visibility = View.GONE
                                    rootBinding.btnUnlock.visibility = View.VISIBLE
                                    rootBinding.gotoOpenApp.visibility = View.VISIBLE
                                    rootBinding.gotoHowUse.visibility = View.VISIBLE
                                } else {
                                    rootBinding.gotoOpenApp.visibility = View.VISIBLE
                                    rootBinding.gotoHowUse.visibility = View.VISIBLE
                                    rootBinding.btnLock.visibility = View.VISIBLE
                                    rootBinding.btnUnlock.visibility = View.GONE
                                }
                            }
                        }
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        layoutParams.x = initialX + (event.rawX - touchX).toInt()
                        layoutParams.y = initialY + (event.rawY - touchY).toInt()
                        windowManager.updateViewLayout(rootBinding.root, layoutParams)
                        return true
                    }
                }
                return false
            }
        })
        // The widget is added once; if it is already attached, only its params are refreshed.
        // Failures such as a missing overlay permission are printed and leave the widget off
        // screen.
        try {
            if (ViewCompat.isAttachedToWindow(rootBinding.root)) {
                windowManager.updateViewLayout(rootBinding.root, layoutParams)
            } else {
                windowManager.addView(rootBinding.root, layoutParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var isLocked = false
    val pinBinding by lazy {
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_view_pin, null)
        PinDialogBinding(v as ConstraintLayout, PinPadBinding.bind(v.requireChild(R.id.checkpwd)))
    }

    private val fullParamsLazy = lazy(FullScreenLayoutParams)
    private val filledDrawableLazy = lazy {
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.purple_circle,
            null,
        )
    }
    /**
     * Holds the digits typed so far, never more than four; the dot tags track the same progress
     * and must be reset along with it.
     */
    @JvmField var enteredPin = ""
    private val emptyDrawableLazy = lazy {
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.gray_circle,
            null,
        )
    }


    val emptyDrawable
        get() = emptyDrawableLazy.value

    // Fills the next empty PIN dot; the fourth digit is checked against the stored passcode
    fun appendDigit(c: String) {
        // Once four digits are held, further key presses are ignored until resetPin runs.
        if (enteredPin.length < 4) {
            when {
                // An empty tag marks an unfilled dot; resetPin must have run before the first
                // digit, or no branch matches and the digit is dropped.
                pinBinding.pinPad.dot1.tag == "" -> {
                    pinBinding.pinPad.dot1.tag = "fill"
                    pinBinding.pinPad.dot1.background = filledDrawableLazy.value
                    enteredPin += c
                }

                pinBinding.pinPad.dot2.tag == "" -> {
                    pinBinding.pinPad.dot2.tag = "fill"
                    pinBinding.pinPad.dot2.background = filledDrawableLazy.value
                    enteredPin += c
                }

                pinBinding.pinPad.dot3.tag == "" -> {
                    pinBinding.pinPad.dot3.tag = "fill"
                    pinBinding.pinPad.dot3.background = filledDrawableLazy.value
                    enteredPin += c
                }

                pinBinding.pinPad.dot4.tag == "" -> {
                    pinBinding.pinPad.dot4.tag = "fill"
                    pinBinding.pinPad.dot4.background = filledDrawableLazy.value

                    enteredPin += c

                    MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context)
                    // A missing PASSCODE reads as "", which no four-digit entry can equal.
                    if (MyPrefs.prefs!!.getString("PASSCODE", "") == enteredPin) {
                        isLocked = false
                        transparentOverlay.hide()
                        ChildLockService.notificationManager!!.notify(1, ChildLockService.notification)

                        try {
                            // The dialog is removed last; it may already be detached, so a failure
                            // here is only printed.
                            windowManager.removeView(pinBinding.root)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // A wrong PIN clears all four dots so the next attempt starts from the
                        // first digit.
                        resetPin()
                        context.showToast(context.getStringRes(R.string.try_again))
                    }
                }
            }
        }
    }

    /**
     * Tags and backgrounds are reset together so the dots match the empty entry.
     */
    fun resetPin() {
        enteredPin = ""
        pinBinding.pinPad.dot1.tag = ""
        pinBinding.pinPad.dot2.tag = ""
        pinBinding.pinPad.dot3.tag = ""
        pinBinding.pinPad.dot4.tag = ""
        pinBinding.pinPad.dot1.background = emptyDrawable
        pinBinding.pinPad.dot2.background = emptyDrawable
        pinBinding.pinPad.dot3.background = emptyDrawable
        pinBinding.pinPad.dot4.background = emptyDrawable
    }

    // Looks up a required child view, failing with its resource name when it is missing
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))


    /**
     * Used as the lazy initializer for the floating widget: a wrap-content window that never takes
     * focus, so keys still reach the app underneath.
     */
    private object FloatingLayoutParams : () -> WindowManager.LayoutParams {

        @SuppressLint("ObsoleteSdkInt")
        override fun invoke(): WindowManager.LayoutParams {
            return WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                when {
                    // TYPE_APPLICATION_OVERLAY is required from Android O on; earlier releases use
                    // the system alert type.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                    else -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                },
                when {
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    else -> WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                },
                PixelFormat.TRANSLUCENT
            )
        }
    }

    /**
     * The PIN dialog fills the screen and dims what lies behind it; with no FLAG_NOT_FOCUSABLE it
     * can take focus.
     */
    private object FullScreenLayoutParams : () -> WindowManager.LayoutParams {
        @SuppressLint("ObsoleteSdkInt")
        override fun invoke(): WindowManager.LayoutParams {
            return WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                    else -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                },
                when {
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q -> WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    else -> WindowManager.LayoutParams.FLAG_DIM_BEHIND
                },
                PixelFormat.TRANSLUCENT
            )
        }
    }
}
