package dorrotec.privacyscreen.hidescreen.UI.GuideScreen;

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

import binding.WalkthroughOneBinding;

import clicks.FragmentOneSecondClickHandler;

import app.help.ViewClickHandler;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.R;

/**
 * This is the first guide page. Like FragmentFour, every view in walkthrough_one must be present,
 * and only the next and skip buttons plus the root are bound.
 */
public final class FragmentOne extends Fragment {

    public WalkthroughOneBinding binding;
    /**
     * This stays 0 and is not read in this file.
     */
    public static final int pageIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.walkthrough_one, container, false);
        // Every view of the layout must be present; missingId holds the id checked last
        int missingId = R.id.arrow1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrow1);
        if (appCompatImageView != null) {
            missingId = R.id.arrow11;
            appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrow11);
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
                            missingId = R.id.btn_childLock;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.btn_childLock);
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
                                                                        missingId = R.id.next;
                                                                        // This text view with id next is the one bound as
                                                                        // next. It gets the page-advance handler in M.
                                                                        TextView _btnGrant = (TextView) ViewBindings.findChildViewById(inflate, R.id.next);
                                                                        if (_btnGrant != null) {
                                                                            missingId = R.id.notification_icon;
                                                                            appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.notification_icon);
                                                                            if (appCompatImageView != null) {
                                                                                missingId = R.id.screen_guard;
                                                                                cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.screen_guard);
                                                                                if (cardView != null) {
                                                                                    missingId = R.id.screen_guard1;
                                                                                    cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.screen_guard1);
                                                                                    if (cardView != null) {
                                                                                        missingId = R.id.screen_icon;
                                                                                        appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.screen_icon);
                                                                                        if (appCompatImageView != null) {
                                                                                            missingId = R.id.screen_icon1;
                                                                                            appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.screen_icon1);
                                                                                            if (appCompatImageView != null) {
                                                                                                missingId = R.id.skip;
                                                                                                // This text view with id skip is bound as skip. It
                                                                                                // gets the handler built with value 3 in M.
                                                                                                TextView _btnSkip = (TextView) ViewBindings.findChildViewById(inflate, R.id.skip);
                                                                                                if (_btnSkip != null) {
                                                                                                    missingId = R.id.tbl;
                                                                                                    constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.tbl);
                                                                                                    if (constraintLayout != null) {
                                                                                                        missingId = R.id.txt_hidenotification;
                                                                                                        textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_hidenotification);
                                                                                                        if (textView != null) {
                                                                                                            // The cast assumes the layout root is a
                                                                                                            // ConstraintLayout. Unlike FragmentFour, no
                                                                                                            // requireValue check follows it here.
                                                                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                            // Only the two buttons and the root are kept. The
                                                                                                            // other views are validated, then left reachable
                                                                                                            // only through the root.
                                                                                                            binding = new WalkthroughOneBinding(_btnGrant, _btnSkip, root);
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
        // The code reaches this point only after some lookup returned null. The resource name in
        // the message identifies which view the layout lacks.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        WalkthroughOneBinding walkthroughOneBinding = binding;
        if (walkthroughOneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // This line is unreachable when throwUninitialized throws as expected. It makes the
            // null path end explicitly.
            throw null;
        }
        // Skip here uses ViewClickHandler with 3, while FragmentFour uses
        // FragmentFourFirstClickHandler with 3. The integer appears to pick a behaviour within
        // each handler class, so keep each value with its class.
        walkthroughOneBinding.skip.setOnClickListener(new ViewClickHandler(3, this));
        walkthroughOneBinding.next.setOnClickListener(new FragmentOneSecondClickHandler(4, this));
    }
}
