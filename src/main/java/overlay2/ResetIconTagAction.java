package overlay2;

import android.widget.ImageView;

import app.functions.a_2;

import ma.j_2;

import dorrotec.privacyscreen.hidescreen.R;

public final class ResetIconTagAction extends j_2 implements a_2 {
    public final ImageView imageView;

    public ResetIconTagAction(ImageView imageView) {
        super(0);
        this.imageView = imageView;
    }

    @Override
    public final Object a() {
        // Same end state as HideExitIconTask: the tag is cleared, then the ic_side image is
        // restored.
        ImageView imageView = this.imageView;
        imageView.setTag("");
        imageView.setImageResource(R.drawable.ic_side);
        return z9.i_2.a;
    }
}
