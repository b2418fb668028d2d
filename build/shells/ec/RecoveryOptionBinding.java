package ec;

import androidx.appcompat.widget.SwitchCompat;

/** Shell until the recovery options join the build (README, "not yet joined"). */
public final class RecoveryOptionBinding {
    public SwitchCompat fingerprintSwitch;
}
