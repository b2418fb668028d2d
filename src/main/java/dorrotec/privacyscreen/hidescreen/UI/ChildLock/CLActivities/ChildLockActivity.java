package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.d_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.datepicker.p;

import actions.ChildLockSetupClick;

import clicks.ChildLockHelpClick;
import clicks.ChildLockRecoveryClick;

import databinding.ChildLockBinding;

import app.help.ViewClickHandler;

import app.childlock.listeners.ChildLockAdClick;
import app.childlock.listeners.ChildLockClickListener;
import app.childlock.listeners.MultiClickListener;
import app.childlock.listeners.ScreenClickListener;
import listeners.ChildLockDialogClick;
import app.childlock.listeners.ChildLockDigitClick;
import app.childlock.listeners.ChildLockMultiClick;
import app.childlock.listeners.ChildLockNavClick;
import app.childlock.listeners.ChildLockNotifyToggle;
import app.childlock.listeners.EmptyClickListener;
import app.childlock.listeners.OpacityAdClick;
import app.childlock.listeners.RecoveryOptionCallback;

import results.ActivityResultHandler;

import app.utils.ViewUtils;

import app.binding.PinPadBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import toolbar.ToolbarBinding;

import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.Helper.Switch;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLServices.ChildLockService;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SetUpNewPassActivity;

public final class ChildLockActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    public final Lazy binding;
    public final Lazy grayCircle;
    public final Lazy purpleCircle;

    public ActivityResultLauncher<String> activityResultLauncher;
    public String enteredPin = "";
    public boolean checkPasscodeOnResume = true;
    public boolean suppressPasscodeCheck = false;

    public ChildLockActivity() {
        // Inflates the child_lock layout once, on first use, and checks every view the binding
        // needs. Before each lookup, i is set to that view's id, so the exception can name the
        // first missing view.
        this.binding = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                View inflate = getLayoutInflater().inflate(R.layout.child_lock, null, false);
                int i = R.id.arrow1;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrow1)) != null) {
                    i = R.id.arrow2;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrow2)) != null) {
                        i = R.id.arrow3;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrow3)) != null) {
                            i = R.id.btnActivate;
                            Switch switchView = (Switch) ViewBindings.findChildViewById(inflate, R.id.btnActivate);
                            if (switchView != null) {
                                i = R.id.change_pwd;
                                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.change_pwd);
                                if (cardView != null) {
                                    i = R.id.change_pwd_icon;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.change_pwd_icon)) != null) {
                                        i = R.id.checkpwd;
                                        View checkpwdView = ViewBindings.findChildViewById(inflate, R.id.checkpwd);
                                        if (checkpwdView != null) {
                                            PinPadBinding bind = PinPadBinding.bind(checkpwdView);
                                            i = R.id.circle_header;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.circle_header)) != null) {
                                                i = R.id.circle_icon;
                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.circle_icon)) != null) {
                                                    i = R.id.constraintLayout;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout)) != null) {
                                                        i = R.id.enable_lock;
                                                        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.enable_lock)) != null) {
                                                            i = R.id.frameNative;
                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameNative);
                                                            if (frameLayout != null) {
                                                                i = R.id.help_icon;
                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.help_icon)) != null) {
                                                                    i = R.id.help_use;
                                                                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.help_use);
                                                                    if (cardView2 != null) {
                                                                        i = R.id.loading_text;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.loading_text);
                                                                        if (textView != null) {
                                                                            i = R.id.recover_option;
                                                                            CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.recover_option);
                                                                            if (cardView3 != null) {
                                                                                i = R.id.recovery_icon;
                                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.recovery_icon)) != null) {
                                                                                    i = R.id.showAdTextLyt;
                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.showAdTextLyt);
                                                                                    if (textView2 != null) {
                                                                                        i = R.id.tlb_HideNotification;
                                                                                        View toolbarView = ViewBindings.findChildViewById(inflate, R.id.tlb_HideNotification);
                                                                                        if (toolbarView != null) {
                                                                                            return new ChildLockBinding((ConstraintLayout) inflate, switchView, cardView, bind, frameLayout, cardView2, textView, cardView3, textView2, ToolbarBinding.bind(toolbarView));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null. i still holds the id that
                // failed, so the message names the actual missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        });
        // Both circle drawables are loaded once and reused for every dot: purple marks a filled
        // dot and gray marks an empty one.
        this.purpleCircle = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return ResourcesCompat.getDrawable(getResources(), R.drawable.purple_circle, null);
            }
        });
        this.grayCircle = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return ResourcesCompat.getDrawable(getResources(), R.drawable.gray_circle, null);
            }
        });
    }

    public final ChildLockBinding getBinding() {
        return (ChildLockBinding) this.binding.getValue();
    }

    public final Drawable getGrayCircle() {
        return (Drawable) this.grayCircle.getValue();
    }

    /**
     * option 1 opens SetUpNewPassActivity to change the PIN from inside the app. option 2 opens
     * ChildHelpScreen. Any other value only shows the loading label when showLoading is true.
     */
    public static final void openSetupOrHelp(ChildLockActivity activity, int option, boolean showLoading) {
        if (showLoading) {
            TextView textView = activity.getBinding().showAdTextLyt;
            textView.setVisibility(View.VISIBLE);
            // The label is shown with empty text. onResume hides it again and restores the loading
            // text.
            textView.setText("");
        }

        Intent intent = null;
        if (option == 1) {
            intent = new Intent(activity, SetUpNewPassActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("setupNew", false);
            bundle.putBoolean("Forgot", false);
            bundle.putBoolean("ForgotInside", true);
            intent.putExtras(bundle);
        } else if (option == 2) {
            intent = new Intent(activity, ChildHelpScreen.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("FromService", false);
            intent.putExtras(bundle);
        }

        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public final void enterDigit(String digit) {
        // Only four digits are accepted. Any taps after the fourth are ignored until the pad is
        // reset below.
        if (enteredPin.length() >= 4) return;

        PinPadBinding pinPad = getBinding().checkpwd;
        Drawable purple = (Drawable) this.purpleCircle.getValue();

        // A dot tagged "fill" already holds a digit; the first empty one takes the next.
        if (Intrinsics.areEqual(pinPad.firstDot.getTag(), "")) {
            pinPad.firstDot.setTag("fill");
            pinPad.firstDot.setBackground(purple);
            enteredPin = "" + enteredPin + digit;
        } else if (Intrinsics.areEqual(pinPad.secondDot.getTag(), "")) {
            pinPad.secondDot.setTag("fill");
            pinPad.secondDot.setBackground(purple);
            enteredPin = "" + enteredPin + digit;
        } else if (Intrinsics.areEqual(pinPad.thirdDot.getTag(), "")) {
            pinPad.thirdDot.setTag("fill");
            pinPad.thirdDot.setBackground(purple);
            enteredPin = "" + enteredPin + digit;
        } else if (Intrinsics.areEqual(pinPad.fourthDot.getTag(), "")) {
            pinPad.fourthDot.setTag("fill");
            pinPad.fourthDot.setBackground(purple);
            enteredPin = "" + enteredPin + digit;

            // Reached only on the fourth digit. The full entry is compared with the stored
            // PASSCODE, which defaults to "" when absent.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            MyPrefs.prefs = sharedPreferences;
            Intrinsics.checkNotNull(sharedPreferences);
            String storedPin = String.valueOf(sharedPreferences.getString("PASSCODE", ""));

            // A match hides the pin pad overlay and uncovers the screen. A mismatch leaves it up
            // and shows a toast.
            if (Intrinsics.areEqual(storedPin, enteredPin)) {
                getBinding().checkpwd.container.setVisibility(View.GONE);
            } else {
                String message = getResources().getString(R.string.enter_correct_pwd);
                ViewUtils.showToast(this, message);
            }

            // The entry and all four dots are reset on both paths. This way a failed try starts
            // clean and the next tap fills firstDot again.
            enteredPin = "";
            PinPadBinding bind = getBinding().checkpwd;
            bind.firstDot.setTag("");
            bind.secondDot.setTag("");
            bind.thirdDot.setTag("");
            bind.fourthDot.setTag("");
            bind.firstDot.setBackground(getGrayCircle());
            bind.secondDot.setBackground(getGrayCircle());
            bind.thirdDot.setBackground(getGrayCircle());
            bind.fourthDot.setBackground(getGrayCircle());
        }
    }

    public final void checkOverlayPermission() {
        // With overlay permission, any running FloatingLayerService is stopped before the child
        // lock is started. The two are not left running together.
        if (Settings.canDrawOverlays(this)) {
            if (ViewUtils.isServiceRunning(this, FloatingLayerService.class)) {
                stopService(new Intent(this, FloatingLayerService.class));
            }
            setLockEnabled(true);
        } else {
            // Clearing this flag means the next onResume, after the user returns from the settings
            // screen, skips the passcode prompt. That onResume runs the permission branch instead.
            checkPasscodeOnResume = false;
            startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:dorrotec.privacyscreen.hidescreen")));
        }
    }

    public final void setLockEnabled(boolean enabled) {
        // The switch stays disabled while the service starts or stops. In both branches it is
        // re-enabled 1500 ms later, or sooner by onResume.
        getBinding().btnActivate.setEnabled(false);

        if (enabled) {
            // setCheckedSilent is used so that moving the switch here does not call
            // ChildLockNotifyToggle again.
            getBinding().btnActivate.setCheckedSilent(true);
            // The service is started only if it is not already running, so repeated enables do not
            // start it twice.
            if (!ViewUtils.isServiceRunning(this, ChildLockService.class)) {
                App.ChildLockStarter.startChildLockService();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new d_2(4, this), 1500L);
        } else {
            getBinding().btnActivate.setCheckedSilent(false);
            // Stopping goes through App.instance. When that is null, no stop request is sent, but
            // the switch is still unchecked.
            Context context = App.instance;
            if (context != null) {
                context.stopService(new Intent(App.instance, ChildLockService.class));
            }

            ViewUtils.runDelayed(1500L, new Function0() {
                @Override
                public Object invoke() {
                    int i = ChildLockActivity.INITIAL_STATE;
                    getBinding().btnActivate.setEnabled(true);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.lockPortrait(this);
        setContentView(getBinding().root);

        ChildLockBinding binding = getBinding();
        // The switch reflects whether ChildLockService is already running. setChecked, not
        // setCheckedSilent, is used before the listener is attached, so no toggle handler fires
        // yet.
        if (ViewUtils.isServiceRunning(this, ChildLockService.class)) {
            binding.btnActivate.setChecked(true);
        }

        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The launcher must be registered in onCreate, before the activity is started. Registering
        // later is rejected by the activity result API.
        this.activityResultLauncher = registerForActivityResult(contract, new ActivityResultHandler(3, this));

        ((AppCompatImageView) binding.tlbHideNotification.backArrow).setOnClickListener(new ChildLockNavClick(this, 1));
        ((TextView) binding.tlbHideNotification.titleText).setText(getResources().getString(R.string.child_lock));

        binding.btnActivate.setOnCheckedChangeListener(new ChildLockNotifyToggle(this));
        binding.changePwd.setOnClickListener(new OpacityAdClick(this, 0, binding));
        CardView cardView = binding.recoverOption;
        ViewUtils.setDebouncedClick(cardView, 1500L, new RecoveryOptionCallback(this));
        binding.helpUse.setOnClickListener(new ChildLockAdClick(this, binding));
        // The empty listener stops taps from passing through the pin pad overlay to the cards
        // underneath while it is visible.
        binding.checkpwd.container.setOnClickListener(new EmptyClickListener());

        // Digit and control buttons each get their own listener. The click behaviour of each key
        // lives in those listener classes.
        PinPadBinding bind = getBinding().checkpwd;
        bind.fourText.setOnClickListener(new ChildLockDialogClick(this, 0));
        bind.two.setOnClickListener(new p(1, this));
        bind.three.setOnClickListener(new ChildLockHelpClick(1, this));
        bind.nine.setOnClickListener(new ChildLockClickListener(this, 1));
        bind.five.setOnClickListener(new ViewClickHandler(1, this));
        bind.six.setOnClickListener(new ChildLockRecoveryClick(2, this));
        bind.seven.setOnClickListener(new ScreenClickListener(1, this));
        bind.eight.setOnClickListener(new ChildLockMultiClick(0, this));
        bind.one.setOnClickListener(new ChildLockClickListener(this, 0));
        bind.zero.setOnClickListener(new ChildLockDigitClick(0, this));
        bind.backspace.setOnClickListener(new MultiClickListener(bind, 0, this));
        bind.root.setOnClickListener(new ChildLockSetupClick(1, this));
        bind.forgetPassText.setOnClickListener(new ChildLockNavClick(this, 0));

        // The native ad loads only when App has created an interstitial manager. Otherwise
        // frameNative is left as inflated.
        InterstitialManager interstitialManager = App.interstitialManager;
        if (interstitialManager != null) {
            FrameLayout frameLayout = getBinding().frameNative;
            TextView textView = getBinding().loadingText;
            String string = getString(R.string.ADMOB_APP_UNIT_CHILD_LOCK);
            interstitialManager.loadNativeAd(R.layout.native_ad_9, frameLayout, textView, string);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ChildLockBinding binding = getBinding();

        // The loading label is hidden again on every resume and its text is restored.
        // openSetupOrHelp blanks and shows it before opening another screen.
        binding.showAdTextLyt.setVisibility(View.GONE);
        String loadingAd = ViewUtils.getStringRes(this, R.string.loading_Ad);
        binding.showAdTextLyt.setText(loadingAd);

        // checkPasscodeOnResume is true unless checkOverlayPermission has just sent the user to
        // the overlay settings. In that case the prompt is skipped for this return.
        if (checkPasscodeOnResume) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            MyPrefs.prefs = sharedPreferences;
            Intrinsics.checkNotNull(sharedPreferences);
            String storedPin = sharedPreferences.getString("PASSCODE", "");
            // A non-empty stored PIN raises the pin pad. With no PIN set, the user is sent to
            // create one, and this activity finishes so it cannot be used without a PIN.
            if (!"".equals(storedPin)) {
                // onStop sets this flag. The first resume after a stop therefore skips the prompt
                // once and clears the flag, and the next resume prompts again.
                if (!suppressPasscodeCheck) {
                    binding.checkpwd.container.setVisibility(View.VISIBLE);
                } else {
                    suppressPasscodeCheck = false;
                }
            } else {
                Intent intent = new Intent(this, SetUpNewPassActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("setupNew", true);
                bundle.putBoolean("Forgot", false);
                bundle.putBoolean("ForgotInside", false);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        }

        // This branch runs after returning from the overlay settings. The switch follows whether
        // permission was actually granted.
        if (!checkPasscodeOnResume) {
            // Only this one return skips the PIN; later ones ask for it again.
            checkPasscodeOnResume = true;
            if (ViewUtils.isServiceRunning(this, FloatingLayerService.class)) {
                stopService(new Intent(this, FloatingLayerService.class));
            }

            if (Settings.canDrawOverlays(this)) {
                setLockEnabled(true);
            } else {
                setLockEnabled(false);
            }
        }

        // This re-enables the switch at once on every resume, even while a 1500 ms delay from
        // setLockEnabled is still pending.
        binding.btnActivate.setEnabled(true);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK, which closes the screen. Other keys go on to super.
        if (keyCode == 4) {
            finish();
        }
        return keyCode == 4 || super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Marks that the activity left the foreground. The next onResume reads this flag,
        // suppresses one passcode prompt, and clears it.
        suppressPasscodeCheck = true;
    }
}
