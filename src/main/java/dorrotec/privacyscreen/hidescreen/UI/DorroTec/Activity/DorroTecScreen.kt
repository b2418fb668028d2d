package dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity

import android.app.AppOpsManager
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher

import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

import androidx.activity.result.contract.ActivityResultContracts
import databinding.ScreenGuardBinding
import androidx.core.content.ContextCompat

import app.hidenotify.CheckedToggleListener
import app.hidenotify.ConsentToggleListener
import app.dorrotec.listeners.BlurSwitchListener
import app.dorrotec.listeners.DimSwitchListener
import app.dorrotec.listeners.EdgeSwitchListener
import app.dorrotec.listeners.OpacitySeekBarListener
import app.dorrotec.listeners.RequestNotificationAction
import app.dorrotec.listeners.ShieldSwitchListener
import app.utils.ViewUtils

import dorrotec.privacyscreen.hidescreen.Ads.App
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs.getBoolean
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs.getInt
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs.putBoolean
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs.putInt
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLServices.ChildLockService
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService

class DorroTecScreen : BaseActivity(), ColorPickerDialogListener {

    val binding: ScreenGuardBinding by lazy {
        // The layout is inflated without a parent and attached later by setContentView in
        // onCreate.
        ScreenGuardBinding.bind(layoutInflater.inflate(R.layout.activity_theme, null, false))
    }

    lateinit var permissionLauncher: ActivityResultLauncher<*>
    /** False while a layer switch change is being applied, so the change it causes is skipped. */
    @JvmField
    var acceptSwitchChange = true

    val screenOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only an extra equal to "true" switches the UI to off. Any other value, or no value,
            // is ignored.
            if (intent.getStringExtra("offToggle") == "true") setServiceOffUi()
        }
    }

    // === Permission checks, then start or stop the layer service ===
    fun checkPermissions(): Unit = with(binding) {
        // Usage access is checked first, then overlay permission. Each missing permission sends
        // the user to its settings screen instead of starting anything.
        val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        if (appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), packageName
            ) == AppOpsManager.MODE_ALLOWED
        ) {
            // The button stays disabled while a start or stop is in progress. It is re-enabled one
            // second after a stop here, or after the disclaimer is confirmed.
            btnActivateLayer.isEnabled = false
            if (Settings.canDrawOverlays(this@DorroTecScreen)) {
                if (ViewUtils.isServiceRunning(
                        this@DorroTecScreen,
                        ChildLockService::class.java
                    )
                ) {
                    // ChildLockService is stopped before the layer service is toggled, so the two
                    // are never left running together from this screen.
                    stopService(Intent(this@DorroTecScreen, ChildLockService::class.java))
                }
                binding.btnActivateLayer.isEnabled = false
                if (ViewUtils.isServiceRunning(
                        this@DorroTecScreen,
                        FloatingLayerService::class.java
                    )
                ) {
                    // The button acts as a toggle: a running layer service is stopped, otherwise
                    // the disclaimer is shown and the service starts only after it is confirmed.
                    stopService(Intent(this@DorroTecScreen, FloatingLayerService::class.java))
                    setServiceOffUi()
                    ViewUtils.runDelayed(1000L) {
                        binding.btnActivateLayer.setEnabled(true)
                    }
                } else {
                    showDisclaimer()
                }
            } else {
                // This flag tells onResume that the user is coming back from the overlay settings
                // screen. onResume then clears it and continues the start flow if permission was
                // granted.
                App.appInForeground = true
                if (!Settings.canDrawOverlays(this@DorroTecScreen)) {
                    startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:dorrotec.privacyscreen.hidescreen")
                        )
                    )
                }
            }
        } else {
            // Request code 3000 goes to the legacy result callback, not to permissionLauncher.
            startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 3000)
        }
    }

    // === Apply selected layer state ===
    fun applyLayerState(): Unit = with(binding) {
        // SIMPLE_LAYER defaults to true while the other four default to false, so with no saved
        // choice the simple layer is shown. The order of this chain decides which layer wins if
        // more than one flag is stored as true.
        if (getBoolean(this@DorroTecScreen, "SIMPLE_LAYER", true)) {
            // Writing back the flag just read stores the default, so a first run leaves
            // SIMPLE_LAYER saved as true.
            putBoolean(this@DorroTecScreen, "SIMPLE_LAYER", true)
            simpleToggle.setCheckedSilent(true); simpleDetail.visibility = View.VISIBLE
            simpleLayerColor.setCardBackgroundColor(getInt(Color.BLACK, this@DorroTecScreen, "SIMPLE_COLOR"))
            edgeLight.isChecked = getBoolean(this@DorroTecScreen, "edge", false)
            singleToggle.setCheckedSilent(false); singleDetail.visibility = View.GONE
            doubleToggle.setCheckedSilent(false); doubleDetail.visibility = View.GONE
            rowToggle.setCheckedSilent(false); rowDetail.visibility = View.GONE
            circleToggle.setCheckedSilent(false); circleDetail.visibility = View.GONE
        } else if (getBoolean(this@DorroTecScreen, "SINGLE_LAYER", false)) {
            putBoolean(this@DorroTecScreen, "SINGLE_LAYER", true)
            simpleToggle.setCheckedSilent(false); simpleDetail.visibility = View.GONE
            singleToggle.setCheckedSilent(true); singleDetail.visibility = View.VISIBLE
            singleLayerColor.setCardBackgroundColor(getInt(Color.BLACK, this@DorroTecScreen, "SINGLE_COLOR"))
            doubleToggle.setCheckedSilent(false); doubleDetail.visibility = View.GONE
            rowToggle.setCheckedSilent(false); rowDetail.visibility = View.GONE
            circleToggle.setCheckedSilent(false); circleDetail.visibility = View.GONE
        } else if (getBoolean(this@DorroTecScreen, "DOUBLE_LAYER", false)) {
            putBoolean(this@DorroTecScreen, "DOUBLE_LAYER", true)
            simpleToggle.setCheckedSilent(false); simpleDetail.visibility = View.GONE
            singleToggle.setCheckedSilent(false); singleDetail.visibility = View.GONE
            doubleToggle.setCheckedSilent(true); doubleDetail.visibility = View.VISIBLE
            doubleLayerColor.setCardBackgroundColor(getInt(Color.BLACK, this@DorroTecScreen, "DOUBLE_COLOR"))
            rowToggle.setCheckedSilent(false); rowDetail.visibility = View.GONE
            circleToggle.setCheckedSilent(false); circleDetail.visibility = View.GONE
        } else if (getBoolean(this@DorroTecScreen, "ROW_LAYER", false)) {
            putBoolean(this@DorroTecScreen, "ROW_LAYER", true)
            simpleToggle.setCheckedSilent(false); simpleDetail.visibility = View.GONE
            singleToggle.setCheckedSilent(false); singleDetail.visibility = View.GONE
            doubleToggle.setCheckedSilent(false); doubleDetail.visibility = View.GONE
            rowToggle.setCheckedSilent(true); rowDetail.visibility = View.VISIBLE
            rowLayerColor.setCardBackgroundColor(getInt(Color.BLACK, this@DorroTecScreen, "ROW_COLOR"))
            circleToggle.setCheckedSilent(false); circleDetail.visibility = View.GONE
        } else if (getBoolean(this@DorroTecScreen, "CIRCLE_LAYER", false)) {
            putBoolean(this@DorroTecScreen, "CIRCLE_LAYER", true)
            simpleToggle.setCheckedSilent(false); simpleDetail.visibility = View.GONE
            singleToggle.setCheckedSilent(false); singleDetail.visibility = View.GONE
            doubleToggle.setCheckedSilent(false); doubleDetail.visibility = View.GONE
            rowToggle.setCheckedSilent(false); rowDetail.visibility = View.GONE
            circleToggle.setCheckedSilent(true); circleDetail.visibility = View.VISIBLE
            circleLayerColor.setCardBackgroundColor(getInt(Color.BLACK, this@DorroTecScreen, "CIRCLE_COLOR"))
            // With no saved opacity the seek bar starts at 10.
            val seekBarProgress = getInt(10, this@DorroTecScreen, "CIRCLE_OPACITY")
            circleOpacitySeek.progress = seekBarProgress
            Log.e("TAG", "activateLayer: Circle function call   " + getBoolean(this@DorroTecScreen, "CIRCLE_LAYER", false))
        } else {
            // Reached only when all five flags are false. The toggles are cleared and a STOP is
            // broadcast, so screen and stored state stay in step.
            disableAllLayers()
        }
        acceptSwitchChange = true
    }

    /**
     * Each branch writes all five layer flags so that exactly one is true before applyLayerState
     * reads them back. An id outside 1..5 changes no flag but still sends the STOP below.
     */
    fun selectLayer(layer: Int): Unit = with(binding) {
        when (layer) {
            1 -> {
                putBoolean(this@DorroTecScreen, "SIMPLE_LAYER", true)
                putBoolean(this@DorroTecScreen, "SINGLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "DOUBLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "ROW_LAYER", false)
                putBoolean(this@DorroTecScreen, "CIRCLE_LAYER", false)
                simpleDetail.visibility = View.VISIBLE; singleDetail.visibility = View.GONE
                doubleDetail.visibility = View.GONE; rowDetail.visibility = View.GONE; circleDetail.visibility = View.GONE
                applyLayerState()
            }
            2 -> {
                putBoolean(this@DorroTecScreen, "SIMPLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "SINGLE_LAYER", true)
                putBoolean(this@DorroTecScreen, "DOUBLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "ROW_LAYER", false)
                putBoolean(this@DorroTecScreen, "CIRCLE_LAYER", false)
                simpleDetail.visibility = View.GONE; singleDetail.visibility = View.VISIBLE
                doubleDetail.visibility = View.GONE; rowDetail.visibility = View.GONE; circleDetail.visibility = View.GONE
                applyLayerState()
            }
            3 -> {
                putBoolean(this@DorroTecScreen, "SIMPLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "SINGLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "DOUBLE_LAYER", true)
                putBoolean(this@DorroTecScreen, "ROW_LAYER", false)
                putBoolean(this@DorroTecScreen, "CIRCLE_LAYER", false)
                simpleDetail.visibility = View.GONE; singleDetail.visibility = View.GONE
                doubleDetail.visibility = View.VISIBLE; rowDetail.visibility = View.GONE; circleDetail.visibility = View.GONE
                applyLayerState()
            }
            4 -> {
                putBoolean(this@DorroTecScreen, "SIMPLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "SINGLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "DOUBLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "ROW_LAYER", true)
                putBoolean(this@DorroTecScreen, "CIRCLE_LAYER", false)
                simpleDetail.visibility = View.GONE; singleDetail.visibility = View.GONE
                doubleDetail.visibility = View.GONE; rowDetail.visibility = View.VISIBLE; circleDetail.visibility = View.GONE
                applyLayerState()
            }
            5 -> {
                putBoolean(this@DorroTecScreen, "SIMPLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "SINGLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "DOUBLE_LAYER", false)
                putBoolean(this@DorroTecScreen, "ROW_LAYER", false)
                putBoolean(this@DorroTecScreen, "CIRCLE_LAYER", true)
                simpleDetail.visibility = View.GONE; singleDetail.visibility = View.GONE
                doubleDetail.visibility = View.GONE; rowDetail.visibility = View.GONE; circleDetail.visibility = View.VISIBLE
                Log.e("TAG", "activateLayer: Circle")
                // applyLayerState is called after the flags are written because it chooses the
                // branch from the stored flags, not from the argument.
                applyLayerState()
            }
        }

        // Always broadcast a STOP for the current layer, whatever was selected.
        Intent().apply {
            action = "SWAP_LAYERS"
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra("SWAPING_LAYER_NAME", "STOP")
        }.also { sendBroadcast(it) }
    }

    fun disableAllLayers() = with(binding) {
        putBoolean(this@DorroTecScreen, "SIMPLE_LAYER", false)
        putBoolean(this@DorroTecScreen, "SINGLE_LAYER", false)
        putBoolean(this@DorroTecScreen, "DOUBLE_LAYER", false)
        putBoolean(this@DorroTecScreen, "ROW_LAYER", false)
        putBoolean(this@DorroTecScreen, "CIRCLE_LAYER", false)

        simpleToggle.setCheckedSilent(false)
        singleToggle.setCheckedSilent(false)
        doubleToggle.setCheckedSilent(false)
        rowToggle.setCheckedSilent(false)
        circleToggle.setCheckedSilent(false)
        simpleDetail.visibility = View.GONE; singleDetail.visibility = View.GONE
        doubleDetail.visibility = View.GONE; rowDetail.visibility = View.GONE; circleDetail.visibility = View.GONE

        Intent().apply {
            action = "SWAP_LAYERS"
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra("SWAPING_LAYER_NAME", "STOP")
        }.also { sendBroadcast(it) }
        acceptSwitchChange = true
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.lockPortrait(this)
        with(binding) {
            setContentView(root)

            // The action and category here must match what the sender uses, or setServiceOffUi is
            // never triggered.
            val intentFilter = IntentFilter()
            intentFilter.addAction("offToggle")
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
            registerReceiver(screenOffReceiver, intentFilter)

            // Whatever result comes back, the whole permission check runs again from the start.
            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { this@DorroTecScreen.checkPermissions() }


            tlbHideNotification.titleText.setText(resources.getString(R.string.hide_screen))

            // The initial button icon and text reflect whether the service is already running, not
            // any stored flag.
            if (ViewUtils.isServiceRunning(this@DorroTecScreen, FloatingLayerService::class.java)) {
                setServiceOnUi()
            } else {
                setServiceOffUi()
            }

            ViewUtils.setDefaultDebouncedClick(tlbHideNotification.backArrow) { finish() }

            ViewUtils.setDefaultDebouncedClick(btnActivateLayer, RequestNotificationAction(this@DorroTecScreen))

            simpleToggle.setOnCheckedChangeListener(ShieldSwitchListener(this@DorroTecScreen, binding))
            singleToggle.setOnCheckedChangeListener(CheckedToggleListener(this@DorroTecScreen, 2, binding))
            doubleToggle.setOnCheckedChangeListener(ConsentToggleListener(this@DorroTecScreen, 1, binding))
            rowToggle.setOnCheckedChangeListener(BlurSwitchListener(this@DorroTecScreen, binding))
            circleToggle.setOnCheckedChangeListener(DimSwitchListener(this@DorroTecScreen, binding))
            edgeLight.setOnCheckedChangeListener(EdgeSwitchListener(this@DorroTecScreen))

            circleOpacitySeek.setOnSeekBarChangeListener(OpacitySeekBarListener(this@DorroTecScreen))

                // The ids 1..5 passed to showColorPicker must match the ids handled in
                // onColorSelected and the keys in showColorPicker.
                ViewUtils.setDefaultDebouncedClick(simpleLayerColor) {
                    showColorPicker(1)
                }
                ViewUtils.setDefaultDebouncedClick(
                    singleLayerColor
                ) { showColorPicker(2) }
                ViewUtils.setDefaultDebouncedClick(
                    doubleLayerColor
                ) { showColorPicker(3) }
                ViewUtils.setDefaultDebouncedClick(
                    rowLayerColor
                ) { showColorPicker(4) }
                ViewUtils.setDefaultDebouncedClick(
                    circleLayerColor
                ) { showColorPicker(5) }

            App.interstitialManager?.loadNativeAd(R.layout.native_ad_8, binding.frameNative, binding.loadingText, getString(
                R.string.ADMOB_APP_THEME))
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs only once per trip to the overlay settings, because the flag is cleared at
        // once. With the permission, the disclaimer's done button re-enables the button; without
        // it, the button is enabled again here so the user can retry.
        if (App.appInForeground) {
            binding.btnActivateLayer.isEnabled = false
            App.appInForeground = false
            // The overlay check is deferred rather than run directly inside onResume.
            ViewUtils.runDeferred {
                if (Settings.canDrawOverlays(this@DorroTecScreen)) {
                    if (ViewUtils.isServiceRunning(
                            this@DorroTecScreen,
                            ChildLockService::class.java
                        )
                    ) {
                        stopService(
                            Intent(
                                this@DorroTecScreen,
                                ChildLockService::class.java
                            )
                        )
                    }
                    showDisclaimer()
                } else {
                    binding.btnActivateLayer.isEnabled = true
                }
            }
        }
        // Runs on every resume, so layer toggles and swatches are reloaded from preferences each
        // time the screen returns.
        applyLayerState()
    }
    /** Opens the color picker for the given target swatch. */
    fun showColorPicker(dialogId: Int) {
        // An unknown dialog id opens no picker at all.
        val key = when (dialogId) {
            1 -> "SIMPLE_COLOR"
            2 -> "SINGLE_COLOR"
            3 -> "DOUBLE_COLOR"
            4 -> "ROW_COLOR"
            5 -> "CIRCLE_COLOR"
            else -> return
        }
        val builder = ColorPickerDialog.newBuilder().apply {
            setDialogTitle(R.string.color_selection)
            setSelectedButtonText(R.string.done)
            setDialogType(ColorPickerDialog.TYPE_CUSTOM)
            // The picker opens on the saved color for this swatch, or black if none is saved.
            setColor(MyPrefs.getInt(Color.BLACK, this@DorroTecScreen, key))
            setAllowPresets(false)
            // The dialog id is handed to the picker so it comes back in onColorSelected and picks
            // the swatch and key.
            setDialogId(dialogId)
            setShowAlphaSlider(false)
        }
        builder.create().show(supportFragmentManager, "color-picker-dialog")
    }

    override fun onColorSelected(dialogId: Int, color: Int): Unit = with(binding) {
        // Each branch updates the swatch, saves the color and yields the preference key for the
        // broadcast below. An unknown id yields an empty key, yet the broadcast is still sent.
        val key = when (dialogId) {
            1 -> { simpleLayerColor.setCardBackgroundColor(color); MyPrefs.putInt(color, this@DorroTecScreen, "SIMPLE_COLOR"); "SIMPLE_COLOR" }
            2 -> { singleLayerColor.setCardBackgroundColor(color); MyPrefs.putInt(color, this@DorroTecScreen, "SINGLE_COLOR"); "SINGLE_COLOR" }
            3 -> { doubleLayerColor.setCardBackgroundColor(color); MyPrefs.putInt(color, this@DorroTecScreen, "DOUBLE_COLOR"); "DOUBLE_COLOR" }
            4 -> { rowLayerColor.setCardBackgroundColor(color); MyPrefs.putInt(color, this@DorroTecScreen, "ROW_COLOR"); "ROW_COLOR" }
            5 -> {
                circleLayerColor.setCardBackgroundColor(color); MyPrefs.putInt(color, this@DorroTecScreen, "CIRCLE_COLOR")
                // Only the circle layer also re-sends its opacity when its color changes. The seek
                // bar value is sent as a string and saved.
                Intent("RECEIVER_APP_CHANGE_SHAPE_OPACITY").also {
                    it.addCategory(Intent.CATEGORY_DEFAULT)
                    it.putExtra("shapeType", "circle")
                    when (circleOpacitySeek.progress) {
                        // Progress 0 is sent and saved as 1, so the opacity never drops below 1
                        // through this path. Progress above 10 adds no value extra and saves
                        // nothing.
                        0 , 1 -> { it.putExtra("value", "1"); putInt(1, this@DorroTecScreen, "CIRCLE_OPACITY") }
                        2 -> { it.putExtra("value", "2"); putInt(2, this@DorroTecScreen, "CIRCLE_OPACITY") }
                        3 -> { it.putExtra("value", "3"); putInt(3, this@DorroTecScreen, "CIRCLE_OPACITY") }
                        4 -> { it.putExtra("value", "4"); putInt(4, this@DorroTecScreen, "CIRCLE_OPACITY") }
                        5 -> { it.putExtra("value", "5"); putInt(5, this@DorroTecScreen, "CIRCLE_OPACITY") }
                        6 -> { it.putExtra("value", "6"); putInt(6, this@DorroTecScreen, "CIRCLE_OPACITY") }
                        7 -> { it.putExtra("value", "7"); putInt(7, this@DorroTecScreen, "CIRCLE_OPACITY") }
                        8 -> { it.putExtra("value", "8"); putInt(8, this@DorroTecScreen, "CIRCLE_OPACITY") }
                        9 -> { it.putExtra("value", "9"); putInt(9, this@DorroTecScreen, "CIRCLE_OPACITY") }
                        10 -> { it.putExtra("value", "10"); putInt(10, this@DorroTecScreen, "CIRCLE_OPACITY") }
                    }
                }.also { sendBroadcast(it) }
                "CIRCLE_COLOR"
            }
            else -> ""
        }
        // Listeners get the preference key of the changed color, not the color itself, and are
        // expected to read the value from preferences.
        Intent().apply {
            action = "PREFS_THEMECOLOR"
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra("ColorChanges", key)
        }.also { sendBroadcast(it) }
    }

    override fun onDialogDismissed(dialogId: Int) { /* no-op */ }

    fun setServiceOnUi() {
        binding.btnActivateLayer.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_service_on))
        binding.serviceStatus.text = ViewUtils.getStringRes(this, R.string.turn_on)
    }

    fun setServiceOffUi() {
        binding.btnActivateLayer.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_service_off))
        binding.serviceStatus.text = ViewUtils.getStringRes(this, R.string.turn_off)
    }

    fun showDisclaimer() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(1)
        // The dialog cannot be cancelled by back or by an outside touch, so the done button is the
        // only way to close it and start the service.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(R.layout.disclaimer_layout)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val params = WindowManager.LayoutParams()
        // The current window attributes are copied first, so only width and height change to full
        // screen.
        params.copyFrom(dialog.window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = params
        dialog.show()
        val tv = dialog.findViewById<TextView>(R.id.done)
        tv!!.setOnClickListener {
            // The service is started before the UI is switched to on. startService itself does
            // nothing if overlay permission has been revoked in the meantime.
            startService(this@DorroTecScreen)
            setServiceOnUi()
            ViewUtils.runDelayed(1000L) {
                binding.btnActivateLayer.setEnabled(true)
            }
            dialog.dismiss()
        }
    }

    private fun startService(context: Context) {
        Log.d("TAG","startService: ")
        if (Settings.canDrawOverlays(context)) {
            Log.d("TAG","startService:Theme")
            // From API 26 a foreground service must be started with startForegroundService. Both
            // paths send the same START_FOREGROUND_ACTION.
            if (Build.VERSION.SDK_INT >= 26) {
                val serviceIntent = Intent(context, FloatingLayerService::class.java)
                serviceIntent.setAction("START_FOREGROUND_ACTION")
                context.startForegroundService(serviceIntent)
            } else {
                val serviceIntent = Intent(context, FloatingLayerService::class.java)
                serviceIntent.setAction("START_FOREGROUND_ACTION")
                context.startService(serviceIntent)
            }
        }
    }

    override fun onDestroy() {
        unregisterReceiver(screenOffReceiver)
        super.onDestroy()
    }

    /**
     * Back is consumed here; every other key event goes on to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
