package beldavex

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.activity.k_2
import androidx.activity.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.warkiz.tickseekbar.TickSeekBar

import databinding.DargTestBinding
import databinding.ImgDropLayoutBinding
import databinding.LayoutFloatingWidgetOriginalBinding

import app.childlock.listeners.EmptyClickListener as BaseClickListener
import app.utils.Prefs as PreferenceHelper

import java.math.BigDecimal

import androidx.core.view.ViewCompat

import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService

import tasks.TuckToSideTask
import x9.d_2

class GuardOverlay(val appContext: Context) {
    val guardBinding   by lazy {
        LayoutFloatingWidgetOriginalBinding.inflate( LayoutInflater.from(appContext))
    }
    val cancelBinding   by lazy {
        DargTestBinding.inflate(LayoutInflater.from(appContext))
    }
    val floatingBinding   by lazy {
        ImgDropLayoutBinding.inflate(LayoutInflater.from(appContext))
    }
    val offIntent = Intent()

    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    var statusBarHeight = 0
    var navBarHeight = 0

    lateinit var params: ConstraintLayout.LayoutParams
    lateinit var runnable: l_2
    var lastTouchTime = 0f
    var cornerSnapPending = false

    val slideRightToLeft by lazy { AnimationUtils.loadAnimation(appContext, R.anim.slide_right_to_left) }
    val slideLeftToRight by lazy { AnimationUtils.loadAnimation(appContext, R.anim.slide_left_to_right) }
    val shakeAnimation by lazy { AnimationUtils.loadAnimation(appContext, R.anim.shake) }
    val vibrator by lazy { appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    val overlayWindowManager   by lazy { appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    val cancelWindowManager   by lazy { appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    val buttonWindowManager   by lazy { appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager }

    val guardLayoutParams   by lazy { guardBinding.layoutGuard.layoutParams }
    
    val wrapContentParams   by lazy {
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_SYSTEM_ALERT else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
    }

    val fullScreenParams   by lazy {
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_SYSTEM_ALERT else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
    }

    var color1 = 0
    var color2 = 0
    var color3 = 0
    var singleColor = 0
    val screenHeight   by lazy { Resources.getSystem().displayMetrics.heightPixels }
    val screenWidth   by lazy { Resources.getSystem().displayMetrics.widthPixels }
    var edgeEnabled = false

    @SuppressLint("ClickableViewAccessibility", "UnspecifiedRegisterReceiverFlag")
    fun show() {
        val context = appContext
        val rootView = guardBinding.root
        // The whole setup runs only while the guard root is not yet attached, so a second call
        // does not add windows or register receivers again.
        val isAttached = ViewCompat.isAttachedToWindow(rootView)
        if (!isAttached) {
            offIntent.action = "offToggle"
            offIntent.addCategory(Intent.CATEGORY_DEFAULT)
            offIntent.putExtra("offToggle", "true")
            // Unregistering first avoids a double registration if a previous instance left
            // colorReceiver registered; the exception thrown when it was never registered is
            // deliberately swallowed.
            try {
                context.unregisterReceiver(colorReceiver)
            } catch (e: Exception) {

            }
            try {
                val previewIntent = IntentFilter()
                previewIntent.addAction("PREFS_THEMECOLOR")
                previewIntent.addCategory(Intent.CATEGORY_DEFAULT)
                ContextCompat.registerReceiver(context, colorReceiver, previewIntent, ContextCompat.RECEIVER_NOT_EXPORTED)
            } catch (e: Exception) {
            }
            runnable = l_2(4,this@GuardOverlay)
            // Bar sizes come from the platform's own dimension resources. A missing resource id
            // gives 0, so the height maths below then just uses the bare display height.
            val resourceId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight =
                if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
            val hasMenu = ViewConfiguration.get(context).hasPermanentMenuKey()
            val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
            // A navigation bar is assumed only when there is neither a permanent menu key nor a
            // hardware back key. Landscape (orientation != 1) reads the bar's width instead of its
            // height.
            navBarHeight = if (!hasMenu && !hasBackKey) {
                val res = context.resources!!
                val resId = res.getIdentifier(
                    if (res.configuration.orientation == 1) "navigation_bar_height" else "navigation_bar_width",
                    "dimen",
                    "android"
                )
                if (resId > 0) res.getDimensionPixelSize(resId) else 0
            } else {
                0
            }
            MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context)
            color1 =
                MyPrefs.prefs!!.getInt("color1", context.resources.getColor(R.color.guardColor1, null))
            MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context)
            color2 =
                MyPrefs.prefs!!.getInt("color2", context.resources.getColor(R.color.guardColor2, null))
            MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context)
            color3 =
                MyPrefs.prefs!!.getInt("color3", context.resources.getColor(R.color.guardColor3, null))
            MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context)
            singleColor =
                MyPrefs.prefs!!.getInt("SIMPLE_COLOR", Color.BLACK)
            MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context)
            edgeEnabled = MyPrefs.prefs!!.getBoolean("edge", false)
            fullScreenParams.x = 0
            fullScreenParams.y = 0
            fullScreenParams.gravity = Gravity.TOP or Gravity.START
            fullScreenParams.windowAnimations = android.R.style.Animation_Translucent
            try {
                if (ViewCompat.isAttachedToWindow(guardBinding.root)) {
                    overlayWindowManager.updateViewLayout(guardBinding.root, fullScreenParams)
                } else {
                    overlayWindowManager.addView(guardBinding.root, fullScreenParams)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val windowParams = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_SYSTEM_ALERT else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            // The cancel target sits horizontally near the middle and vertically at the full
            // display height, i.e. at the bottom edge. The 50 matches the -10..+60 padding of
            // buttonLocation below.
            windowParams.x = screenWidth / 2 - 50
            windowParams.y = screenHeight
            windowParams.gravity = Gravity.TOP or Gravity.START
            windowParams.windowAnimations = android.R.style.Animation_Translucent
            try {
                if (ViewCompat.isAttachedToWindow(cancelBinding.root)) {
                    cancelWindowManager.updateViewLayout(cancelBinding.root, windowParams)
                } else {
                    cancelWindowManager.addView(cancelBinding.root, windowParams)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            guardBinding.root.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val observer = guardBinding.root.getViewTreeObserver()
                        observer.removeOnGlobalLayoutListener(this)
                    }
                })

            val cancelImage = cancelBinding.imgCancelCollapsed
            val _configLeftSeekBar = guardBinding.seekbarOpacity
            // Opacity is kept between 20 and 100 percent so the guard can never be made fully
            // transparent; progress/100 maps straight to view alpha, so 20 gives 0.2.
            _configLeftSeekBar.setMin(20F)
            _configLeftSeekBar.setMax(100F)
            if (edgeEnabled) {
                guardBinding.imgBorder1.visibility = View.VISIBLE
                guardBinding.imgBorder2.visibility = View.VISIBLE
                guardBinding.imgBorder3.visibility = View.VISIBLE
                val alphaAnimation: Animation = AlphaAnimation(1f, 0f)
                alphaAnimation.duration = 700
                alphaAnimation.interpolator = LinearInterpolator()
                alphaAnimation.repeatCount = Animation.INFINITE
                alphaAnimation.repeatMode = Animation.REVERSE
                guardBinding.imgBorder1.startAnimation(alphaAnimation)
                guardBinding.imgBorder2.startAnimation(alphaAnimation)
                guardBinding.imgBorder3.startAnimation(alphaAnimation)
            } else {
                guardBinding.imgBorder1.visibility = View.GONE
                guardBinding.imgBorder2.visibility = View.GONE
                guardBinding.imgBorder3.visibility = View.GONE
            }
            guardBinding.layoutGuard.setBackgroundColor(singleColor)
            val screenHeightFloat = screenHeight.toDouble()
            val percentTextView = guardBinding.txtOpacityValue
            guardBinding.txtHeightValue.text = "50%"
            percentTextView.text = "50%"
            // Alpha 0.9 and progress 90 must agree. The txtOpacityValue text set here is
            // overwritten from the progress just below, while txtHeightValue keeps "50%" until the
            // height block that follows sets it.
            guardBinding.layoutGuard.alpha = 0.9f
            _configLeftSeekBar.setProgress(90F)
            try {
                percentTextView.text = BigDecimal.valueOf(_configLeftSeekBar.progress.toDouble()).toString() + "%"
            } catch (e: Exception) {
                e.printStackTrace()
                percentTextView.text = "50%"
            }
            _configLeftSeekBar.setOnSeekChangeListener(object : x9.c_2 {
                override fun c(seekBar: TickSeekBar) {
                    resetHideTimer()
                }

                override fun b(seekBar: TickSeekBar) {
                    // Stopping the auto-hide callback while the thumb is held keeps the settings
                    // from hiding mid-drag; the callback is posted again on release.
                    mainHandler.removeCallbacks(runnable)
                }

                override fun a(seekParams: d_2) {
                    val visibleParent = guardBinding.layoutGuard
                    if (visibleParent.visibility == View.GONE) visibleParent.visibility = View.VISIBLE
                    val alpha = seekParams.b / 100.0f
                    Log.d("Alpha", "Progress:" + seekParams.a)
                    visibleParent.alpha = alpha
                    val progressText = seekParams.a.toString() + "%"
                    percentTextView.text = progressText
                }
            })
            val _configRightSeekBar = guardBinding.seekbarHeight
            _configRightSeekBar.setMin(150F)
            // The height slider runs from 150 px up to the display height plus both bars. Starting
            // at the maximum makes the first guard cover the whole screen.
            _configRightSeekBar.setMax((screenHeight + statusBarHeight + navBarHeight).toFloat())
            guardLayoutParams.height = screenHeight + statusBarHeight + navBarHeight
            guardBinding.layoutGuard.layoutParams = guardLayoutParams
            _configRightSeekBar.setProgress((screenHeight + statusBarHeight + navBarHeight).toFloat())
            try {
                // The percentage is taken against the bare display height, so the starting value
                // is over 100. For example, (2340+80+130)/2340*100 rounds to 109%.
                val ratio = _configRightSeekBar.progress / screenHeightFloat * 100
                // Math.round would quietly turn NaN into 0; throwing instead sends it to the
                // catch, which shows "50%".
                if (java.lang.Double.isNaN(ratio)) throw java.lang.IllegalArgumentException("Cannot round NaN value.")
                val percentValue = Math.round(ratio)
                guardBinding.txtHeightValue.text = BigDecimal.valueOf(percentValue).toString() + "%"
            } catch (e: Exception) {
                e.printStackTrace()
                guardBinding.txtHeightValue.text = "50%"
            }
            val location = intArrayOf(0, 0)
            _configRightSeekBar.setOnSeekChangeListener(object : x9.c_2 {
                override fun c(seekBar: TickSeekBar) {
                    if (guardBinding.setting.visibility == View.VISIBLE) resetHideTimer()
                    guardBinding.layoutGuard.getLocationOnScreen(location)
                }

                override fun b(seekBar: TickSeekBar) {
                    mainHandler.removeCallbacks(runnable)
                }

                override fun a(seekParams: d_2) {
                    val container = guardBinding.layoutGuard
                    if (container.visibility == View.GONE) container.visibility = View.VISIBLE
                    
                    guardBinding.root.post (c_2(_configRightSeekBar,screenHeightFloat,guardBinding.txtHeightValue,this@GuardOverlay, seekParams))
                }
            })
            guardBinding.layoutGuard.setOnClickListener(object : BaseClickListener() {})
            guardBinding.btnTurnOff.setOnClickListener(k7.c_2(6,this@GuardOverlay))
            guardBinding.btnClose.setOnClickListener(k7.y_2(8,this@GuardOverlay))
            guardBinding.imgCross.setOnClickListener(kb.a_2(5,this@GuardOverlay))
            guardBinding.imgBack.setOnClickListener(k7.j_2(5,this@GuardOverlay))
            floatingBinding.imgDrop.setOnTouchListener(a_2(this@GuardOverlay))
            guardBinding.rootContainer.setOnTouchListener(object : View.OnTouchListener {
                var initialX = 0
                var initialY = 0
                var touchX = 0f
                var touchY = 0f
                var binLocation: Rect? = null
                var buttonLocation: Rect? = null

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    try {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> if (isExpanded) {
                                initialX = fullScreenParams.x
                                initialY = fullScreenParams.y
                                touchX = event.x
                                touchY = event.y
                                // The raw positions go in class fields rather than listener locals
                                // because the layoutDrag listener also reads touchDownX and
                                // touchDownY on ACTION_UP to tell a drag from a tap.
                                touchDownX = event.rawX
                                touchDownY = event.rawY
                                cancelImage.animate().alpha(0.9f).setDuration(300).withEndAction (k_2(6,cancelImage))
                            }

                            MotionEvent.ACTION_MOVE -> {
                                // The hit box of the dragged guard, in window coordinates: a
                                // 120-wide, 220-tall strip starting 120 below its top-left corner.
                                // With the guard at x=0, y=0 this is Rect(0, 120, 120, 340).
                                binLocation = Rect(
                                    fullScreenParams.x,
                                    fullScreenParams.y + 120,
                                    fullScreenParams.x + 120,
                                    fullScreenParams.y + 340
                                )
                                // The cancel target's box pads its window origin by 10 left, 50
                                // up, 60 right and 120 down. On a 1080-wide screen the origin is
                                // x=1080/2-50=490, so the box spans x 480..550.
                                buttonLocation = Rect(
                                    windowParams.x - 10,
                                    windowParams.y - 50,
                                    windowParams.x + 60,
                                    windowParams.y + 120
                                )
                                try {
                                    if (buttonLocation!!.intersect(
                                            binLocation!!
                                        )
                                    ) {
                                        vibrator.vibrate(10)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                val moveX = event.rawX
                                val moveY = event.rawY
                                // A 20-pixel dead zone in raw screen coordinates; smaller moves
                                // are treated as taps. ACTION_UP applies the same 20 with <= so a
                                // release is either a drag or a tap, never both.
                                if (Math.abs(moveX - touchDownX) > 20 || Math.abs(moveY - touchDownY) > 20) {
                                    val newX = initialX + (event.rawX - touchDownX).toInt()
                                    val newY = initialY + (event.rawY - touchDownY).toInt()
                                    try {
                                        if (isExpanded) {
                                            fullScreenParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                                            fullScreenParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                                            fullScreenParams.x = newX
                                            fullScreenParams.y = newY
                                        } else {
                                            fullScreenParams.x = 0
                                            fullScreenParams.y = 0
                                            fullScreenParams.width = WindowManager.LayoutParams.MATCH_PARENT
                                        }
                                        overlayWindowManager.updateViewLayout(guardBinding.root, fullScreenParams)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    event.action
                                }
                            }

                            MotionEvent.ACTION_UP -> {
                                val dragMovedX = event.rawX
                                val dragMovedY = event.rawY
                                try {
                                    // Dropping the guard on the cancel target stops the service.
                                    if (buttonLocation != null && binLocation != null && buttonLocation!!.intersect(
                                            binLocation!!
                                        )
                                    ) {
                                          context.sendBroadcast(offIntent)
                                        if (floatingBinding.imgDrop.visibility == View.VISIBLE) {
                                            floatingBinding.imgDrop.visibility = View.GONE
                                            floatingBinding.imgLoading.visibility = View.GONE

                                        }
                                        PreferenceHelper.getInstance().putBoolean(context, "startService", false)
                                        context.getSharedPreferences("PRESET_THEME",Context.MODE_PRIVATE).edit().putBoolean("Running",false).apply()
                                        // This cast assumes appContext is a FloatingLayerService.
                                        // Built with any other Context, dropping on the cancel
                                        // target throws ClassCastException; the enclosing catch
                                        // logs it, the handler returns false, and the service is
                                        // not stopped.
                                        val serviceInstance = context as FloatingLayerService
                                        serviceInstance.stopSelf()
                                    } else if (Math.abs(dragMovedX - touchDownX) <= 20 && Math.abs(
                                            dragMovedY - touchDownY
                                        ) <= 20 && isExpanded
                                    ) {
                                        guardBinding.collapsedView.visibility = View.GONE
                                        guardBinding.expandedView.visibility = View.VISIBLE
                                        guardBinding.setting.visibility = View.GONE
                                        floatingBinding.imgDrop.visibility = View.VISIBLE
                                        stickToCorner()
                                        floatingBinding.imgLoading.visibility = View.GONE
                                        guardBinding.layoutDrag.visibility = View.GONE
                                        guardBinding.layoutGuard.visibility = View.VISIBLE
                                        try {
                                            guardBinding.layoutGuard.getLocationOnScreen(intArrayOf(0, 0))
                                            val displayMetrics = DisplayMetrics()
                                            overlayWindowManager.defaultDisplay.getMetrics(displayMetrics)
                                            var topHeight =
                                                guardBinding.layoutGuard.layoutParams.height
                                            // A guard at least a full display tall is grown by the
                                            // status and nav bar heights so it also covers the
                                            // system bars. For example, with heightPixels=2340,
                                            // status=80 and nav=130, the height becomes 2550.
                                            if (topHeight >= displayMetrics.heightPixels) {
                                                topHeight += statusBarHeight + navBarHeight
                                            }
                                            guardBinding.expandedView.getLocationOnScreen(intArrayOf(0, 0))
                                            // This window keeps FLAG_NOT_TOUCHABLE, so touches
                                            // pass through to apps underneath; its type is then
                                            // replaced per API level just below.
                                            val serviceParams = WindowManager.LayoutParams(
                                                WindowManager.LayoutParams.MATCH_PARENT, topHeight, WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                                                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
                                            )
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                                serviceParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                                            } else {
                                                serviceParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                            }
                                            serviceParams.x = 0
                                            serviceParams.y = 0
                                            // Windows that are not touchable only let touches
                                            // through beneath a certain opacity on API 31 and
                                            // later, so alpha is capped at 0.8 there; earlier
                                            // releases keep the default.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                serviceParams.alpha = 0.8f
                                            }
                                            serviceParams.gravity = Gravity.TOP or Gravity.START
                                            serviceParams.windowAnimations = android.R.style.Animation_Translucent
                                            guardBinding.root.setFitsSystemWindows(true)
                                            try {
                                                val a = guardBinding.root
                                                if (ViewCompat.isAttachedToWindow(a)) {
                                                    overlayWindowManager.updateViewLayout(guardBinding.root, serviceParams)
                                                } else {
                                                    overlayWindowManager.addView(guardBinding.root, serviceParams)
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                            wrapContentParams.x = 0
                                            wrapContentParams.y = 120
                                            wrapContentParams.gravity = Gravity.TOP or Gravity.START
                                            wrapContentParams.windowAnimations = android.R.style.Animation_Translucent
                                            try {
                                                val view1 = floatingBinding.root
                                                if (ViewCompat.isAttachedToWindow(view1)) {
                                                    buttonWindowManager.updateViewLayout(floatingBinding.root, wrapContentParams)
                                                } else {
                                                    buttonWindowManager.addView(floatingBinding.root, wrapContentParams)
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    cancelImage.animate().alpha(0.0f).setDuration(300)
                                        .withEndAction (l_2(5,cancelImage) )
                                    event.action
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    return false
                                }
                            }

                            else -> return false
                        }
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return false
                    }
                }


            }); if (guardBinding.setting.visibility == View.VISIBLE) resetHideTimer()
            // The shake hint plays once per install. The flag is written straight away, so it is
            // not played again even if the overlay is torn down before the 2 s callback runs.
            if (!context.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE).getBoolean("animation_shown", false)) {
                floatingBinding.imgLoading.visibility = View.VISIBLE
                vibrator.vibrate(100)
                floatingBinding.imgLoading.startAnimation(shakeAnimation)
                Handler(Looper.getMainLooper()).postDelayed(
                     androidx.activity.d_2(5,this@GuardOverlay), 2000
                )
                context.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE).edit().putBoolean("animation_shown", true).apply()
            }
            guardBinding.collapsedView.visibility = View.GONE
            guardBinding.expandedView.visibility = View.VISIBLE
            guardBinding.setting.visibility = View.GONE
            floatingBinding.imgDrop.visibility = View.VISIBLE
            stickToCorner()
            guardBinding.layoutDrag.visibility = View.GONE
            guardBinding.layoutGuard.visibility = View.VISIBLE
            guardBinding.layoutGuard.setBackgroundColor(singleColor)
            try {
                val location = intArrayOf(0, 0)
                guardBinding.layoutGuard.getLocationOnScreen(location)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                Handler(Looper.getMainLooper()).postDelayed(
                    PlaceGuardTask(this@GuardOverlay),
                    100
                )
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).postDelayed(
                     PlaceGuardTask(this@GuardOverlay)
                    ,
                    200
                )
            }
            guardBinding.layoutDrag.setOnTouchListener(object : View.OnTouchListener {
                var newTopHeight = 0
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    try {
                        val activeSeekbar = _configRightSeekBar
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                if (guardBinding.setting.visibility == View.VISIBLE) {
                                    mainHandler.removeCallbacks(runnable)
                                }
                                touchDownX = event.rawX
                                touchDownY = event.rawY
                            }
                            MotionEvent.ACTION_MOVE -> {
                                newTopHeight = (guardBinding.layoutGuard.height + event.y).toInt()
                                // Heights of 80 px or less are ignored so the guard cannot be
                                // dragged to nothing, and so is a height equal to the bare display
                                // height. The slider is still moved to newTopHeight even when the
                                // layout height is not changed.
                                if (newTopHeight != screenHeight && newTopHeight > 80) {
                                    guardLayoutParams.height = newTopHeight
                                }
                                guardBinding.layoutGuard.layoutParams = guardLayoutParams
                                activeSeekbar.setProgress(newTopHeight.toFloat())
                            }
                            MotionEvent.ACTION_UP -> {
                                val initialX = touchDownX
                                val initialY = touchDownY
                                val deltaX = Math.abs(event.rawX - initialX)
                                val deltaY = Math.abs(event.rawY - initialY)
                                // The slider is synced and the hide timer restarted only after a
                                // real drag, measured from this handle's own down position.
                                if (deltaX > 20 || deltaY > 20) {
                                    activeSeekbar.setProgress(newTopHeight.toFloat())
                                    resetHideTimer()
                                }
                            }
                        }
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return true
                    }
                }
            })
            val stopServiceFilter = IntentFilter()
            stopServiceFilter.addAction("STOP_SERVICE")
            stopServiceFilter.addCategory(Intent.CATEGORY_DEFAULT)
            ContextCompat.registerReceiver(context, stopReceiver, stopServiceFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            val gradientFilter = IntentFilter()
            gradientFilter.addAction("Gradient")
            gradientFilter.addCategory(Intent.CATEGORY_DEFAULT)
            ContextCompat.registerReceiver(context, gradientReceiver, gradientFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            val edgeFilter = IntentFilter()
            edgeFilter.addAction("ShowEdge")
            edgeFilter.addCategory(Intent.CATEGORY_DEFAULT)
            ContextCompat.registerReceiver(context, edgeReceiver, edgeFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    fun destroy() {
        val context = appContext
        try {
            context.unregisterReceiver(colorReceiver)
        } catch (_: Exception) {
        }
        // The three unregisters share one try block, so if stopReceiver was never registered the
        // other two are skipped as well.
        try {
            context.unregisterReceiver(stopReceiver)
            context.unregisterReceiver(gradientReceiver)
            context.unregisterReceiver(edgeReceiver)
        } catch (_: Exception) {
        }
        try {
            overlayWindowManager.removeView(guardBinding.root)
        } catch (e: Exception) {
            Log.d("Exception", "fab$e")
        }
        try {
            cancelWindowManager.removeView(cancelBinding.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            buttonWindowManager.removeView(floatingBinding.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call posts the runnable again without first removing it, so callers that need a single
     * pending hide remove it first, as the seek listeners do on press.
     */
    fun resetHideTimer() {
        lastTouchTime = SystemClock.elapsedRealtime().toFloat()
        mainHandler.postDelayed(runnable, 4000L)
    }

    /**
     * The name reads as the reverse of the check. This is true when the collapsed view is visible,
     * and every drag and tap branch below keys off this getter, so flipping its meaning flips
     * which branch runs.
     */
    val isExpanded: Boolean get() =
        guardBinding.collapsedView.visibility == View.VISIBLE

    fun stickToCorner() {

        val context = appContext
        // 58dp becomes pixels at the current density; at density 3.0 that is 174 px for both
        // sides.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            58f,
            context.resources.displayMetrics
        ).toInt()
        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            58f,
            context.resources.displayMetrics
        ).toInt()
        params = ConstraintLayout.LayoutParams(width, height)
        floatingBinding.imgDrop.layoutParams = params
        floatingBinding.imgDrop.setImageResource(R.drawable.ic_dorrotec_gradient)
        val millis: Int
        // cornerSnapPending picks an immediate snap (0 ms) over the default 2 s delay, and it is
        // cleared right away so only the next call is affected.
        if (cornerSnapPending) {
            millis = 0
            Log.e("TAG", "stickFloatingButtonToCorner: $millis")
        } else {
            millis = 2000
            Log.e("TAG", "stickFloatingButtonToCorner: $millis")
        }
        cornerSnapPending = false
        Handler(Looper.getMainLooper()).postDelayed(
             TuckToSideTask { floatingBinding.imgDrop },
            millis.toLong()
        )
    }

    val gradientReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The "grad" extra must be exactly "true" or "false"; any other value, or none, leaves
            // the background as it is. Missing colour extras fall back to the resource defaults.
            if (intent.getStringExtra("grad") == "true") {
                color1 = intent.getIntExtra(
                    "color1",
                    context.resources.getColor(R.color.guardColor1, null)
                )
                color2 = intent.getIntExtra(
                    "color2",
                    context.resources.getColor(R.color.guardColor2, null)
                )
                color3 = intent.getIntExtra(
                    "color3",
                    context.resources.getColor(R.color.guardColor3, null)
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        color1,
                        color2,
                        color3
                    )
                )
                gradientDrawable.cornerRadius = 0f
                guardBinding.layoutGuard.background = gradientDrawable
            } else if (intent.getStringExtra("grad") == "false") {
                singleColor = intent.getIntExtra(
                    "single",
                    context.resources.getColor(R.color.defaultBlack, null)
                )
                guardBinding.layoutGuard.setBackgroundColor(singleColor)
            }
        }
    }

    val edgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("edge") == "true") {
                guardBinding.imgBorder1.visibility = View.VISIBLE
                guardBinding.imgBorder2.visibility = View.VISIBLE
                guardBinding.imgBorder3.visibility = View.VISIBLE
                val alphaAnimation: Animation = AlphaAnimation(1f, 0f)
                alphaAnimation.duration = 700
                alphaAnimation.interpolator = LinearInterpolator()
                alphaAnimation.repeatCount = Animation.INFINITE
                alphaAnimation.repeatMode = Animation.REVERSE
                guardBinding.imgBorder1.startAnimation(alphaAnimation)
                guardBinding.imgBorder2.startAnimation(alphaAnimation)
                guardBinding.imgBorder3.startAnimation(alphaAnimation)
            } else {
                guardBinding.imgBorder1.clearAnimation()
                guardBinding.imgBorder2.clearAnimation()
                guardBinding.imgBorder3.clearAnimation()
                guardBinding.imgBorder1.visibility = View.GONE
                guardBinding.imgBorder2.visibility = View.GONE
                guardBinding.imgBorder3.visibility = View.GONE
            }
        }
    }
    val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            floatingBinding.imgDrop.visibility = View.GONE
            floatingBinding.root.visibility = View.GONE
            floatingBinding.imgLoading.visibility = View.GONE
        }
    }

    val colorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the "SIMPLE_COLOR" value is acted on, and the colour is read back from
            // preferences rather than from the intent.
            if (intent.getStringExtra("ColorChanges") != "") {
                if (intent.getStringExtra("ColorChanges") == "SIMPLE_COLOR") {
                    MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(context)
                    singleColor = MyPrefs.prefs!!.getInt("SIMPLE_COLOR", Color.BLACK)
                    guardBinding.layoutGuard.setBackgroundColor(singleColor)
                }
            }
        }
    }
    var touchDownX = 0f
    var touchDownY = 0f

    // Runs last so that every property above is initialised before the overlay is shown.
    init {
        // Kotlin runs property initialisers and init blocks in declaration order, so show() must
        // stay after every receiver, touchDownX and touchDownY; moved higher, show() would
        // register or read a receiver property that is still null.
        show()
    }
}
