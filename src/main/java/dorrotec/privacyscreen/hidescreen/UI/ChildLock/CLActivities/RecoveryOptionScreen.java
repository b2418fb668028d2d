package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;

import app.childlock.listeners.PinCodeToggleListener;
import app.childlock.listeners.ScreenClickListener;
import app.childlock.listeners.SwitchCheckListener;
import app.utils.ViewUtils;
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity;
import ec.RecoveryOptionBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

/** How the child lock is unlocked: with the fingerprint (ENABLE_BIOMETRIC) or the PIN (ENABLE_PINCODE). */
public final class RecoveryOptionScreen extends BaseActivity {
    /**
     * Lazy because a field initializer runs before the activity has a context, when
     * getSystemService would fail.
     */
    public final Lazy<FingerprintManager> fingerprintManager = LazyKt.lazy(() -> (FingerprintManager) getSystemService(FINGERPRINT_SERVICE));
    /**
     * Lazy for the same reason: the layout inflater needs the activity attached.
     */
    public final Lazy<RecoveryOptionBinding> binding = LazyKt.lazy(() -> RecoveryOptionBinding.inflate(getLayoutInflater()));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.lockPortrait(this);
        RecoveryOptionBinding views = binding.getValue();
        setContentView(views.root);
        // The saved states are set before the listeners are attached, so restoring them does not
        // fire the listeners.
        views.fingerprintSwitch.setChecked(MyPrefs.getBoolean(this, "ENABLE_BIOMETRIC", false));
        views.pinCodeSwitch.setChecked(MyPrefs.getBoolean(this, "ENABLE_PINCODE", false));
        views.fingerprintSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, views, 0));
        views.pinCodeSwitch.setOnCheckedChangeListener(new PinCodeToggleListener(this));
        views.back.setOnClickListener(new ScreenClickListener(2, this));
    }
}
