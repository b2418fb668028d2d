package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLayoutBinding {

    public final AppCompatImageView actionImage;

    public final AppCompatImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /** The same views under the names the fingerprint screen uses. */
    public final ConstraintLayout root;
    public final AppCompatImageView cross;
    public final TextView msgtext;
    public final AppCompatImageView thumb;

    /**
     * Parameter order differs from field order: actionImage comes first, then titleText, then
     * iconImage.
     */
    public ItemLayoutBinding(ConstraintLayout rootLayout, AppCompatImageView actionImage, TextView titleText, AppCompatImageView iconImage) {

        this.rootLayout = rootLayout;
        this.actionImage = actionImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        root = rootLayout;
        cross = actionImage;
        msgtext = titleText;
        thumb = iconImage;
    }

}
