package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import actions.ClickAction;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import app.binding.PinPadBinding;
import app.childlock.listeners.ChildLockMultiClick;
import app.childlock.listeners.ScreenClickListener;
import app.help.ViewClickHandler;
import app.hidenotify.PinFillClickListener;
import app.overlay.NavClickListener;

import com.google.android.gms.internal.ads.p6;
import com.google.android.material.datepicker.p;

import handlers.ClickHandler;
import handlers.IndexedClickHandler;
import handlers.SwitchClickHandler;

import pinlisteners.NewPinClickListener;
import pinlisteners.NewPinKeyListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.R;

/**
 * First step of PIN setup: collects four digits and hands them to the confirm screen.
 */
public final class FragmentNewPin extends Fragment {
    /**
     * Not referenced in this class.
     */
    public static final int DEFAULT_CODE = 0;
    public p6 binding;
    public final Lazy grayCircle;
    public boolean forgot;
    public boolean setupNew;
    public boolean forgotInside;
    public String currentInput = "";
    public final Lazy purpleCircle;

    public FragmentNewPin() {
        final class PurpleCircleContent extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Resources res = FragmentNewPin.this.getResources();
                return ResourcesCompat.getDrawable(res, R.drawable.purple_circle, null);
            }

            public PurpleCircleContent() {
                super(0);
            }
        }
        PurpleCircleContent purpleCircleContent = new PurpleCircleContent();
        this.purpleCircle = LazyKt.lazy(purpleCircleContent);
        final class GrayCircleContent extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Resources res = FragmentNewPin.this.getResources();
                return ResourcesCompat.getDrawable(res, R.drawable.gray_circle, null);
            }

            public GrayCircleContent() {
                super(0);
            }
        }
        GrayCircleContent grayCircleContent = new GrayCircleContent();
        this.grayCircle = LazyKt.lazy(grayCircleContent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_new_pin, viewGroup, false);

        View pinPadView = ViewBindings.findChildViewById(inflate, R.id.pinLayNewPass);
        if (pinPadView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.pinLayNewPass);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        PinPadBinding pinPadBinding = PinPadBinding.bind(pinPadView);
        // 19 is passed to p6 as is; the root layout is read back from its q field below.
        this.binding = new p6(
                (ConstraintLayout) inflate,
                19,
                pinPadBinding
        );

        ConstraintLayout constraintLayout = (ConstraintLayout) binding.q;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        p6 currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // In p6 the pin pad binding is field r, while the root is q.
        PinPadBinding pinPadBinding = (PinPadBinding) currentBinding.r;

        pinPadBinding.keyOne.setOnClickListener(new ClickAction(5, this));
        p pVar = new p(5, this);
        pinPadBinding.keyTwo.setOnClickListener(pVar);
        ClickHandler clickHandler = new ClickHandler(8, this);
        pinPadBinding.keyThree.setOnClickListener(clickHandler);
        SwitchClickHandler switchClickHandler = new SwitchClickHandler(11, this);
        pinPadBinding.keyFour.setOnClickListener(switchClickHandler);
        ViewClickHandler viewClickHandler = new ViewClickHandler(8, this);
        pinPadBinding.keyFive.setOnClickListener(viewClickHandler);
        IndexedClickHandler indexedClickHandler = new IndexedClickHandler(8, this);
        pinPadBinding.keySix.setOnClickListener(indexedClickHandler);
        ScreenClickListener childLockClickListener = new ScreenClickListener(6, this);
        pinPadBinding.keySeven.setOnClickListener(childLockClickListener);
        ChildLockMultiClick childLockMultiClick = new ChildLockMultiClick(4, this);
        pinPadBinding.keyEight.setOnClickListener(childLockMultiClick);
        NavClickListener overlayClickListener = new NavClickListener(4, this);
        pinPadBinding.keyNine.setOnClickListener(overlayClickListener);
        NewPinClickListener newPinClickListener = new NewPinClickListener(this, 1);
        pinPadBinding.keyZero.setOnClickListener(newPinClickListener);
        PinFillClickListener pinFillClickListener = new PinFillClickListener(pinPadBinding, 1, this);
        pinPadBinding.keyDelete.setOnClickListener(pinFillClickListener);

        Bundle bundle = getArguments();
        // Each flag is false when there are no arguments or the key is absent.
        forgot = (bundle != null ? Boolean.valueOf(bundle.getBoolean("Forgot")) : null) != null ? requireArguments().getBoolean("Forgot") : false;
        bundle = getArguments();
        setupNew = (bundle != null ? Boolean.valueOf(bundle.getBoolean("setupNew")) : null) != null ? requireArguments().getBoolean("setupNew") : false;
        bundle = getArguments();
        forgotInside = (bundle != null ? Boolean.valueOf(bundle.getBoolean("ForgotInside")) : null) != null ? requireArguments().getBoolean("ForgotInside") : false;

        // Only in the "Forgot" flow is the root view given focus and a key listener.
        if (forgot) {
            View viewToFocus = getView();
            if (viewToFocus != null) {
                viewToFocus.setFocusableInTouchMode(true);
                viewToFocus.requestFocus();
                viewToFocus.setOnKeyListener(new NewPinKeyListener(this));
            }
        }

        p6 currentBinding2 = this.binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PinPadBinding pinPadBinding2 = (PinPadBinding) currentBinding2.r;
        pinPadBinding2.titleText.setText(getResources().getString(R.string.setup_new_pwd));
        pinPadBinding2.actionView.setVisibility(8);
        pinPadBinding2.subtitleView.setVisibility(View.INVISIBLE);
        ImageView backButton = pinPadBinding2.backButton;
        backButton.setVisibility(View.GONE);
        backButton.setOnClickListener(new NewPinClickListener(this, 0));
    }

    /**
     * Input past four characters is ignored. Dots fill left to right: tag "" means empty and
     * "fill" means filled.
     */
    public final void onDigitEntered(String str) {
        if (this.currentInput.length() < 4) {
            p6 currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PinPadBinding pinPadBinding = (PinPadBinding) currentBinding.r;

            // Fill the first empty dot and append the digit
            boolean firstEmpty = Intrinsics.areEqual(pinPadBinding.firstDot.getTag(), "");
            if (firstEmpty) {
                pinPadBinding.firstDot.setTag("fill");
                pinPadBinding.firstDot.setBackground((Drawable) purpleCircle.getValue());
                currentInput = currentInput + str;
                return;
            }

            boolean secondEmpty = Intrinsics.areEqual(pinPadBinding.secondDot.getTag(), "");
            if (secondEmpty) {
                pinPadBinding.secondDot.setTag("fill");
                pinPadBinding.secondDot.setBackground((Drawable) purpleCircle.getValue());
                currentInput = currentInput + str;
                return;
            }

            boolean thirdEmpty = Intrinsics.areEqual(pinPadBinding.thirdDot.getTag(), "");
            if (thirdEmpty) {
                pinPadBinding.thirdDot.setTag("fill");
                pinPadBinding.thirdDot.setBackground((Drawable) purpleCircle.getValue());
                currentInput = currentInput + str;
                return;
            }

            boolean fourthEmpty = Intrinsics.areEqual(pinPadBinding.fourthDot.getTag(), "");
            if (fourthEmpty) {
                pinPadBinding.fourthDot.setTag("fill");
                pinPadBinding.fourthDot.setBackground((Drawable) purpleCircle.getValue());
                currentInput = currentInput + str;

                // Four digits entered: pass the PIN and the flow flags on to the confirm step
                if (currentInput.length() == 4) {
                    Bundle data = new Bundle();

                    data.putString("entpwd", currentInput);

                    // Only one flow flag is forwarded, in the order Forgot, ForgotInside,
                    // setupNew. When none is set, only "entpwd" goes on and the confirm step reads
                    // every flag as false.
                    if (forgot) {
                        data.putBoolean("Forgot", true);
                        data.putBoolean("setupNew", false);
                        data.putBoolean("ForgotInside", false);
                    } else if (forgotInside) {
                        data.putBoolean("Forgot", false);
                        data.putBoolean("setupNew", false);
                        data.putBoolean("ForgotInside", true);
                    } else if (setupNew) {
                        data.putBoolean("setupNew", true);
                        data.putBoolean("Forgot", false);
                        data.putBoolean("ForgotInside", false);
                    }

                    // Navigation happens only here, so the confirm step always gets "entpwd" from
                    // this step.
                    NavHostFragment.findNavController(this).navigate(R.id.cnfrmPin, data);
                }
            }
        }
    }

    public final Drawable getGrayCircleDrawable() {
        return (Drawable) grayCircle.getValue();
    }
}
