package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/** Binding of layout activity_child_help_screen, the child lock's help pages (ChildHelpScreen). */
public final class ChildHelpBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView back;
    public final AppCompatImageView goBtn;
    public final LinearLayout layoutDots;
    public final TextView showAdTextLyt;
    public final ViewPager viewpager;
    /** The pager and the ad label under the names that the go button's listener uses. */
    public final ViewPager viewPager;
    public final TextView adLoadingView;

    public ChildHelpBinding(ConstraintLayout root, AppCompatImageView back, AppCompatImageView goBtn, LinearLayout layoutDots,
            TextView showAdTextLyt, ViewPager viewpager) {
        this.root = root;
        this.back = back;
        this.goBtn = goBtn;
        this.layoutDots = layoutDots;
        this.showAdTextLyt = showAdTextLyt;
        this.viewpager = viewpager;
        // viewPager and viewpager are the same object, so either name reaches one pager.
        this.viewPager = viewpager;
        // adLoadingView is showAdTextLyt, so a change made through one name shows through the
        // other.
        this.adLoadingView = showAdTextLyt;
    }
}
