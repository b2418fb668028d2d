package toolbar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import dorrotec.privacyscreen.hidescreen.R;

/** Binding of the screens' toolbar include (layout toolbar): a back arrow and a title. */
public final class ToolbarBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backArrow;
    public final TextView titleText;

    public ToolbarBinding(ConstraintLayout root, AppCompatImageView backArrow, TextView titleText) {
        this.root = root;
        this.backArrow = backArrow;
        this.titleText = titleText;
    }

    public static ToolbarBinding bind(View view) {
        // The view must be the include's ConstraintLayout root, or the cast throws. A missing id
        // leaves that field null rather than failing here.
        return new ToolbarBinding((ConstraintLayout) view, view.findViewById(R.id.backArrow), view.findViewById(R.id.titleText));
    }
}
