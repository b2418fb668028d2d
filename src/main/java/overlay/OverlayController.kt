package overlay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.overlay.NavClickListener as OpacityClickListener
import app.childlock.listeners.ChildLockMultiClick
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService
import tasks.DelayedTask
import tasks.TuckToSideTask
import app.utils.ViewUtils

/**
 * Owns four overlay windows (color layer, brightness seek bar, exit button, opacity button) and
 * adds them all to the window manager as soon as it is constructed.
 */
class OverlayController(@JvmField val context: Context) {

    private val screenWidth = ViewUtils.getScreenHeight(context)
    private val screenHeight = ViewUtils.getScreenWidth(context)
    @JvmField val offIntent = Intent()
    private var bottomMargin = 150
    @JvmField val touchDelay = 500L
    @JvmField val hideDelay = 3000L
    private val buttonSize = context.resources.getDimension(R.dimen._35sdp)
    /**
     * The horizontal span of the centred button, passed to the color view. For example, a
     * screenWidth of 1080 and a buttonSize of 96 give a left edge of 492 and a right edge of 588.
     */
    private val buttonLeft = screenWidth / 2 - buttonSize / 2
    private val buttonRight = buttonLeft + buttonSize
    /**
     * Evaluated once, on first use by the color layer's params. From Android S onward, the window
     * alpha is taken from ViewUtils.getMaxObscuringOpacity; before S the layer stays fully opaque
     * at 1.0.
     */
    private val opacityLazy = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ViewUtils.getMaxObscuringOpacity(context) else 1.0f
    }
    /**
     * Listens for "PREFS_THEMECOLOR" broadcasts and only reacts when the "ColorChanges" extra
     * equals "ROW_COLOR".
     */
    val colorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!intent.getStringExtra("ColorChanges").isNullOrEmpty()) {
                val overlayView = colorOverlayView
                // The earlier check rejects a missing or empty extra, so this !! always has a value.
                val change = intent.getStringExtra("ColorChanges")!!
                if (change == "ROW_COLOR") {
                    val paint = overlayView.rowPaint!!
                    val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    // Refreshes the shared MyPrefs holder before the color is read from it.
                    MyPrefs.prefs = defaultSharedPreferences
                    paint.color = defaultSharedPreferences!!.getInt("ROW_COLOR", -16777216)
                    // Drops the cached layer so the next draw repaints with the new paint color
                    // instead of the stale bitmap.
                    overlayView.cachedLayer = null
                    overlayView.invalidate()
                }
            }
        }
    }

    @JvmField var isShown = false

    private val windowManagerColor: WindowManager
    val windowManagerSeekBar: WindowManager
    private val windowManagerExit: WindowManager
    private val windowManagerOpacity: WindowManager

    val colorOverlayView: ColorOverlayView

    val seekBarLayout: View

    lateinit var buttonLayoutParams: ConstraintLayout.LayoutParams

    companion object {
        /**
         * Shared by every instance and set to true before registration is attempted, so it can be
         * true even if registerReceiver threw.
         */
        var isReceiverRegistered = false
        /**
         * Holds only the most recently built controller's exit layout, because each construction
         * overwrites it.
         */
        lateinit var exitButtonLayout: android.view.View
    }

    private val opacityButtonLayout: View

    @JvmField val exitButton: ImageView?
    @JvmField val opacityButton: ImageView?
    val brightnessSeekBar: SeekBar?
    @JvmField val brightnessText: TextView?

    private var colorLayoutParams: WindowManager.LayoutParams? = null

    var seekBarLayoutParams: WindowManager.LayoutParams? = null

    private var alphaValue: Float

    private var exitLayoutParams: WindowManager.LayoutParams? = null

    private var opacityLayoutParams: WindowManager.LayoutParams? = null

    @JvmField var touchDownTime = 0L
    var isDragging = false
    var dragOffset = 0f
    var lastUpdateTime: Long = 0
    @JvmField var lastClickTime: Long = 0

    init {
        offIntent.action = "offToggle"
        offIntent.addCategory("android.intent.category.DEFAULT")
        offIntent.putExtra("offToggle", "true")
        // Unregisters first so that re-registering the same receiver object cannot leave a
        // duplicate registration. The exception thrown when it was never registered is ignored.
        try {
            context.unregisterReceiver(colorReceiver)
        } catch (ignored: Exception) {
        }
        try {
            val intentFilterColor = IntentFilter()
            intentFilterColor.addAction("PREFS_THEMECOLOR")
            intentFilterColor.addCategory(Intent.CATEGORY_DEFAULT)
            isReceiverRegistered = true
            context.registerReceiver(colorReceiver, intentFilterColor)
        } catch (ignored: Exception) {
        }

        isShown = true
        val navBarHeight = context.resources.getDimensionPixelSize(
            context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        )
        val statusBarHeight = ViewUtils.getStatusBarHeight(context)

        Log.e("ContentValues", "BarOffset:Nav $navBarHeight")
        Log.e("ContentValues", "BarOffset:Status: $statusBarHeight")

        windowManagerColor = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManagerSeekBar = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManagerExit = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManagerOpacity = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // The metrics filled here are not read again in this constructor.
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)

        // The inflates below use a null parent, so each layout's own root params are replaced by
        // the WindowManager params set further down.
        colorOverlayView = ColorOverlayView(context, screenHeight, buttonLeft.toInt(), buttonRight.toInt())
        seekBarLayout = LayoutInflater.from(context).inflate(R.layout.seekbar_both, null, false)
        exitButtonLayout = LayoutInflater.from(context).inflate(R.layout.exit_button, null)
        opacityButtonLayout = LayoutInflater.from(context).inflate(R.layout.opacity_button, null)
        exitButton = exitButtonLayout.findViewById(R.id.view_exit)
        opacityButton = opacityButtonLayout.findViewById(R.id.view_Opacity)
        brightnessSeekBar = seekBarLayout.findViewById(R.id.topLayerSeekBar)
        brightnessText = seekBarLayout.findViewById(R.id.tvBright)

        // The color layer is full screen, FLAG_NOT_TOUCHABLE and not focusable, so every touch
        // passes through to the apps underneath. FLAG_LAYOUT_IN_SCREEN is added only up to Android
        // Q.
        colorLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN else 0),
            PixelFormat.TRANSLUCENT
        ).apply {
            windowAnimations = android.R.style.Animation_Translucent
            alpha = opacityLazy.value
        }

        seekBarLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN else 0),
            PixelFormat.TRANSLUCENT
        ).apply {
            // Moves the seek bar up by three quarters of a button. With a buttonSize of 96, y is
            // -72.
            y = (-buttonSize + buttonSize / 4).toInt()
            windowAnimations = android.R.style.Animation_Translucent
            brightnessSeekBar!!.progress = 40
            // Maps seek bar progress 0..100 onto an alpha of 0..250. The starting progress of 40
            // gives a dimAlpha of 100.
            colorOverlayView.dimAlpha = (brightnessSeekBar.progress * 2.5).toInt()
            colorOverlayView.invalidate()
        }
        alphaValue = 0.4f

        // Fades the seek bar window toward an alpha of 0.4 through the service's animator, which
        // takes the window manager and params as arguments.
        FloatingLayerService.AlphaAnimator.animateAlpha(seekBarLayout, seekBarLayoutParams!!, windowManagerSeekBar, alphaValue)

        val xCoordinate = screenWidth / 2
        // Because y is negative, y * -1 is its magnitude. With a screenWidth of 1080 and a y of
        // -72, bandTop is 540 - 72 + 24 = 492.
        val buttonCenterX = xCoordinate - seekBarLayoutParams!!.y * -1 + 24
        val yCoordinate = screenWidth / 2
        // Uses the same centre but a margin of 150, so bandBottom is 540 - 72 + 150 = 618 in that
        // example. This keeps bandBottom below bandTop as long as bottomMargin stays above 24.
        val buttonCenterY = yCoordinate - seekBarLayoutParams!!.y * -1 + bottomMargin

        colorOverlayView.bandTop = buttonCenterX
        colorOverlayView.bandBottom = buttonCenterY
        colorOverlayView.invalidate()

        exitLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN else 0),
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.END or Gravity.TOP
            windowAnimations = android.R.style.Animation_Translucent
        }

        opacityLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN else 0),
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.START or Gravity.TOP
            windowAnimations = android.R.style.Animation_Translucent
        }

        // The first argument is passed as 3 here and as 2 for the opacity listener below. Both
        // listeners receive this controller.
        val exitButtonClickListener = ChildLockMultiClick(3, this)
        exitButton!!.setOnClickListener(exitButtonClickListener)

        val opacityClickListener = OpacityClickListener(2, this)
        opacityButton!!.setOnClickListener(opacityClickListener)

        // The max must stay 100 so that progress * 2.5 keeps dimAlpha within 0..250.
        brightnessSeekBar!!.max = 100
        brightnessSeekBar.setOnTouchListener(BrightnessTouchListener(this))

        // All layout params must be built before this call, because attachViews passes them
        // straight to addView.
        attachViews()
        stickButtonsToCorner("BOTH")
    }

    /**
     * Safe to call repeatedly: a view that is already attached gets its layout updated instead of
     * being added a second time. Each window has its own try block, so one failure does not stop
     * the others.
     */
    fun attachViews() {
        try {
            if (ViewCompat.isAttachedToWindow(colorOverlayView)) {
                windowManagerColor.updateViewLayout(colorOverlayView, colorLayoutParams)
            } else {
                windowManagerColor.addView(colorOverlayView, colorLayoutParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (ViewCompat.isAttachedToWindow(seekBarLayout)) {
                windowManagerSeekBar.updateViewLayout(seekBarLayout, seekBarLayoutParams)
            } else {
                windowManagerSeekBar.addView(seekBarLayout, seekBarLayoutParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (ViewCompat.isAttachedToWindow(exitButtonLayout)) {
                windowManagerExit.updateViewLayout(exitButtonLayout, exitLayoutParams)
            } else {
                windowManagerExit.addView(exitButtonLayout, exitLayoutParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (ViewCompat.isAttachedToWindow(opacityButtonLayout)) {
                windowManagerOpacity.updateViewLayout(opacityButtonLayout, opacityLayoutParams)
            } else {
                windowManagerOpacity.addView(opacityButtonLayout, opacityLayoutParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes only the views that are currently attached, each in its own try block, so calling
     * this twice or after a partial attach does not throw out of the method.
     */
    fun detachViews() {
        try {
            windowManagerColor?.let { windowManager ->
                colorOverlayView?.let { overlayView ->
                    if (ViewCompat.isAttachedToWindow(overlayView)) {
                        windowManager.removeView(overlayView)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            windowManagerSeekBar?.let { windowManager ->
                seekBarLayout?.let { view ->
                    if (ViewCompat.isAttachedToWindow(view)) {
                        windowManager.removeView(view)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            windowManagerExit?.let { windowManager ->
                exitButtonLayout?.let { view ->
                    if (ViewCompat.isAttachedToWindow(view)) {
                        windowManager.removeView(exitButtonLayout)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            windowManagerOpacity?.let { windowManager ->
                opacityButtonLayout?.let { view ->
                    if (ViewCompat.isAttachedToWindow(view)) {
                        windowManager.removeView(opacityButtonLayout)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts "Opacity", "EXIT" or "BOTH". Any other value changes nothing. Matching is
     * case-sensitive.
     */
    fun stickButtonsToCorner(selectedButton: String) {
        val size = 58f
        // Converts 58dp to pixels, so the result depends on screen density: it is 174px at a
        // density of 3.0.
        val buttonWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics).toInt()
        val buttonHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.resources.displayMetrics).toInt()

        if (selectedButton == "Opacity" || selectedButton == "BOTH") {
            // A fresh params object is created for each button because one LayoutParams instance
            // must not be shared by two views.
            buttonLayoutParams = ConstraintLayout.LayoutParams(buttonWidth, buttonHeight)
            opacityButton!!.layoutParams = buttonLayoutParams
            opacityButton.setImageResource(R.drawable.ic_opacity)
            // Schedules a follow-up task on the main thread 3 seconds later. The task keeps a
            // reference to this controller until it runs.
            Handler(Looper.getMainLooper()).postDelayed(TuckToSideTask { opacityButton!! }, 3000L)
        }
        if (selectedButton == "EXIT" || selectedButton == "BOTH") {
            buttonLayoutParams = ConstraintLayout.LayoutParams(buttonWidth, buttonHeight)
            exitButton!!.scaleX = 1f
            exitButton.layoutParams = buttonLayoutParams
            exitButton.setImageResource(R.drawable.ic_exit)
            Log.e("TAG", "stickFloatingButtonToCorner: 3000")
            Handler(Looper.getMainLooper()).postDelayed(DelayedTask(5, this), 3000L)
        }
    }
}
