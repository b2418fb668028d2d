package app.overlay;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Digit key of the lock overlay PIN pad. Kind 0 enters "1"; every other kind enters "9", so only
 * kinds 0 and 1 are expected.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final LockOverlay owner;

    public IndexedClickListener(LockOverlay lockOverlay, int i) {
        this.kind = i;
        this.owner = lockOverlay;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LockOverlay lockOverlay = this.owner;
                Intrinsics.checkNotNullParameter(lockOverlay, "this$0");
                lockOverlay.appendDigit("1");
                return;
            default:
                LockOverlay lockOverlay2 = this.owner;
                Intrinsics.checkNotNullParameter(lockOverlay2, "this$0");
                lockOverlay2.appendDigit("9");
                return;
        }
    }
}
