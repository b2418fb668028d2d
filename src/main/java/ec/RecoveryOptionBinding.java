package ec;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import dorrotec.privacyscreen.hidescreen.R;

/** Binding of layout recovery_option, the child lock's unlock options (RecoveryOptionScreen). */
public final class RecoveryOptionBinding {
    public final LinearLayout root;
    public final View back;
    public final SwitchCompat fingerprintSwitch;
    public final SwitchCompat pinCodeSwitch;

    private RecoveryOptionBinding(LinearLayout root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        fingerprintSwitch = root.findViewById(R.id.fingerprintSwitch);
        pinCodeSwitch = root.findViewById(R.id.pinCodeSwitch);
    }

    public static RecoveryOptionBinding inflate(LayoutInflater inflater) {
        return new RecoveryOptionBinding((LinearLayout) inflater.inflate(R.layout.recovery_option, null, false));
    }
}
