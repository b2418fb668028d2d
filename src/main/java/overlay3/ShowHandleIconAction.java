package overlay3;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.R;

public final class ShowHandleIconAction extends Lambda implements Function0 {
    public final ImageView icon;

    public ShowHandleIconAction(ImageView icon) {
        super(0);
        this.icon = icon;
    }


    @Override
    public Object invoke() {
        // Restores the default handle icon and clears the tag, so the tag no longer marks it as
        // changed.
        icon.setImageResource(R.drawable.ic_side);
        icon.setTag("");
        return Unit.INSTANCE;
    }
}
