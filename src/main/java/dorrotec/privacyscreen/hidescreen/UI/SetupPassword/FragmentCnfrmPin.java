package dorrotec.privacyscreen.hidescreen.UI.SetupPassword;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import actions.ClickAction;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.binding.PinPadBinding;
import app.childlock.listeners.MultiClickListener;
import app.childlock.listeners.ScreenClickListener;
import app.help.ViewClickHandler;
import app.overlay.DispatchClickListener;
import app.overlay.NavClickListener;
import app.utils.ViewUtils;

import com.google.android.gms.internal.ads.z;
import com.google.android.material.datepicker.p;

import handlers.ClickHandler;
import handlers.IndexedClickHandler;
import handlers.SwitchClickHandler;

import pinlisteners.ConfirmPinClickListener;
import pinlisteners.ConfirmPinKeyListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.R;

/**
 * Second step of PIN setup: the user types four digits again, which are compared with the PIN
 * passed in as "entpwd".
 */
public final class FragmentCnfrmPin extends Fragment {
    /**
     * Not referenced in this class.
     */
    public static final int DEFAULT_CODE = 0;
    public z binding;
    public final Lazy grayCircle;
    public boolean forgot;
    public boolean forgotInside;
    public boolean setupNew;
    public final Lazy purpleCircle;
    /**
     * Digits typed so far, at most four; each filled dot adds one character.
     */
    public String currentInput = "";
    public String savedPin = "";

    /**
     * Both circle drawables are wrapped in Lazy with a loading function, so getResources runs when
     * getValue is called rather than at construction, before the fragment is attached.
     */
    public FragmentCnfrmPin() {
        final class PurpleCircleContent extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Resources resources = FragmentCnfrmPin.this.getResources();
                return ResourcesCompat.getDrawable(resources, R.drawable.purple_circle, null);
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
                Resources resources = FragmentCnfrmPin.this.getResources();
                return ResourcesCompat.getDrawable(resources, R.drawable.gray_circle, null);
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
        View inflate = layoutInflater.inflate(R.layout.fragment_cnfrm_pin, viewGroup, false);
        // Throws if the pin pad include is absent, naming the missing ID in the message.
        View pinLayout = ViewBindings.findChildViewById(inflate, R.id.pinLayCnfrmPass);
        if (pinLayout != null) {
            PinPadBinding bind = PinPadBinding.bind(pinLayout);
            this.binding = new z((ConstraintLayout) inflate, bind);
            ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().p;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            return constraintLayout;
        }
        String resourceName = inflate.getResources().getResourceName(R.id.pinLayCnfrmPass);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        String str = null;
        // Each flag is false when there are no arguments; otherwise the stored boolean is read,
        // which is itself false when the key is absent.
        this.forgot = (bundle != null ? Boolean.valueOf(bundle.getBoolean("Forgot")) : null) != null ? requireArguments().getBoolean("Forgot") : false;
        Bundle bundle2 = getArguments();
        this.forgotInside = (bundle2 != null ? Boolean.valueOf(bundle2.getBoolean("ForgotInside")) : null) != null ? requireArguments().getBoolean("ForgotInside") : false;
        Bundle bundle3 = getArguments();
        this.setupNew = (bundle3 != null ? Boolean.valueOf(bundle3.getBoolean("setupNew")) : null) != null ? requireArguments().getBoolean("setupNew") : false;
        // Only in the "Forgot" flow is the root view given focus and a key listener.
        if (this.forgot) {
            View view2 = getView();
            if (view2 != null) {
                view2.setFocusableInTouchMode(true);
                view2.requestFocus();
                view2.setOnKeyListener(new ConfirmPinKeyListener(this));
            }
        }
        Bundle bundle4 = getArguments();
        if (bundle4 != null) {
            str = bundle4.getString("entpwd");
        }
        // String.valueOf on a null string yields "null", so with no "entpwd" the saved PIN is a
        // four-letter word no digit entry can match.
        this.savedPin = String.valueOf(str);
        // Each key gets its own listener; the integer arguments choose behaviour inside those
        // listener classes.
        PinPadBinding pinPadBinding = (PinPadBinding) getBinding().q;
        pinPadBinding.keyOne.setOnClickListener(new NavClickListener(3, this));
        ClickAction clickAction = new ClickAction(4, this);
        pinPadBinding.keyTwo.setOnClickListener(clickAction);
        DispatchClickListener overlayClickAction = new DispatchClickListener(3, this);
        pinPadBinding.keyThree.setOnClickListener(overlayClickAction);
        p pVar = new p(4, this);
        pinPadBinding.keyFour.setOnClickListener(pVar);
        ClickHandler clickHandler = new ClickHandler(7, this);
        pinPadBinding.keyFive.setOnClickListener(clickHandler);
        SwitchClickHandler switchClickHandler = new SwitchClickHandler(10, this);
        pinPadBinding.keySix.setOnClickListener(switchClickHandler);
        View.OnClickListener viewClickHandler = new ViewClickHandler(7, this);
        pinPadBinding.keySeven.setOnClickListener(viewClickHandler);
        IndexedClickHandler indexedClickHandler = new IndexedClickHandler(7, this);
        pinPadBinding.keyEight.setOnClickListener(indexedClickHandler);
        ScreenClickListener childLockClickListener = new ScreenClickListener(5, this);
        pinPadBinding.keyNine.setOnClickListener(childLockClickListener);
        ConfirmPinClickListener confirmPinClickListener = new ConfirmPinClickListener(this, 1);
        pinPadBinding.keyZero.setOnClickListener(confirmPinClickListener);
        MultiClickListener childLockBindingListener = new MultiClickListener(pinPadBinding, 4, this);
        pinPadBinding.keyDelete.setOnClickListener(childLockBindingListener);
        PinPadBinding pinPadBinding2 = (PinPadBinding) getBinding().q;
        pinPadBinding2.titleText.setText(requireActivity().getResources().getString(R.string.confirlm_your_pwd));
        // 8 is View.GONE and 4 is View.INVISIBLE: the action view and back button take no space,
        // and the subtitle keeps its space.
        pinPadBinding2.actionView.setVisibility(8);
        pinPadBinding2.subtitleView.setVisibility(4);
        ImageView imageView = pinPadBinding2.backButton;
        imageView.setVisibility(8);
        imageView.setOnClickListener(new ConfirmPinClickListener(this, 0));
    }

    /**
     * Input past four characters is ignored. Dots fill left to right, tracked by their tag: ""
     * means empty, "fill" means filled.
     */
    public final void onDigitEntered(String value) {
        if (this.currentInput.length() < 4) {
            PinPadBinding binding = (PinPadBinding) getBinding().q;
            Lazy lazyPurpleCircle = this.purpleCircle;

            // Fill the first empty dot and append the digit
            if (Intrinsics.areEqual(binding.firstDot.getTag(), "")) {
                View view = binding.firstDot;
                view.setTag("fill");
                view.setBackground((Drawable) lazyPurpleCircle.getValue());
                currentInput = this.currentInput + value;
                return;
            }

            if (Intrinsics.areEqual(binding.secondDot.getTag(), "")) {
                View view = binding.secondDot;
                view.setTag("fill");
                view.setBackground((Drawable) lazyPurpleCircle.getValue());
                currentInput = this.currentInput + value;
                return;
            }

            // If the third dot is empty it is filled here; only once it is filled does the fourth
            // dot get checked and the PIN compared.
            if (!Intrinsics.areEqual(binding.thirdDot.getTag(), "")) {
                if (Intrinsics.areEqual(binding.fourthDot.getTag(), "")) {
                    View view = binding.fourthDot;
                    view.setTag("fill");
                    view.setBackground((Drawable) lazyPurpleCircle.getValue());
                    currentInput = this.currentInput + value;

                    // Four digits entered: compare them with the PIN from the previous step
                    if (Intrinsics.areEqual(savedPin, "") && Intrinsics.areEqual(currentInput, "")) {
                        ViewUtils.showToast(requireActivity(), getResources().getString(R.string.empty_inputs));
                    } else {
                        // A saved PIN of any other length never reaches the comparison and shows
                        // the fill-up message instead.
                        if (savedPin.length() == 4) {
                            if (Intrinsics.areEqual(savedPin, currentInput)) {
                                // The first true flag wins, in the order Forgot, ForgotInside,
                                // setupNew.
                                if (forgot) {
                                    Context context = requireContext();
                                    String passcode = currentInput;
                                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                                    // The preferences instance is kept in MyPrefs before the new
                                    // passcode is written under "PASSCODE".
                                    MyPrefs.prefs = defaultSharedPreferences;
                                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                                    editor.putString("PASSCODE", passcode);
                                    editor.apply();
                                    // apply is asynchronous; the write is queued before the app
                                    // closes.
                                    ViewUtils.closeApp(requireActivity());
                                    return;
                                } else if (forgotInside) {
                                    Context context = requireContext();
                                    String passcode = currentInput;
                                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                                    MyPrefs.prefs = defaultSharedPreferences;
                                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                                    editor.putString("PASSCODE", passcode);
                                    editor.apply();
                                } else if (setupNew) {
                                    Context context = requireActivity();
                                    Intent intent = new Intent(context, SecurityQuestions.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("setupNew", true);
                                    bundle.putBoolean("Forgot", false);
                                    bundle.putBoolean("ForgotInside", false);
                                    bundle.putString("newPin", currentInput);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                } else {
                                    // With no flag set, a matching PIN does nothing and the
                                    // activity stays open.
                                    return;
                                }
                                // Reached only after ForgotInside or setupNew.
                                requireActivity().finish();
                            } else {
                                ViewUtils.showToast(requireActivity(), getResources().getString(R.string.new_pin_not_match));
                                // On mismatch the input and all four dots are cleared so the user
                                // can type the PIN again.
                                currentInput = "";

                                // Reset UI circles
                                PinPadBinding resetBinding = (PinPadBinding) getBinding().q;
                                resetBinding.firstDot.setBackground(getGrayCircleDrawable());
                                resetBinding.firstDot.setTag("");
                                resetBinding.secondDot.setBackground(getGrayCircleDrawable());
                                resetBinding.secondDot.setTag("");
                                resetBinding.thirdDot.setBackground(getGrayCircleDrawable());
                                resetBinding.thirdDot.setTag("");
                                resetBinding.fourthDot.setBackground(getGrayCircleDrawable());
                                resetBinding.fourthDot.setTag("");
                            }
                        } else {
                            ViewUtils.showToast(requireActivity(), getResources().getString(R.string.fill_up_new_pin));
                        }
                    }
                }
            } else {
                View view = binding.thirdDot;
                view.setTag("fill");
                view.setBackground((Drawable) lazyPurpleCircle.getValue());
                currentInput = this.currentInput + value;
            }
        }
    }

    public final Drawable getGrayCircleDrawable() {
        return (Drawable) grayCircle.getValue();
    }

    public final z getBinding() {
        z z = this.binding;
        if (z != null) {
            return z;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
