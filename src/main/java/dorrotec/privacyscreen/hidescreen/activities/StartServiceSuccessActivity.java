package dorrotec.privacyscreen.hidescreen.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import e.g_2;

import j3.p_2;

import java.util.Objects;

import listeners.ServiceSuccessNativeAdListener;

import n4.ak;
import n4.ao;
import n4.gn;
import n4.hk;
import n4.hn;
import n4.jq;
import n4.kw;
import n4.ol;
import n4.pn;
import n4.qn;
import n4.sy;
import n4.uk;
import n4.wk;
import n4.yk;

import nativeads.NativeAdLoadedHandler;

import prefs.AppPrefs;

import r3.q0_2;

import dorrotec.privacyscreen.hidescreen.R;

/**
 * Confirmation shown after the service starts. Back is blocked until the loading animation ends,
 * then returns RESULT_OK with the "serviceEnabled" extra.
 */
public class StartServiceSuccessActivity extends g_2 {

    public ImageView backButton;
    public FrameLayout adContainer;
    /**
     * Starts true, so back does nothing until one of the three completion paths below sets it
     * false.
     */
    public boolean animating = true;
    public AppCompatImageView loadingImage;
    public ImageView doneImage;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_service_success);

        context = this;

        adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);

        backButton = (ImageView) findViewById(R.id.imgBack);

        loadingImage = (AppCompatImageView) findViewById(R.id.img_loading);
        doneImage = (ImageView) findViewById(R.id.imgDone);

        Drawable drawable = loadingImage != null ? loadingImage.getDrawable() : null;
        if (drawable instanceof AnimatedVectorDrawable) {
            final AnimatedVectorDrawable vectorDrawable = (AnimatedVectorDrawable) drawable;
            vectorDrawable.start();
            // Below API 23 no callback is registered, so animating stays true on this path and
            // back never leaves the screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                vectorDrawable.registerAnimationCallback(new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        animating = false;
                        vectorDrawable.unregisterAnimationCallback(this);
                    }
                });
        } else if (drawable instanceof k1.d_2) {
            final k1.d_2 animatedDrawable = (k1.d_2) drawable;
            animatedDrawable.start();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                animatedDrawable.a(new k1.c_2() {
                    @Override
                    public void a(Drawable drawable) {
                        animating = false;
                        animatedDrawable.b(this);
                    }

                    @Override
                    public void b(Drawable drawable) {
                    }
                });
        } else if (loadingImage != null) {
            // A non-animated image uses a fixed 1000 ms delay, then swaps the loading image for
            // the done image.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    animating = false;
                    doneImage.setVisibility(View.VISIBLE);
                    loadingImage.setVisibility(View.GONE);
                }
            }, 1000);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so the toolbar back button follows the same
                // animation gate and result.
                onBackPressed();
            }
        });

        Objects.requireNonNull(AppPrefs.getInstance());
        String ADMOB_NATIVE_AD_SERVICE_SUCCESS_ID = context.getSharedPreferences("remote_config_preferences", 0)
                .getString("ADMOB_NATIVE_AD_SERVICE_SUCCESS_ID", context.getResources().getString(R.string.ADMOB_NATIVE_AD_SERVICE_SUCCESS_ID));

        com.google.android.gms.common.internal.Preconditions.checkNotNull(StartServiceSuccessActivity.this, "context cannot be null");
        wk clientFactory = yk.f.b;
        kw adapterCreator = new kw();
        Objects.requireNonNull(clientFactory);

        ol builder = (ol) new uk(clientFactory, StartServiceSuccessActivity.this,
                ADMOB_NATIVE_AD_SERVICE_SUCCESS_ID, adapterCreator).d(StartServiceSuccessActivity.this, false);

        try {
            builder.d1(new sy(new NativeAdLoadedHandler(StartServiceSuccessActivity.this)));
        } catch (RemoteException e) {
            q0_2.j("Failed to add google native ad listener", e);
        }

        p_2.a_2 videoBuilder = new p_2.a_2();
        p_2 videoOptions = new p_2(videoBuilder);
        try {
            builder.f2(new jq(4, false, -1, false, 2,
                    new ao(videoOptions), false, 0));
        } catch (RemoteException e) {
            q0_2.j("Failed to specify native ad options", e);
        }

        ServiceSuccessNativeAdListener adListener = new ServiceSuccessNativeAdListener(StartServiceSuccessActivity.this);
        try {
            builder.q0(new ak(adListener));
        } catch (RemoteException e) {
            q0_2.j("Failed to set AdListener.", e);
        }

        j3.d_2 adLoader;
        try {
            adLoader = new j3.d_2(StartServiceSuccessActivity.this, builder.b(), hk.a);
        } catch (RemoteException e) {
            q0_2.g("Failed to build AdLoader.", e);
            adLoader = new j3.d_2(StartServiceSuccessActivity.this, new pn(new qn()), hk.a);
        }

        gn requestBuilder = new gn();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        hn build = new hn(requestBuilder);
        try {
            adLoader.c.D1(adLoader.a.a(adLoader.b, build));
        } catch (RemoteException e) {
            q0_2.g("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // While the animation runs, back is ignored entirely, so no result is set and the activity
        // is not closed.
        if (!animating) {
            setResult(RESULT_OK, new Intent().putExtra("serviceEnabled", "serviceEnabled"));
            super.onBackPressed();
        }
    }
}
