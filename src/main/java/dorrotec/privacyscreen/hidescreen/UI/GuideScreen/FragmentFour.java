package dorrotec.privacyscreen.hidescreen.UI.GuideScreen;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import binding.FragmentFourBinding;

import clicks.FragmentFourFirstClickHandler;

import clicks.FragmentFourSecondClickHandler;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.R;

/**
 * This is a guide page. Its layout must contain every view checked below, or inflation fails with
 * the name of the first missing id.
 */
public final class FragmentFour extends Fragment {

    public FragmentFourBinding binding;
    /**
     * This stays 0 even though the click handlers below are given 3 and 4. Nothing shown here
     * reads it.
     */
    public static final int pageIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_four, container, false);
        // Every view of the layout must be present; missingId holds the id checked last
        int missingId = R.id.arrow1;
        // The lookups only confirm that the view exists. Most results are discarded, and the
        // variable is reused for the next id.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrow1);
        if (appCompatImageView != null) {
            missingId = R.id.arrow2;
            appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrow2);
            if (appCompatImageView != null) {
                missingId = R.id.arrow3;
                appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrow3);
                if (appCompatImageView != null) {
                    missingId = R.id.arrow4;
                    appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrow4);
                    if (appCompatImageView != null) {
                        missingId = R.id.arrow41;
                        appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrow41);
                        if (appCompatImageView != null) {
                            missingId = R.id.btn_childLock;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.btn_childLock);
                            if (cardView != null) {
                                missingId = R.id.btn_childLock1;
                                cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.btn_childLock1);
                                if (cardView != null) {
                                    missingId = R.id.btn_HideContact;
                                    cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.btn_HideContact);
                                    if (cardView != null) {
                                        missingId = R.id.btn_hideNotification;
                                        cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.btn_hideNotification);
                                        if (cardView != null) {
                                            missingId = R.id.cl_buttons;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_buttons);
                                            if (constraintLayout != null) {
                                                missingId = R.id.contact_icon;
                                                appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.contact_icon);
                                                if (appCompatImageView != null) {
                                                    missingId = R.id.dots;
                                                    appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.dots);
                                                    if (appCompatImageView != null) {
                                                        missingId = R.id.header;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.header);
                                                        if (textView != null) {
                                                            missingId = R.id.image;
                                                            constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.image);
                                                            if (constraintLayout != null) {
                                                                missingId = R.id.imgv_help;
                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgv_help);
                                                                if (imageView != null) {
                                                                    missingId = R.id.imgv_setting;
                                                                    appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgv_setting);
                                                                    if (appCompatImageView != null) {
                                                                        missingId = R.id.lock_icon;
                                                                        appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.lock_icon);
                                                                        if (appCompatImageView != null) {
                                                                            missingId = R.id.lock_icon1;
                                                                            appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.lock_icon1);
                                                                            if (appCompatImageView != null) {
                                                                                missingId = R.id.next;
                                                                                // The next and skip text views are kept separately
                                                                                // because the binding needs them. The shared
                                                                                // textView variable is overwritten later by
                                                                                // txt_hidenotification.
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.next);
                                                                                if (textView2 != null) {
                                                                                    missingId = R.id.notification_icon;
                                                                                    appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.notification_icon);
                                                                                    if (appCompatImageView != null) {
                                                                                        missingId = R.id.screen_guard;
                                                                                        cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.screen_guard);
                                                                                        if (cardView != null) {
                                                                                            missingId = R.id.screen_icon;
                                                                                            appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.screen_icon);
                                                                                            if (appCompatImageView != null) {
                                                                                                missingId = R.id.skip;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.skip);
                                                                                                if (textView3 != null) {
                                                                                                    missingId = R.id.tbl;
                                                                                                    constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.tbl);
                                                                                                    if (constraintLayout != null) {
                                                                                                        missingId = R.id.txt_hidenotification;
                                                                                                        textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_hidenotification);
                                                                                                        if (textView != null) {
                                                                                                            // The cast assumes the root of fragment_four is a
                                                                                                            // ConstraintLayout. A different root type throws
                                                                                                            // ClassCastException here, not the missing-view
                                                                                                            // error.
                                                                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                            // The binding must be assigned before M runs,
                                                                                                            // because M fails when this field is still null.
                                                                                                            this.binding = new FragmentFourBinding(textView2, textView3, root);
                                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                            return root;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The code reaches this point only when a lookup returned null. getResourceName turns the
        // numeric id into a readable name for the message, for example "…:id/arrow3".
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentFourBinding fragmentFourBinding = this.binding;
        // A null binding here means M was called without a successful B, so the code throws
        // instead of wiring the listeners.
        if (fragmentFourBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // throwUninitialized is expected to throw. This line keeps the compiler satisfied that
            // the method never continues with a null binding.
            throw null;
        }
        // The integer 3 for skip and 4 for next are passed unchanged to the handlers. Keep each
        // value paired with its handler type.
        fragmentFourBinding.skip.setOnClickListener(new FragmentFourFirstClickHandler(3, this));
        fragmentFourBinding.next.setOnClickListener(new FragmentFourSecondClickHandler(4, this));

    }
}
