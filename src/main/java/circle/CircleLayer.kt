package circle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.utils.ViewUtils
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService
import overlay2.HideExitIconTask

/**
 * The circle layer: the screen tinted in the CIRCLE_COLOR around a clear circle in its middle, and
 * an exit button. Its windows are added as soon as it is built.
 */
class CircleLayer(val context: Context) {
    /** The tint with the clear circle cut out of it. */
    class CircleView(context: Context) : View(context) {
        val tintPaint = Paint()
        val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        /**
         * A dimension resource, so the circle's size scales with the display.
         */
        val radius = context.resources.getDimension(R.dimen._80sdp)

        init {
            // Without its own software layer, CLEAR could erase to black instead of leaving the
            // circle see-through.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), tintPaint)
            // The circle is always centred on the view.
            canvas.drawCircle(width / 2f, height / 2f, radius, clearPaint)
        }
    }

    /** The exit button: a first tap arms it, a second within 4 s turns the layer service off. */
    class ExitController(val context: Context) {
        val exitView = ImageView(context).apply {
            setImageResource(R.drawable.ic_side)
            // An empty tag means the button is not armed yet.
            tag = ""
            setOnClickListener { exit(this) }
        }

        fun exit(icon: ImageView) {
            if (icon.tag == "exit") {
                // The context must be a FloatingLayerService; any other context makes this cast
                // throw.
                val service = context as FloatingLayerService
                service.currentLayer = ""
                context.sendBroadcast(Intent("offToggle").addCategory(Intent.CATEGORY_DEFAULT).putExtra("offToggle", "true"))
                service.stopFloatingService()
            } else {
                icon.setImageResource(R.drawable.ic_exit)
                icon.tag = "exit"
                // The 4-second window in which a second tap turns the layer off.
                ViewUtils.runDelayed(4000L, HideExitIconTask(icon))
            }
        }
    }

    val circleView = CircleView(context)
    val exitController = ExitController(context)
    /**
     * Tint level in tenths, 1..10; it starts fully opaque.
     */
    private var level = 10

    val colorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts for other colours are ignored. The colour is read again and the level is
            // kept.
            if (intent.getStringExtra("ColorChanges") == "CIRCLE_COLOR") setAlpha(level)
        }
    }

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        // The exit button lacks NOT_TOUCHABLE, so only it can be tapped.
        val flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        windowManager.addView(circleView, WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
            flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT
        ).apply {
            // Window alpha multiplies the paint's alpha: with a limit of 0.8, level 10 shows at
            // 0.8.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) alpha = ViewUtils.getMaxObscuringOpacity(context)
        })
        windowManager.addView(exitController.exitView, WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type, flags, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.END })
        // Not exported, so only this app's broadcasts arrive.
        ContextCompat.registerReceiver(context, colorReceiver, IntentFilter("PREFS_THEMECOLOR").apply { addCategory(Intent.CATEGORY_DEFAULT) }, ContextCompat.RECEIVER_NOT_EXPORTED)
        setAlpha(level)
    }

    /** Tints at [level] tenths of full opacity (1..10), in the saved CIRCLE_COLOR. */
    fun setAlpha(level: Int) {
        this.level = level
        // setColor also sets alpha, so the alpha below must come after it.
        circleView.tintPaint.color = PreferenceManager.getDefaultSharedPreferences(context).getInt("CIRCLE_COLOR", Color.BLACK)
        // Integer division: level 5 gives 5*255/10 = 127.
        circleView.tintPaint.alpha = level * 255 / 10
        circleView.invalidate()
    }
}
