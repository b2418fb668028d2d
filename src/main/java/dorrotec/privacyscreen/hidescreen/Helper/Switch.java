package dorrotec.privacyscreen.hidescreen.Helper;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Remembers its listener so that programmatic state changes can skip it and then restore it.
 */
public final class Switch extends MaterialSwitch {

    public CompoundButton.OnCheckedChangeListener checkedListener;

    public Switch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(parcelable, "state");
        // The listener is detached while state is restored, so restoring a saved checked state
        // does not look like a user toggle.
        super.setOnCheckedChangeListener(null);
        super.onRestoreInstanceState(parcelable);
        super.setOnCheckedChangeListener(this.checkedListener);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedListener = onCheckedChangeListener;
        super.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public final void setCheckedSilent(boolean checked) {
        // Same detach and reattach pattern: the state changes without notifying the listener.
        super.setOnCheckedChangeListener(null);
        super.setChecked(checked);
        super.setOnCheckedChangeListener(this.checkedListener);
    }
}
