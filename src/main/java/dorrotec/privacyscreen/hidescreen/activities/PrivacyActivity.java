package dorrotec.privacyscreen.hidescreen.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import e.g_2;

import j3.p_2;

import java.util.Objects;

import listeners.ColorPreviewClickListener;
import listeners.GradientCheckChangeListener;
import listeners.PrivacyNativeAdListener;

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

import nativeads.PrivacyNativeAdLoadedHandler;

import prefs.AppPrefs;

import r3.q0_2;

import dorrotec.privacyscreen.hidescreen.R;

/**
 * Privacy consent screen. The checkbox and the accept button have their own listeners, and a
 * native ad loads unconditionally, unlike the Help screen.
 */
public class PrivacyActivity extends g_2 {
    public FrameLayout adContainer;
    public Button acceptButton;
    public Context context;
    public boolean accepted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        context = this;
        adContainer = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        acceptButton = (Button) findViewById(R.id.btnAcceptPrivacy);

        final CheckBox privacyCheckBox = (CheckBox) findViewById(R.id.cbPrivacy);
        privacyCheckBox.setOnCheckedChangeListener(new GradientCheckChangeListener(PrivacyActivity.this));
        acceptButton.setOnClickListener(new ColorPreviewClickListener(PrivacyActivity.this));

        // Color the first words white and underline the terms and privacy policy part
        TextView termsAndPolicyText = (TextView) findViewById(R.id.txtPrivacy);
        termsAndPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://policies.example/privacy-policy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        SpannableString spanString2 = new SpannableString("I agreed to terms and condition and privacy policy");
        spanString2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString2.setSpan(new UnderlineSpan(), 12, 50, 0);
        // Text is set as SPANNABLE so the spans stay editable on the TextView.
        termsAndPolicyText.setText(new SpannableString(spanString2), TextView.BufferType.SPANNABLE);

        Objects.requireNonNull(AppPrefs.getInstance());
        String ADMOB_NATIVE_AD_PRIVACY_ID = context.getSharedPreferences("remote_config_preferences", 0)
                .getString("ADMOB_NATIVE_AD_PRIVACY_ID", context.getResources().getString(R.string.ADMOB_NATIVE_AD_PRIVACY_ID));

        wk clientFactory = yk.f.b;
        kw adapterCreator = new kw();
        Objects.requireNonNull(clientFactory);

        ol builder = (ol) new uk(clientFactory, PrivacyActivity.this,
                ADMOB_NATIVE_AD_PRIVACY_ID, adapterCreator).d(PrivacyActivity.this, false);

        try {
            builder.d1(new sy(new PrivacyNativeAdLoadedHandler(PrivacyActivity.this)));
        } catch (RemoteException e) {
            q0_2.j("Failed to add google native ad listener", e);
        }

        p_2.a_2 videoBuilder = new p_2.a_2();
        p_2 videoOptions = new p_2(videoBuilder);
        try {
            // Same native options as the Help screen. The fifth argument is 1 here and 2 on the
            // service-success screen.
            builder.f2(new jq(4, false, -1, false, 1,
                    new ao(videoOptions), false, 0));
        } catch (RemoteException e) {
            q0_2.j("Failed to specify native ad options", e);
        }

        PrivacyNativeAdListener adListener = new PrivacyNativeAdListener(PrivacyActivity.this);
        try {
            builder.q0(new ak(adListener));
        } catch (RemoteException e) {
            q0_2.j("Failed to set AdListener.", e);
        }

        j3.d_2 adLoader;
        try {
            adLoader = new j3.d_2(PrivacyActivity.this, builder.b(), hk.a);
        } catch (RemoteException e) {
            q0_2.g("Failed to build AdLoader.", e);
            // If the real loader cannot be built, this fallback still gives the load call below an
            // object, so onCreate does not fail.
            adLoader = new j3.d_2(PrivacyActivity.this, new pn(new qn()), hk.a);
        }

        gn requestBuilder = new gn();
        // Test device ID; requests from that device are marked as test requests.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        hn build = new hn(requestBuilder);
        try {
            adLoader.c.D1(adLoader.a.a(adLoader.b, build));
        } catch (RemoteException e) {
            q0_2.g("Failed to load ad.", e);
        }
    }
}
