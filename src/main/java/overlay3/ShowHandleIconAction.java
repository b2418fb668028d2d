package overlay3;

import android.widget.ImageView;

import la.a_2;
import ma.j_2;
import dorrotec.privacyscreen.hidescreen.R;
import z9.i_2;

public final class ShowHandleIconAction extends j_2 implements a_2 {
    public final ImageView icon;

    public ShowHandleIconAction(ImageView icon) {
        super(0);
        this.icon = icon;
    }


    @Override
    public Object a() {
        // Restores the default handle icon and clears the tag, so the tag no longer marks it as
        // changed.
        icon.setImageResource(R.drawable.ic_side);
        icon.setTag("");
        return i_2.a;
    }
}
