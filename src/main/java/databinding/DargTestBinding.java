package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import dorrotec.privacyscreen.hidescreen.R;

/** Binding of layout darg_test, the guard's cancel target. */
public final class DargTestBinding {
    public final FrameLayout root;
    public final ImageView imgCancelCollapsed;

    private DargTestBinding(FrameLayout root) {
        this.root = root;
        imgCancelCollapsed = root.findViewById(R.id.imgCancelCollapsed);
    }

    public static DargTestBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's layout_ attributes are dropped, so
        // whoever attaches root supplies its layout params.
        return new DargTestBinding((FrameLayout) inflater.inflate(R.layout.darg_test, null, false));
    }
}
