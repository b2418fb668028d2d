package dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import circle.CircleLayer
import fade.FadeUpdateListener
import beldavex.GuardOverlay
import model.AppNotificationSetting
import java.util.ArrayList
import java.util.Locale
import overlay2.OverlayController
import overlay3.OpacityOverlay
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs
import dorrotec.privacyscreen.hidescreen.R
import app.utils.Prefs
import app.utils.ViewUtils

/**
 * Foreground service that shows one overlay layer, chosen from preferences, and hides or shows it
 * as the foreground app enters or leaves the saved app list.
 */
class FloatingLayerService : Service() {
	var simpleLayer: GuardOverlay? = null
	var doubleLayer: OpacityOverlay? = null
	var singleLayer: OverlayController? = null
	var rowLayer: overlay.OverlayController? = null
	var circleLayer: CircleLayer? = null
	var handler: Handler? = null

	val channelId: String = "HideScreen Service"
	val channelName: String = "Foreground Service"
	val remoteViews: Lazy<RemoteViews> = lazy {
		RemoteViews(
			this.packageName,
			R.layout.item_view_custom_notification_theme
		)
	}
	val notificationManager: Lazy<NotificationManager> =
		lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
	/**
	 * Empty means no layer exists; updateLayerVisibility builds a new one on its next pass.
	 */
	var currentLayer = ""

	var appList = ArrayList<AppNotificationSetting>()
	var recentPackage = ""
	var previousPackage: String = ""
	var foregroundPackage: String = ""
	var lastForegroundPackage: String = ""

	val swapReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			val layerName = intent.getStringExtra("SWAPING_LAYER_NAME")
			if (layerName == "STOP") {
				// Reset the current layer so the next update creates it again
				this@FloatingLayerService.currentLayer = ""
			}
		}
	}
	val shapeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			if (intent?.action == "RECEIVER_APP_CHANGE_SHAPE_OPACITY") {
				// Get the shape type from the intent
				val shapeType = intent.getStringExtra("shapeType")

				// Get the value of the opacity from the intent
				val value = intent.getStringExtra("value")
				if (shapeType=="circle"){
					var circleLayer: CircleLayer? = circleLayer
					if (circleLayer != null) {
						val prefs = PreferenceManager.getDefaultSharedPreferences(this@FloatingLayerService)
						MyPrefs.prefs = prefs

						val newAlphaValue = prefs.getInt("CIRCLE_OPACITY", 10)

						// Call the setAlpha function and pass in the new alpha value
						circleLayer.setAlpha(newAlphaValue)
					}
				}
			}
		}
	}
	val languageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			if (intent?.action == "RECEIVER_APP_LANGUAGE_CHANGE") {
				// Update the application's locale based on the new language
				updateLocale()
				// Remove the layers so they are created again with the new locale
				hideAllLayers()
			}
		}
	}


	override fun onBind(intent: Intent): IBinder? {
		return null
	}


	/**
	 * Polled on the main handler about every 100 ms; it reschedules itself, so a throw before the
	 * last line stops polling.
	 */
	fun updateLayerVisibility() {
		// The first enabled preference wins, in the order Simple, Single, Row, Double, Circle; if
		// none is set currentLayer stays empty and this block runs again on each poll.
		if (this.currentLayer == "") {
			hideAllLayers()

			if (MyPrefs.getBoolean(this, "SIMPLE_LAYER", false)) {
				simpleLayer = GuardOverlay(this)
				currentLayer = "Simple"
			} else if (MyPrefs.getBoolean(this, "SINGLE_LAYER", false)) {
				singleLayer = OverlayController(this)
				currentLayer = "Single"
			} else if (MyPrefs.getBoolean(this, "ROW_LAYER", false)) {
				rowLayer = overlay.OverlayController(this)
				currentLayer = "Row"
			} else if (MyPrefs.getBoolean(this, "DOUBLE_LAYER", false)) {
				doubleLayer = OpacityOverlay(this)
				currentLayer = "Double"
			} else if (MyPrefs.getBoolean(this, "CIRCLE_LAYER", false)) {
				circleLayer = CircleLayer(this)
				val opacity: Int = MyPrefs.getInt(10, this, "CIRCLE_OPACITY")
				circleLayer!!.setAlpha(opacity)
				currentLayer = "Circle"
			}
		}


		appList = ArrayList()
		if ((MyPrefs.getList(this, "KEY_LIST_APP_HIDE_SHOW")) != null) {
			appList = MyPrefs.getList(this, "KEY_LIST_APP_HIDE_SHOW")!!
		}

		var mUsageStatsManager =
			getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
		var time = System.currentTimeMillis()
		// Looks at usage events from 30 s ago to 10 s ahead; the loop keeps only the last one, and
		// myEvent stays blank when there are none.
		val event2 = mUsageStatsManager.queryEvents(time - 1000 * 30, time + 1000 * 10)
		var myEvent = android.app.usage.UsageEvents.Event()
		while (event2.hasNextEvent()) {
			event2.getNextEvent(myEvent)
		}

		if (myEvent.packageName != null) {
			if (myEvent.packageName != recentPackage) {
				recentPackage = myEvent.packageName
				Log.d("RecentApp", "getRecentApps:" + myEvent.packageName +
							" \n " + myEvent.eventType + "" +
							" \n Foregorund or Resunmed ==1" +
							" \n Activity Stoped 23"
				)
			}
		}
		// Detect the app that is in the foreground
		foregroundPackage = ""
		if (!TextUtils.isEmpty(myEvent.packageName) &&
			myEvent.eventType ==
			UsageEvents.Event.ACTIVITY_RESUMED
		) {
			// Both branches set the same value, so the class-name check does not change the
			// result.
			if ("com.android.internal.policy.impl.RecentApplicationDialog".equals(
					myEvent.className,
					true
				)
			) {
				foregroundPackage = myEvent.packageName

			} else {
				foregroundPackage = myEvent.packageName
			}
		} else {
			if (myEvent.packageName != null) {
				// Event types 2, 23 and 1 count only when the package matches previousPackage;
				// type 2 sets a marker that matches no app, so the layer is shown again.
				if (myEvent.packageName == previousPackage && myEvent.eventType == 2) {
					foregroundPackage = "DIFFERENT"
				} else if (myEvent.packageName == previousPackage && myEvent.eventType == 23) {
					foregroundPackage = myEvent.packageName
				} else if (myEvent.packageName == previousPackage && myEvent.eventType == 1) {
					foregroundPackage = myEvent.packageName
				}
			}
		}

		// Acts only when the foreground package changes to a non-empty value other than the two
		// Google search and assistant packages, so repeated polls for the same app do nothing.
		if (lastForegroundPackage != foregroundPackage && if (foregroundPackage.length <= 0) false else true && foregroundPackage != "com.google.android.googlequicksearchbox" &&
			foregroundPackage != "com.google.android.apps.googleassistant"
		) {
			previousPackage = foregroundPackage
			lastForegroundPackage = foregroundPackage
			if ((appList as ArrayList<AppNotificationSetting>).size > 0) {
				val k = (appList as ArrayList<AppNotificationSetting>).size
				for (i in 0 until k) {
					// A match hides the current layer and stops the loop; reaching the last entry
					// with no match shows it again. With an empty list neither happens.
					if (lastForegroundPackage == (appList as ArrayList<AppNotificationSetting>)[i].packageName) {
						// trigger
						if (ViewUtils.isServiceRunning(this, FloatingLayerService::class.java)) {
							when (currentLayer) {

								"Simple" -> {
									simpleLayer?.destroy()
								}

								"Single" -> {
									singleLayer?.let {
										// The views are hidden but stay attached, so showing them
										// again only needs the visibility switched back.
										singleLayer!!.bottomHandle.bottomView.visibility = View.GONE
										singleLayer!!.topHandle.topView.visibility = View.GONE
										singleLayer!!.exitButton.value.visibility = View.GONE
										singleLayer!!.opacityButton.value.visibility = View.GONE
										singleLayer!!.opacityLabel.visibility = View.GONE
										singleLayer!!.overlayView.visibility = View.GONE
									}
								}

								"Row" -> {
									if (overlay.OverlayController.exitButtonLayout != null)
										rowLayer!!.detachViews()
								}

								"Circle" -> {
									circleLayer?.let {
										circleLayer!!.circleView.visibility = View.GONE
										circleLayer!!.exitController.exitView.visibility =
											View.GONE
									}
								}

								"Double" -> {
									doubleLayer?.let {
										doubleLayer!!.bottomSlider.bottomView.visibility =
											View.GONE
										doubleLayer!!.topSlider.topView.visibility =
											View.GONE
										doubleLayer!!.exitButtonLazy.value.visibility =
											View.GONE
										doubleLayer!!.opacityButtonLazy.value.visibility =
											View.GONE
										doubleLayer!!.label.visibility =
											View.GONE
										doubleLayer!!.overlayView.visibility =
											View.GONE
									}
								}
							}

						}
						break
					}
					// Checked after the match test, so a match on the last entry hides the layer
					// and breaks before it is shown again.
					if (i == (appList as ArrayList<AppNotificationSetting>).size - 1) {
						if (ViewUtils.isServiceRunning(
								this,
								FloatingLayerService::class.java
							)
						) {
							when (currentLayer) {
								"Simple" -> {
									simpleLayer?.show()
								}

								"Single" -> {
									try {
										singleLayer?.let {
											singleLayer!!.bottomHandle.bottomView.visibility = View.VISIBLE
											singleLayer!!.topHandle.topView.visibility = View.VISIBLE
											singleLayer!!.exitButton.value.visibility = View.VISIBLE
											singleLayer!!.opacityButton.value.visibility = View.VISIBLE
											singleLayer!!.opacityLabel.visibility = View.VISIBLE
											singleLayer!!.overlayView.visibility = View.VISIBLE
										}
									} catch (e: Exception) {
										e.printStackTrace()
									}
								}
								"Row" -> {
									try {
										val exitButtonLayout =
											overlay.OverlayController
												.exitButtonLayout
										if (exitButtonLayout != null) {
											if (!exitButtonLayout.isAttachedToWindow) {
												rowLayer!!.attachViews()
											}
										}
									} catch (e: Exception) {
										e.printStackTrace()
									}
								}
								"Circle" -> {
									try {
										circleLayer?.let {
											circleLayer!!.circleView.visibility = View.VISIBLE
											circleLayer!!.exitController.exitView.visibility =
												View.VISIBLE
											circleLayer?.let {
												// The opacity is read again so any change made while
												// the layer was hidden is applied.
												val prefs = PreferenceManager.getDefaultSharedPreferences(this)
												MyPrefs.prefs = prefs

												val newAlphaValue = prefs.getInt("CIRCLE_OPACITY", 10)
												it.setAlpha(newAlphaValue)
											}
										}
									} catch (e: Exception) {
										e.printStackTrace()
									}
								}
								"Double" -> {
									try {
										doubleLayer?.let {
											doubleLayer!!.bottomSlider.bottomView.visibility = View.VISIBLE
											doubleLayer!!.topSlider.topView.visibility = View.VISIBLE
											doubleLayer!!.exitButtonLazy.value.visibility = View.VISIBLE
											doubleLayer!!.opacityButtonLazy.value.visibility = View.VISIBLE
											doubleLayer!!.label.visibility = View.VISIBLE
											doubleLayer!!.overlayView.visibility = View.VISIBLE
										}
									} catch (e: Exception) {
										e.printStackTrace()
									}
								}
							}

						}
						break
					}
				}
			}
		}
		// Poll the foreground app again shortly
		handler!!.postDelayed({ updateLayerVisibility() }, 100)
	}

	/**
	 * Removes every layer's views from the window manager and clears currentLayer so the next poll
	 * builds a new layer.
	 */
	fun hideAllLayers() {
		currentLayer = ""
		simpleLayer?.destroy()


		singleLayer?.let {
			val mOverlayView = singleLayer!!.overlayView
			// removeView throws on a view that is not attached, so each layer is removed only
			// while its main view is still attached.
			if (mOverlayView.isAttachedToWindow) {
				val mContext = singleLayer!!.context
				val mWindowManager = mContext.getSystemService(WINDOW_SERVICE) as WindowManager
				try {
					// Unregistering throws if the receiver is not registered; that case is ignored
					// on purpose.
					mContext.unregisterReceiver(singleLayer!!.colorReceiver)
				} catch (ignored: java.lang.Exception) {
				}
				mWindowManager.removeView(singleLayer!!.overlayView)
				singleLayer!!.overlayView.invalidate()
				mWindowManager.removeView(singleLayer!!.bottomHandle.bottomView)
				mWindowManager.removeView(singleLayer!!.topHandle.topView)
				mWindowManager.removeView(singleLayer!!.exitButton.value)
				mWindowManager.removeView(singleLayer!!.opacityButton.value)
				mWindowManager.removeView(singleLayer!!.opacityLabel)
			}
		}

		rowLayer?.let {
			// The static flag is cleared before unregistering so the receiver is not unregistered
			// twice.
			if (overlay.OverlayController.isReceiverRegistered) {
				overlay.OverlayController.isReceiverRegistered =
					false
				try {
					rowLayer!!.context.unregisterReceiver(rowLayer!!.colorReceiver)
				} catch (ignored: java.lang.Exception) {
				}
			}
			rowLayer!!.detachViews()
		}

		circleLayer?.let {
			if (it.circleView.isAttachedToWindow) {
				val exitView = it.exitController.exitView
				if (exitView.isAttachedToWindow) {
					val mWindowManager = it.exitController.context.getSystemService(WINDOW_SERVICE) as WindowManager
					mWindowManager.removeView(exitView)
				}
				val mWindowManager1 = it.context.getSystemService(WINDOW_SERVICE) as WindowManager
				mWindowManager1.removeView(it.circleView)
			}
		}
		doubleLayer?.let {
			val mContext = it.context
			val mOverlayView = it.overlayView
			if (mOverlayView.isAttachedToWindow) {
				val mWindowManager: WindowManager
				try {
					mContext.unregisterReceiver(it.colorReceiver)
				} catch (ignored: java.lang.Exception) {
				}
				mWindowManager = mContext.getSystemService(WINDOW_SERVICE) as WindowManager
				mWindowManager.removeView(it.overlayView)
				it.overlayView.invalidate()
				mWindowManager.removeView(it.topSlider.topView)
				mWindowManager.removeView(it.bottomSlider.bottomView)
				mWindowManager.removeView(it.exitButtonLazy.value)
				mWindowManager.removeView(it.opacityButtonLazy.value)
				mWindowManager.removeView(it.label)
			}
		}
	}

	/**
	 * Applies the saved language (default "en") to this service's resources, so layers built
	 * afterwards use it.
	 */
	fun updateLocale() {
		val resources: Resources = resources
		val configurationResources: Configuration = resources.configuration
		//
		val language: String
		val prefs = this.getSharedPreferences("KEY_SETTINGS_PREF_NAME", 0)
		MyPrefs.prefs = prefs
		language = prefs?.getString("KEY_DEFAULT_LOCALE", "en").toString()
		val locale = Locale(language)
		configurationResources.setLocale(locale)
		resources.updateConfiguration(configurationResources, resources.displayMetrics)
		// This Resources object is created and then discarded; only updateConfiguration above
		// affects the service.
		Resources(assets, resources.displayMetrics, configurationResources)
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onCreate() {
		super.onCreate()
		updateLocale()
		// Register the broadcast receiver
		registerReceiver(swapReceiver, IntentFilter().apply {
			addAction("SWAP_LAYERS")
			addCategory(Intent.CATEGORY_DEFAULT)
		})
		//regester change shape opacity
		registerReceiver(shapeReceiver, IntentFilter().apply {
			addAction("RECEIVER_APP_CHANGE_SHAPE_OPACITY")
			addCategory(Intent.CATEGORY_DEFAULT)
		})
		//regester language change
		registerReceiver(languageReceiver, IntentFilter().apply {
			addAction("RECEIVER_APP_LANGUAGE_CHANGE")
			addCategory(Intent.CATEGORY_DEFAULT)
		})

		handler = Handler(Looper.getMainLooper())
		// The first poll starts after 1 s; later ones follow every 100 ms from
		// updateLayerVisibility.
		handler!!.postDelayed({ updateLayerVisibility() }, 1000)

		//
		val notification: Notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(
				channelId,
				channelName,
				NotificationManager.IMPORTANCE_MIN
			)
			notificationManager.value.createNotificationChannel(channel)
			NotificationCompat.Builder(
				this,
				channelId
			).apply {
				setOngoing(true)
				setSmallIcon(R.mipmap.ic_launcher)
				setCategory(NotificationCompat.CATEGORY_SERVICE)
				setCustomContentView(remoteViews.value)
			}.build()
		} else {
			Notification()
		}
		// Must be called soon after the service starts in the foreground, or the system stops it.
		startForeground(1, notification)
	}

	override fun onTaskRemoved(rootIntent: Intent) {
		Prefs.getInstance()
		val context = applicationContext
		val sharedPreferences =
			context.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE)
		val startService = sharedPreferences.getBoolean("startService", false)
		if (startService)
			// Sent as a broadcast to the service's component, not passed to startService, and only
			// when the remote_config_preferences flag startService is true.
			sendBroadcast(Intent(context, FloatingLayerService::class.java))
		super.onTaskRemoved(rootIntent)
	}

	fun stopFloatingService() {
		stopForeground(1)
		stopSelf()
		//stop service
		try {
			val serviceIntent = Intent(this, FloatingLayerService::class.java)
			stopService(serviceIntent)
		} catch (ex: Exception) {
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// The receivers registered in onCreate must be unregistered here; unregistering one that
		// is not registered throws.
		unregisterReceiver(swapReceiver)
		unregisterReceiver(shapeReceiver)
		unregisterReceiver(languageReceiver)

		// Stops the polling loop before the layers are removed, so a pending poll cannot build a
		// new layer afterwards.
		handler?.removeCallbacksAndMessages(null)
		hideAllLayers()

		val prefs = Prefs.getInstance()
		prefs.putBoolean(this, "startService", false)
		getSharedPreferences("PRESET_THEME", Context.MODE_PRIVATE).edit().putBoolean("Running", false).apply()
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// Read by BootCapReceiver, which starts the service again after a reboot.
		getSharedPreferences("PRESET_THEME", Context.MODE_PRIVATE).edit().putBoolean("Running", true).apply()
		// Asks the system to restart the service after it is killed; the intent it gets back then
		// may be null.
		return START_STICKY
	}

	object AlphaAnimator {
		fun animateAlpha(
			view: View,
			layoutParams: WindowManager.LayoutParams,
			windowManager: WindowManager,
			alpha: Float
		) {
			// Only this animator gets the listener and is started; the second animator below is
			// never used.
			val animator = ValueAnimator.ofFloat(0.7f, alpha).apply {
				duration = 1000 // Set the animation duration to 1 second
				addUpdateListener(FadeUpdateListener(view, layoutParams, windowManager))
			}
			ValueAnimator.ofFloat(0.7f, alpha).apply {
				duration = 1000 // Set the animation duration to 1 second
			}
			animator.start()
		}
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
