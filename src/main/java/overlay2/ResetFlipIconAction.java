package overlay2;

import android.widget.ImageView;

import app.functions.a_2;

import ma.j_2;

import dorrotec.privacyscreen.hidescreen.R;

public final class ResetFlipIconAction extends j_2 implements a_2 {
    public final ImageView imageView;

    public ResetFlipIconAction(ImageView imageView) {
        super(0);
        this.imageView = imageView;
    }

    @Override
    public final Object a() {
        ImageView imageView = this.imageView;
        imageView.setImageResource(R.drawable.ic_side);
        // Scale -1 mirrors the icon horizontally; the tag is then cleared to an empty string.
        imageView.setScaleX(-1.0f);
        imageView.setTag("");
        return z9.i_2.a;
    }
}
