package dorrotec.privacyscreen.hidescreen.service;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.b_2;
import androidx.appcompat.widget.d1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.l_2;

import c0.NotificationBuilder;

import c8.ColorSwatchClickListener;

import com.warkiz.tickseekbar.TickSeekBar;

import d0.ContextColors;

import e8.AppPrefs;
import e8.EmptyClickListener;

import f.DrawableLoader;

import f8.HandAnimationCallback;
import f8.ServiceLayoutRunnable;
import f8.SlideAnimationListener;

import g7.SeekChangeListener;
import g7.SeekEvent;

import dorrotec.privacyscreen.hidescreen.R;

public class FloatingViewService extends Service {
    public static final int MINIMUM_WIDTH = 0;
    public ImageView imgDrop;
    public ImageView iconHolder;
    public Animation aniSlide, aniSlideGone;
    public Context mContext;
    public int offsetX, offsetY;
    public float mStartX;
    public float m_offsetX;
    public ConstraintLayout layoutDrag;
    public View guard;
    public ViewGroup.LayoutParams layoutParam;
    public Vibrator v;
    public WindowManager.LayoutParams IconParams;
    public WindowManager.LayoutParams params;
    public View collapsedView;
    public View expandedView;
    public int r1, r2, r3, sc;
    public boolean gradient;
    public WindowManager windowManager, guardsMangaer, iconsManager;
    public View fabView, closeWindowManager, dropWindowmanager;
    public float m_nOffset;
    public int guardY;
    public float m_nOnStartTime = 0;
    public Handler m_fadeOutHandler;
    public Runnable m_fadeOutRunnable;
    public ConstraintLayout layoutSettings;
    public ImageView im_done, im_back;
    public int statusHeight, naviHeight;
    public boolean show_edge;
    public ImageView imgBorder;
    public ImageView imgBorder2;
    public ImageView imgBorder3;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it kills the process.
        // onStartCommand keeps no state, so a null intent on restart is harmless.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Binding is not supported. The service is only started.
        return null;
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the exact strings "true" and "false" change the background. A missing or other
            // value leaves it untouched. Each missing colour extra falls back to its resource
            // colour, not to the stored one.
            String gradientCondition = intent.getStringExtra("grad");
            if ("true".equals(gradientCondition)) {
                r1 = intent.getIntExtra("color1", getResources().getColor(R.color.guardColor1));
                r2 = intent.getIntExtra("color2", getResources().getColor(R.color.guardColor2));
                r3 = intent.getIntExtra("color3", getResources().getColor(R.color.guardColor3));
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{r1, r2, r3});
                gd.setCornerRadius(0f);
                guard.setBackground(gd);

            } else if ("false".equals(gradientCondition)) {
                sc = intent.getIntExtra("single", getResources().getColor(R.color.defaultBlack));
                guard.setBackgroundColor(sc);
            }
        }
    };
    public BroadcastReceiver edgeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String edge_condition = intent.getStringExtra("edge");
            if ("true".equals(edge_condition)) {
                imgBorder.setVisibility(View.VISIBLE);
                imgBorder2.setVisibility(View.VISIBLE);
                imgBorder3.setVisibility(View.VISIBLE);
                // One 700 ms animation instance drives all three borders. Fading from 1 to 0 and
                // reversing forever, they blink in step until cleared.
                AlphaAnimation animation1 = new AlphaAnimation(1, 0);
                animation1.setDuration(700);
                animation1.setInterpolator(new LinearInterpolator());
                animation1.setRepeatCount(Animation.INFINITE);
                animation1.setRepeatMode(Animation.REVERSE);
                imgBorder.startAnimation(animation1);
                imgBorder2.startAnimation(animation1);
                imgBorder3.startAnimation(animation1);


            } else {
                imgBorder.clearAnimation();
                imgBorder2.clearAnimation();
                imgBorder3.clearAnimation();
                imgBorder.setVisibility(View.GONE);
                imgBorder2.setVisibility(View.GONE);
                imgBorder3.setVisibility(View.GONE);
            }
        }
    };
    public BroadcastReceiver stopService = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This hides the drop and loading icons without stopping the service or removing any
            // window.
            imgDrop.setVisibility(View.GONE);
            dropWindowmanager.setVisibility(View.GONE);
            iconHolder.setVisibility(View.GONE);


        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("excep", "onCreate");
        mContext = this;
        // The status bar height comes from the platform's internal dimen. When that resource is
        // absent, 0 is used, and every offset based on it collapses to no shift.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        } else {
            statusHeight = 0;
        }
        //navBar
        boolean hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        // A navigation bar height is looked up only when the device reports neither a permanent
        // menu key nor a hardware back key. In landscape the bar sits at the side, so its width
        // dimension is used instead.
        if (!hasMenuKey && !hasBackKey) {
            Resources resources = getResources();
            int orientation = resources.getConfiguration().orientation;
            int resourceId1;

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                resourceId1 = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            } else {
                resourceId1 = resources.getIdentifier("navigation_bar_width", "dimen", "android");
            }

            if (resourceId1 > 0) {
                naviHeight = resources.getDimensionPixelSize(resourceId1);
            } else {
                naviHeight = 0;
            }
        } else {
            naviHeight = 0;
        }
        v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);


        SharedPreferences sharedPreferences = getSharedPreferences("ThemeColors", MODE_PRIVATE);
        r1 = sharedPreferences.getInt("color1", getResources().getColor(R.color.guardColor1));
        r2 = sharedPreferences.getInt("color2", getResources().getColor(R.color.guardColor2));
        r3 = sharedPreferences.getInt("color3", getResources().getColor(R.color.guardColor3));
        sc = sharedPreferences.getInt("singleColor", getResources().getColor(R.color.black));
        gradient = sharedPreferences.getBoolean("gradient", true);
        show_edge = sharedPreferences.getBoolean("edge", false);
        // From API 26 a foreground service needs a notification channel. startForeground must run
        // early in onCreate so the service is not stopped for failing to enter the foreground in
        // time.
        if (Build.VERSION.SDK_INT >= 26) {

            String CHANNEL_ID = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Hide Screen is running",
                    NotificationManager.IMPORTANCE_DEFAULT);

            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            NotificationBuilder notification = new NotificationBuilder(this, CHANNEL_ID);
            notification.setContentTitle("title");
            notification.setContentText("text");
            notification.mColor = ContextColors.getColor(this, R.color.transparentColor);
            startForeground(1, notification.build());
        } else {
            startForeground(1, new Notification());
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // getting a LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        fabView = inflater.inflate(R.layout.layout_floating_widget_original, null, false);

        //close window params
        guardsMangaer = (WindowManager) getSystemService(WINDOW_SERVICE);
        iconsManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater inflater1 = LayoutInflater.from(getApplicationContext());
        closeWindowManager = inflater1.inflate(R.layout.darg_test, null, false);
        //drop icon view
        LayoutInflater inflater2 = LayoutInflater.from(getApplicationContext());
        dropWindowmanager = inflater2.inflate(R.layout.img_drop_layout, null, false);
        //getting fabView
        guard = fabView.findViewById(R.id.layoutGuard);
        //getting window manager and setting layout params and attaching to device display
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // TYPE_APPLICATION_OVERLAY is required for overlays from API 26 and TYPE_SYSTEM_ALERT is
        // rejected there. The TYPE_PHONE branch cannot be reached, because the two conditions
        // above cover every level.
        if (Build.VERSION.SDK_INT < 26) {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT >= 26) {

            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        //setting the layout parameters

        params.x = 0;
        params.y = 50;

        //this code is for setting the pivot of the animation to top left
        params.gravity = Gravity.START | Gravity.TOP;


        params.windowAnimations = android.R.style.Animation_Translucent;


        // The view may already be attached if onCreate runs again on the same instance fields.
        // addView on an attached view throws, so update is used in that case. Failures are only
        // logged, and the service keeps running without that window.
        try {
            //check if the view is already
            //inflated or present in the window
            if (fabView.isAttachedToWindow()) {
                windowManager.updateViewLayout(fabView, params);

            } else {
                windowManager.addView(fabView, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //close layout param
        final WindowManager.LayoutParams closeParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                40,
                PixelFormat.TRANSLUCENT);
        if (Build.VERSION.SDK_INT < 26) {
            closeParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT >= 26) {

            closeParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            closeParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // The close target is centred horizontally, offset 50 px to the left. For example, on a
        // 1080 px wide display it sits at x = 490. It starts at y = screen height, which is the
        // bottom edge.
        final int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        closeParams.x = deviceWidth / 2 - 50;

        closeParams.y = getScreenHeight();
        closeParams.gravity = Gravity.START | Gravity.TOP;

        closeParams.windowAnimations = android.R.style.Animation_Translucent;

        try {
            //check if the view is already
            //inflated or present in the window
            if (closeWindowManager.isAttachedToWindow()) {
                guardsMangaer.updateViewLayout(closeWindowManager, closeParams);

            } else {
                guardsMangaer.addView(closeWindowManager, closeParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Minimized and popup views
        collapsedView = fabView.findViewById(R.id.collapse_view);
        expandedView = fabView.findViewById(R.id.expanded_container);
        // The listener removes itself on the first layout pass and does nothing else.
        fabView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                fabView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        final View btnCancelCollapsed = closeWindowManager.findViewById(R.id.imgCancelCollapsed);
        layoutSettings = fabView.findViewById(R.id.layoutSettings);
        AnimationUtils.loadAnimation(this, R.anim.setting_visible);
        AnimationUtils.loadAnimation(this, R.anim.setting_gone);
        guard.setOnClickListener(new EmptyClickListener() {

        });

        LinearLayout txtClose = fabView.findViewById(R.id.txtClose);
        txtClose.setOnClickListener(new ColorSwatchClickListener(this));

        /*seekbar implementation*/

        final TickSeekBar opacitySeekbar = fabView.findViewById(R.id.seekbarOpacity);
        opacitySeekbar.setMin(20);
        opacitySeekbar.setMax(100);
        imgBorder = fabView.findViewById(R.id.imgBorder1);
        imgBorder2 = fabView.findViewById(R.id.imgBorder2);
        imgBorder3 = fabView.findViewById(R.id.imgBorder3);
        if (show_edge) {
            imgBorder.setVisibility(View.VISIBLE);
            imgBorder2.setVisibility(View.VISIBLE);
            imgBorder3.setVisibility(View.VISIBLE);
            AlphaAnimation animation1 = new AlphaAnimation(1, 0);
            animation1.setDuration(700);
            animation1.setInterpolator(new LinearInterpolator());
            animation1.setRepeatCount(Animation.INFINITE);
            animation1.setRepeatMode(Animation.REVERSE);
            imgBorder.startAnimation(animation1);
            imgBorder2.startAnimation(animation1);
            imgBorder3.startAnimation(animation1);


        } else {
            imgBorder.setVisibility(View.GONE);
            imgBorder2.setVisibility(View.GONE);
            imgBorder3.setVisibility(View.GONE);
        }
        if (gradient) {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{r1, r2, r3});
            gd.setCornerRadius(0f);
            guard.setBackground(gd);

        } else {
            guard.setBackgroundColor(sc);
        }
        layoutParam = guard.getLayoutParams();
        //        for height View
        double screenHeight = getScreenHeight();

        final TextView txtOpctValue = fabView.findViewById(R.id.txtOpacityValue);
        final TextView txtheightValue = fabView.findViewById(R.id.txtHeightValue);
        txtheightValue.setText("50%");
        txtOpctValue.setText("50%");
        //default values of guard
        guard.setAlpha((float) 0.9);
        // The initial alpha of 0.9 and progress of 90 must agree, or the first seekbar touch would
        // make the guard's opacity jump.
        opacitySeekbar.setProgress(90f);
        try {
            txtOpctValue.setText(opacitySeekbar.getProgress() + "%");
        } catch (Exception e) {
            e.printStackTrace();
            txtOpctValue.setText("50%");

        }

        opacitySeekbar.setOnSeekChangeListener(new SeekChangeListener() {
            @Override
            public void onProgressChanged(SeekEvent seekEvent) {

                //change transparency
                if (guard.getVisibility() == View.GONE) {
                    guard.setVisibility(View.VISIBLE);
                }
                // The opacity seekbar runs from 20 to 100, so alpha spans 0.2 to 1.0. The guard
                // can never become fully invisible through this control.
                float alpha = seekEvent.progressFloat / (float) 100;
                l_2.a(b_2.a("Progress:"), seekEvent.progress, "Alpha");
                guard.setAlpha(alpha);
                txtOpctValue.setText(
                        seekEvent.progress + "%"
                );
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {
                // Holding the seekbar cancels the pending fade-out so the settings panel stays
                // while the user drags. onStopTrackingTouch schedules it again.
                m_fadeOutHandler.removeCallbacks(m_fadeOutRunnable);
            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                resetHideTimer();
            }
        });

        final TickSeekBar heightseekbar = fabView.findViewById(R.id.seekbarHeight);

        //setting up seekbar values for height of guard
        heightseekbar.setMin(150);
        Log.d("minHeight", "50%" + (getScreenHeight() / 100) * 50);
        Log.d("minHeight", "100%" + getScreenHeight());

        // The maximum height is the screen height plus both bar heights, letting the guard also
        // cover the system bars. The guard starts at that maximum.
        heightseekbar.setMax(getScreenHeight() + statusHeight + naviHeight);
        //Setting the guard height
        layoutParam.height = (int) (getScreenHeight() + statusHeight + naviHeight);

        guard.setLayoutParams(layoutParam);
        heightseekbar.setProgress(getScreenHeight() + statusHeight + naviHeight);
        try {
            // screenHeight comes from getScreenHeight() and is nonzero on a real display. The
            // catch only guards the formatting, falling back to the placeholder text.
            txtheightValue.setText(Math.round((heightseekbar.getProgress() / screenHeight) * 100) + "%");

        } catch (Exception e) {
            e.printStackTrace();
            txtheightValue.setText("50%");

        }

        /*change listener for the height seekbar*/
        heightseekbar.setOnSeekChangeListener(new SeekChangeListener() {
            @Override
            public void onProgressChanged(final SeekEvent seekEvent) {

                // The height change is posted so the layout update runs after the seekbar finishes
                // dispatching the current event.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (guard.getVisibility() == View.GONE) {
                            guard.setVisibility(View.VISIBLE);
                        }
                        // The progress is used directly as a pixel height. The percentage is taken
                        // against screenHeight, which excludes the bars, so the maximum can read
                        // above 100%. For example, 2180 / 2000 gives 109%.
                        layoutParam.height = seekEvent.progress;
                        guard.setLayoutParams(layoutParam);
                        txtheightValue.setText(
                                (int) Math.round((seekEvent.progressFloat / screenHeight) * 100) + "%"
                        );
                    }
                });

            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {
                m_fadeOutHandler.removeCallbacks(m_fadeOutRunnable);
            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                // The hide timer is restarted only if the settings panel is showing. guardY is
                // refreshed so the drop icon can later be aligned with the guard's new top.
                if (layoutSettings.getVisibility() == View.VISIBLE) {
                    resetHideTimer();
                }
                int[] location = new int[2];
                guard.getLocationOnScreen(location);
                int guardX = location[0];
                guardY = location[1];


            }
        });


        LinearLayout hide_time = fabView.findViewById(R.id.imgHide);
        hide_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                try {

                    if (fabView.isAttachedToWindow()) {
                        windowManager.updateViewLayout(fabView, params);

                    } else {
                        windowManager.addView(fabView, params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                collapsedView.setVisibility(View.VISIBLE);
                // Hiding collapses to the bubble and stops the fade-out. The guard and drop icon
                // are left gone until the bubble is tapped.
                expandedView.setVisibility(View.GONE);
                guard.setVisibility(View.GONE);
                imgDrop.setVisibility(View.GONE);
                iconHolder.setVisibility(View.GONE);
                m_fadeOutHandler.removeCallbacks(m_fadeOutRunnable);
            }
        });
        imgDrop = dropWindowmanager.findViewById(R.id.imgDrop);
        iconHolder = dropWindowmanager.findViewById(R.id.img_loading);
        aniSlide = AnimationUtils.loadAnimation(this, R.anim.slide_right_to_left);
        aniSlideGone = AnimationUtils.loadAnimation(this, R.anim.slide_left_to_right);


        im_done = fabView.findViewById(R.id.txtDone);
        im_back = fabView.findViewById(R.id.txtBack);
        im_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutSettings.setVisibility(View.GONE);
                layoutDrag.setVisibility(View.GONE);
                imgDrop.setVisibility(View.VISIBLE);
                imgDrop.startAnimation(aniSlide);
                iconHolder.setVisibility(View.GONE);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                int screenHeight = displayMetrics.heightPixels;
                //Gettig height of the layoutParams
                int guardHeight = guard.getLayoutParams().height;
                //checking if height of guard is greater than the screen height
                if (guardHeight >= screenHeight) {
                    guardHeight = guardHeight + statusHeight + naviHeight;
                }

                Log.d("heightsss", b_2.a("screen Height = ").append(getScreenHeight()).append("guard Height = ")
                        .append(guard.getLayoutParams().height).append("status Height = ").append(statusHeight)
                        .append("nav Height = ").append(naviHeight).append("window managert Height = ")
                        .append(guardHeight).toString());
                int[] img = new int[2];
                expandedView.getLocationOnScreen(img);
                int imgHeight = img[1];

                WindowManager.LayoutParams collapsedParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        guardHeight,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        PixelFormat.TRANSLUCENT);
                if (Build.VERSION.SDK_INT < 26) {
                    collapsedParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                } else {
                    collapsedParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                collapsedParams.x = 0;
                if (guardHeight >= getScreenHeight()) {
                    if (naviHeight == 0) {
                        collapsedParams.y = 0;

                    } else {
                        collapsedParams.y = -statusHeight;
                    }
                } else {
                    int[] imgguard = new int[2];
                    guard.getLocationOnScreen(imgguard);
                    l_2.a(new StringBuilder().append("guard pos = "), imgguard[1], "Yparams12345");
                    if (statusHeight >= imgguard[1]) {
                        collapsedParams.y = -statusHeight;
                    } else {
                        collapsedParams.y = imgHeight - statusHeight;
                    }
                }
                l_2.a(b_2.a("layout param1 = "), collapsedParams.width, "paramsYyty");
                collapsedParams.gravity = Gravity.START | Gravity.TOP;
                collapsedParams.windowAnimations = android.R.style.Animation_Translucent;

                //updating the view with collapsed parameters
                fabView.setFitsSystemWindows(true);
                try {

                    if (fabView.isAttachedToWindow()) {
                        windowManager.updateViewLayout(fabView, collapsedParams);
                    } else {
                        windowManager.addView(fabView, collapsedParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                l_2.a(b_2.a("FabParams"), collapsedParams.y, "Yparams");

                //getting the x,y location of view to maintian on screen
                int[] location = new int[2];
                guard.getLocationOnScreen(location);
                int guardX = location[0];
                guardY = location[1];
                //setting the icon view
                iconsManager = (WindowManager) getSystemService(WINDOW_SERVICE);

                //getting window manager and setting layout params and attaching to device display
                IconParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);

                if (Build.VERSION.SDK_INT < 26) {
                    IconParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                } else if (Build.VERSION.SDK_INT >= 26) {

                    IconParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    IconParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                //setting the layout parameters
                IconParams.x = 20;
                IconParams.y = guardY;
                IconParams.gravity = Gravity.START | Gravity.TOP;
                IconParams.windowAnimations = android.R.style.Animation_Translucent;
                try {
                    Log.d("paramsY", "icon param1 = " + IconParams.y);

                    if (dropWindowmanager.isAttachedToWindow()) {
                        iconsManager.updateViewLayout(dropWindowmanager, IconParams);

                    } else {
                        iconsManager.addView(dropWindowmanager, IconParams);
                    }
                    Log.d("Yparams", "DropParams" + IconParams.y);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                m_fadeOutHandler.removeCallbacks(m_fadeOutRunnable);
            }
        });
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutSettings.setVisibility(View.GONE);
                layoutDrag.setVisibility(View.GONE);
                imgDrop.setVisibility(View.VISIBLE);
                imgDrop.startAnimation(aniSlide);
                iconHolder.setVisibility(View.GONE);

                //back logic for screen total height
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                int screenHeight = displayMetrics.heightPixels;
                int guardHeight = guard.getLayoutParams().height;
                if (guardHeight >= screenHeight) {
                    guardHeight = guardHeight + statusHeight + naviHeight;
                }


                Log.d("heightsss", b_2.a("screen Height = ").append(getScreenHeight()).append("guard Height = ")
                        .append(guard.getLayoutParams().height).append("status Height = ").append(statusHeight)
                        .append("nav Height = ").append(naviHeight).append("window managert Height = ")
                        .append(guardHeight).toString());


                int[] img = new int[2];
                expandedView.getLocationOnScreen(img);
                int imgHeight = img[1];

                WindowManager.LayoutParams collapsedParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        guardHeight,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        PixelFormat.TRANSLUCENT);
                if (Build.VERSION.SDK_INT < 26) {
                    collapsedParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                } else {
                    collapsedParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                collapsedParams.x = 0;
                if (guardHeight >= getScreenHeight()) {
                    if (naviHeight == 0) {
                        collapsedParams.y = 0;

                    } else {
                        collapsedParams.y = -statusHeight;
                    }
                } else {
                    int[] imgguard = new int[2];
                    guard.getLocationOnScreen(imgguard);
                    l_2.a(new StringBuilder().append("guard pos = "), imgguard[1], "Yparams12345");
                    if (statusHeight >= imgguard[1]) {
                        collapsedParams.y = -statusHeight;
                    } else {
                        collapsedParams.y = imgHeight - statusHeight;
                    }
                }
                l_2.a(b_2.a("layout param1 = "), collapsedParams.width, "paramsYyty");
                collapsedParams.gravity = Gravity.START | Gravity.TOP;
                collapsedParams.windowAnimations = android.R.style.Animation_Translucent;

                //updating the view with collapsed parameters
                fabView.setFitsSystemWindows(true);
                try {
                    if (fabView.isAttachedToWindow()) {

                        windowManager.updateViewLayout(fabView, collapsedParams);
                    } else {
                        windowManager.addView(fabView, collapsedParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int[] lo = new int[2];
                guard.getLocationOnScreen(lo);
                int guardX0 = lo[0];
                guardY = lo[1];
                l_2.a(b_2.a("guard pos = "), lo[1], "Yparams123");
                //setting the icon view
                iconsManager = (WindowManager) getSystemService(WINDOW_SERVICE);

                //getting window manager and setting layout params and attaching to device display
                IconParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);

                if (Build.VERSION.SDK_INT < 26) {
                    IconParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                } else if (Build.VERSION.SDK_INT >= 26) {

                    IconParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    IconParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                //setting the layout parameters
                IconParams.x = 20;
                IconParams.y = guardY;
                IconParams.gravity = Gravity.START | Gravity.TOP;
                IconParams.windowAnimations = android.R.style.Animation_Translucent;
                try {
                    Log.d("paramsY", "icon param1 = " + IconParams.y);

                    if (dropWindowmanager.isAttachedToWindow()) {
                        iconsManager.updateViewLayout(dropWindowmanager, IconParams);

                    } else {
                        iconsManager.addView(dropWindowmanager, IconParams);
                    }
                    Log.d("Yparams", "DropParams" + IconParams.y);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                m_fadeOutHandler.removeCallbacks(m_fadeOutRunnable);
            }
        });
        imgDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening settings starts the hide timer. The settings window is placed at the
                // floating view's last dragged position, and the drop icon window is removed while
                // the panel is visible.
                resetHideTimer();
                layoutSettings.setVisibility(View.VISIBLE);
                layoutSettings.startAnimation(aniSlideGone);
                imgDrop.setVisibility(View.GONE);
                iconHolder.setVisibility(View.GONE);
                layoutDrag.setVisibility(View.VISIBLE);

                //settings hide icon x,y params
                offsetX = params.x;
                offsetY = params.y;
                l_2.a(b_2.a("param3= "), params.y, "params");
                if (guard.getLayoutParams().height >= getScreenHeight()) {
                    int mHeight = statusHeight + naviHeight;
                }
                // Windowmanger for layoutSettings
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
                if (Build.VERSION.SDK_INT < 26) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                layoutParams.x = offsetX;
                layoutParams.y = offsetY;
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                layoutParams.windowAnimations = android.R.style.Animation_Translucent;
                try {
                    //check if the view is already
                    //inflated or present in the window
                    if (fabView.isAttachedToWindow()) {

                        windowManager.updateViewLayout(fabView, layoutParams);
                    } else {
                        windowManager.addView(fabView, layoutParams);
                    }
                    Log.d("Yparams", "settingParams" + layoutParams.y);
                    Log.d("screenHeight", "settingHeight" + getScreenHeight() + "kkkk" + layoutSettings.getHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // removeView throws if the icon window is not attached, for example after a second
                // tap. The catch keeps that from ending the click handler.
                try {
                    iconsManager.removeView(dropWindowmanager);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("removeView", "Excep = " + e.toString());
                }
            }
        });
        final IntentFilter inf = new IntentFilter();
        inf.addAction("STOP_SERVICE");
        inf.addCategory(Intent.CATEGORY_DEFAULT);
        registerAppReceiver(stopService, inf);

        fabView.findViewById(R.id.root_container).setOnTouchListener(new View.OnTouchListener() {
            public int x;
            public int y;
            public Rect moveRect, fixRect;


            @Override
            public boolean onTouch(View view, MotionEvent event) {
                try {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:

                            //remember the initial position.
                            x = params.x;
                            y = params.y;

                            //get the touch location
                            mStartX = event.getRawX();
                            // m_offsetX holds the raw Y of the down point, despite its name. The
                            // layoutDrag listener also reads mStartX and m_offsetX on its own
                            // ACTION_UP, after setting them on its own ACTION_DOWN.
                            m_offsetX = event.getRawY();
                            if (isViewCollapsed()) {
                                btnCancelCollapsed.setVisibility(View.VISIBLE);
                            }
                            Log.d("Touch", "" + x + "\n" + y);
                            Log.d("Touch", "" + mStartX + "\n" + m_offsetX);

                            return true;
                        case MotionEvent.ACTION_UP:
                            float actionGap = event.getRawX();
                            float actionY = event.getRawY();
                            float moveLengthX = Math.abs(actionGap - (float) mStartX);
                            float moveLengthY = Math.abs(actionY - (float) m_offsetX);
                            // dropped on the close target: stop the service
                            if (fixRect != null && moveRect != null && fixRect.intersect(moveRect)) {

                                // The close broadcast, the preference resets and stopSelf() all
                                // run before the logging below. onDestroy repeats the same
                                // preference writes, so either path leaves "startService" and
                                // "Running" false.
                                Intent intent1 = new Intent();
                                intent1.setAction("BROADCAST_ACTION");
                                intent1.addCategory(Intent.CATEGORY_DEFAULT);
                                sendBroadcast(intent1);
                                if (imgDrop.getVisibility() == View.VISIBLE) {
                                    imgDrop.setVisibility(View.GONE);
                                    iconHolder.setVisibility(View.GONE);
                                }
                                AppPrefs.getInstance().setBoolean(FloatingViewService.this, "startService", false);
                                SharedPreferences ptabPrefs = getSharedPreferences("PRESET_THEME", MODE_PRIVATE);
                                SharedPreferences.Editor ptabEditor = ptabPrefs.edit();
                                ptabEditor.putBoolean("Running", false).apply();
                                stopSelf();
                                //Intersection happens
                                Log.d("intersection", "true");
                                Log.d("intersection", "Rect MOVE ("
                                        + moveRect.left
                                        + ","
                                        + moveRect.top
                                        + ","
                                        + moveRect.right
                                        + ","
                                        + moveRect.bottom
                                        + ")");
                                Log.d("intersection", "Rect FIX ("
                                        + fixRect.left
                                        + ","
                                        + fixRect.top
                                        + ","
                                        + fixRect.right
                                        + ","
                                        + fixRect.bottom
                                        + ")");
                            } else if (moveLengthX <= 20 && moveLengthY <= 20) {
                                // treated as a click
                                if (isViewCollapsed()) {
                                    if (layoutSettings.getVisibility() == View.VISIBLE) {
                                        resetHideTimer();
                                    }

                                    collapsedView.setVisibility(View.GONE);
                                    expandedView.setVisibility(View.VISIBLE);
                                    layoutSettings.setVisibility(View.GONE);
                                    imgDrop.setVisibility(View.VISIBLE);
                                    iconHolder.setVisibility(View.GONE);
                                    layoutDrag.setVisibility(View.GONE);
                                    guard.setVisibility(View.VISIBLE);

                                    SharedPreferences sp = getSharedPreferences("dorrotec.privacyscreen.hidescreen", Context.MODE_PRIVATE);
                                    try {
                                        // Posting to guard defers the measurements until after the
                                        // visibility changes above have been laid out. Reading the
                                        // screen location immediately would return the collapsed
                                        // geometry.
                                        guard.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                //get x,y axis of guard view
                                                int[] img = new int[2];
                                                guard.getLocationOnScreen(img);
                                                int imgHeight = guard.getHeight();
                                                int guard_width = img[0];
                                                guardY = img[1];
                                                Log.d("guardsparams", b_2.a("params = ").append(guardY).toString());
                                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                                                int screenHeight = displayMetrics.heightPixels;
                                                int guardHeight = guard.getLayoutParams().height;
                                                // When the guard is at least a full screen tall, the
                                                // window is enlarged by the status and navigation
                                                // bar heights so it also covers the system bars. For
                                                // example, with a 2000 px guard, a 60 px status bar
                                                // and a 120 px nav bar, the window becomes 2180 px
                                                // tall.
                                                if (guardHeight >= screenHeight) {
                                                    guardHeight = guardHeight + statusHeight + naviHeight;
                                                }


                                                Log.d("heightsss", b_2.a("screen Height = ").append(getScreenHeight())
                                                        .append("guard Height = ").append(guard.getLayoutParams().height)
                                                        .append("status Height = ").append(statusHeight)
                                                        .append("nav Height = ").append(naviHeight)
                                                        .append("window managert Height = ").append(guardHeight)
                                                        .toString());


                                                int[] img1 = new int[2];
                                                expandedView.getLocationOnScreen(img1);
                                                int imgHeight1 = img1[1];

                                                // The guard window adds NOT_TOUCHABLE, so touches
                                                // pass through the covered area to the apps beneath.
                                                // The icon window is separate and remains touchable.
                                                WindowManager.LayoutParams collapsedParams = new WindowManager.LayoutParams(
                                                        WindowManager.LayoutParams.MATCH_PARENT,
                                                        guardHeight,
                                                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                                                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                                        PixelFormat.TRANSLUCENT);
                                                if (Build.VERSION.SDK_INT < 26) {
                                                    collapsedParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                                                } else {
                                                    collapsedParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                                                }
                                                collapsedParams.x = 0;
                                                // A full-height guard starts at the top of the
                                                // display. Without a navigation bar it is placed at
                                                // 0. Otherwise it is shifted up by the status bar
                                                // height so it sits under the bar area.
                                                // LAYOUT_NO_LIMITS allows that negative y.
                                                if (guardHeight >= getScreenHeight()) {
                                                    if (naviHeight == 0) {
                                                        collapsedParams.y = 0;

                                                    } else {
                                                        collapsedParams.y = -statusHeight;
                                                    }
                                                } else {
                                                    int[] imgguard = new int[2];
                                                    guard.getLocationOnScreen(imgguard);
                                                    l_2.a(new StringBuilder().append("guard pos = "), imgguard[1], "Yparams12345");
                                                    // A guard whose top is still within the status bar
                                                    // is pinned at -statusHeight. Otherwise the window
                                                    // keeps the expanded container's on-screen top,
                                                    // converted from screen space by subtracting the
                                                    // status bar.
                                                    if (statusHeight >= imgguard[1]) {
                                                        collapsedParams.y = -statusHeight;
                                                    } else {
                                                        collapsedParams.y = imgHeight1 - statusHeight;
                                                    }
                                                }
                                                l_2.a(b_2.a("layout param1 = "), collapsedParams.width, "paramsYyty");
                                                collapsedParams.gravity = Gravity.START | Gravity.TOP;
                                                collapsedParams.windowAnimations = android.R.style.Animation_Translucent;

                                                //updating the view with collapsed parameters
                                                fabView.setFitsSystemWindows(true);
                                                try {

                                                    if (fabView.isAttachedToWindow()) {
                                                        windowManager.updateViewLayout(fabView, collapsedParams);
                                                    } else {
                                                        windowManager.addView(fabView, collapsedParams);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }


                                                //setting the icon view
                                                iconsManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                                                IconParams = new WindowManager.LayoutParams(
                                                        WindowManager.LayoutParams.WRAP_CONTENT,
                                                        WindowManager.LayoutParams.WRAP_CONTENT,
                                                        WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                                                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                                        PixelFormat.TRANSLUCENT);

                                                if (Build.VERSION.SDK_INT < 26) {
                                                    IconParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                                                } else if (Build.VERSION.SDK_INT >= 26) {

                                                    IconParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                                                } else {
                                                    IconParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                                                }
                                                IconParams.x = 20;
                                                // The drop icon window is aligned with the guard's
                                                // on-screen top. That is why guardY is read after
                                                // the guard window has been updated.
                                                IconParams.y = guardY;
                                                IconParams.gravity = Gravity.START | Gravity.TOP;
                                                IconParams.windowAnimations = android.R.style.Animation_Translucent;
                                                l_2.a(b_2.a("icon param = "), IconParams.y, "paramsY");
                                                try {
                                                    if (dropWindowmanager.isAttachedToWindow()) {
                                                        iconsManager.updateViewLayout(dropWindowmanager, IconParams);

                                                    } else {
                                                        iconsManager.addView(dropWindowmanager, IconParams);
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // slide the floating view in from the right edge
                                DisplayMetrics metrics = getResources().getDisplayMetrics();
                                int w = metrics.widthPixels;
                                final int fabWidth = fabView.getWidth();

                                ValueAnimator alphaAnimation = ObjectAnimator.ofFloat(new float[]{0f, 1f});
                                alphaAnimation.addUpdateListener(new SlideAnimationListener(FloatingViewService.this, fabWidth, w));
                                alphaAnimation.start();

                            }

                            btnCancelCollapsed.setVisibility(View.GONE);
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            // Both rectangles are rebuilt on every MOVE. Rect.intersect overwrites
                            // fixRect with the overlap when it returns true, so a stale fixRect
                            // must not be reused. The 120 and 340 offsets give the dragged area a
                            // fixed box below the window origin.
                            moveRect = new Rect(params.x,
                                    params.y + 120,
                                    params.x + 120,
                                    params.y + 340);
                            // this is for fix box of delete button
                            fixRect = new Rect(closeParams.x - 10,
                                    closeParams.y - 50,
                                    closeParams.x + 60,
                                    closeParams.y + 120);
                            try {
                                if (fixRect.intersect(moveRect)) {
                                    v.vibrate(10);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("excep", "Excep 1 = " + e.toString());
                            }
                            float gap = event.getRawX();
                            float gapY = event.getRawY();
                            float move_gap = Math.abs(gap - (float) mStartX);
                            float moveYgap = Math.abs(gapY - (float) m_offsetX);
                            // The 20 px dead zone keeps small finger jitter from moving the
                            // window. Once it is exceeded, the window follows the full offset from
                            // the down point, not just the distance beyond 20.
                            boolean b = move_gap > 20 || moveYgap > 20;
                            if (b) {
                                //Calculate the X and Y coordinates of the view.
                                params.x = x + (int) (event.getRawX() - (float) mStartX);
                                params.y = y + (int) (event.getRawY() - (float) m_offsetX);
                                try {

                                    // A collapsed window only wraps the small bubble. Expanded, it
                                    // spans the full width so the guard covers the screen edge to
                                    // edge.
                                    if (isViewCollapsed()) {
                                        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                        Log.d("heightParams", "heightParams = " + params.y);
                                        Log.d("heightParams", "screenHeight = " + getScreenHeight());
                                    } else {
                                        params.width = WindowManager.LayoutParams.MATCH_PARENT;

                                        Log.d("heightParams", "heightParams1 = " + params.y);
                                        Log.d("heightParams", "screenHeight1 = " + getScreenHeight());
                                    }
                                    windowManager.updateViewLayout(fabView, params);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("excep", "Excep = " + e.toString());
                                }

                            }
                            return true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        //for draging of view
        layoutDrag = fabView.findViewById(R.id.layoutDrag);
        // At this point m_fadeOutHandler is still null, so resetHideTimer only records the time
        // here.
        if (layoutSettings.getVisibility() == View.VISIBLE) {
            resetHideTimer();
        }
        //help of remote config
        boolean isStartupAnimationShown = getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE)
                .getBoolean("animation_shown", false);
        // The hand animation is shown only until the "animation_shown" preference becomes true.
        // That flag is read here and written elsewhere.
        if (!isStartupAnimationShown) {

            // Check the API level of the device
            int apiLevel = Build.VERSION.SDK_INT;
            if (apiLevel > 23) {
                iconHolder.setVisibility(View.VISIBLE);
                // Use AnimatedVectorDrawable API
                Drawable drawable = null;
                // iconHolder was already dereferenced on the line above, so this check never skips
                // the load.
                if (iconHolder != null) {
                    drawable = DrawableLoader.load(mContext, R.drawable.hand_anim);
                    iconHolder.setImageDrawable(drawable);
                }

                if (drawable instanceof AnimatedVectorDrawable) {
                    AnimatedVectorDrawable animationDrawable = (AnimatedVectorDrawable) drawable;
                    animationDrawable.start();
                    if (Build.VERSION.SDK_INT >= 23) {
                        animationDrawable.registerAnimationCallback(new HandAnimationCallback(this));
                    }

                }
            } else {
                iconHolder.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new d1_2(this), 2000); // 2000 milliseconds (2 seconds)
            }
        }

        // The service always opens expanded with the guard visible and the settings panel closed,
        // whatever state it last had.
        collapsedView.setVisibility(View.GONE);
        expandedView.setVisibility(View.VISIBLE);
        layoutSettings.setVisibility(View.GONE);
        imgDrop.setVisibility(View.VISIBLE);
        layoutDrag.setVisibility(View.GONE);
        guard.setVisibility(View.VISIBLE);
        if (gradient) {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{r1, r2, r3});
            gd.setCornerRadius(0f);
            guard.setBackground(gd);

        } else {
            guard.setBackgroundColor(sc);
        }
        try {
            // ServiceLayoutRunnable runs after the first layout, once the guard has real on-screen
            // coordinates.
            guard.post(new ServiceLayoutRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        layoutDrag.setOnTouchListener(new View.OnTouchListener() {
            public int newHeight;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                float mRatio = event.getX();

                m_nOffset = event.getY();
                try {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (layoutSettings.getVisibility() == View.VISIBLE) {
                                m_fadeOutHandler.removeCallbacks(m_fadeOutRunnable);
                                Log.d("habdler", "working");
                            } else {
                                Log.d("habdler", "not working");
                            }
                            mStartX = event.getRawX();
                            m_offsetX = event.getRawY();
                            return true;

                        case MotionEvent.ACTION_MOVE:


                            // The new height is the current height plus the finger's y inside the
                            // drag handle, so dragging below the handle grows the guard. Results
                            // of 80 px or less, and an exact screen height, fall back to full
                            // screen height.
                            newHeight = (int) (guard.getHeight() + m_nOffset);
                            if (newHeight != getScreenHeight()) {
                                if (newHeight > 80) {
                                    layoutParam.height = newHeight;
                                } else {
                                    layoutParam.height = getScreenHeight();
                                }

                            } else {
                                layoutParam.height = getScreenHeight();
                            }

                            guard.setLayoutParams(layoutParam);

                            return true;

                        // This comparison measures from this listener's own ACTION_DOWN.
                        case MotionEvent.ACTION_UP:
                            float actionX = event.getRawX();
                            float actionY = event.getRawY();
                            float moveLengthX = Math.abs(actionX - (float) mStartX);
                            float moveLengthY = Math.abs(actionY - (float) m_offsetX);
                            // small movements are treated as a click and leave the height unchanged
                            if (moveLengthX <= 20 && moveLengthY <= 20) {
                            } else {


                                // Only a real drag pushes the new height into the height seekbar
                                // and restarts the hide timer. Under 20 px the height set during
                                // MOVE stays, but the seekbar is not synced.
                                heightseekbar.setProgress(newHeight);
                                resetHideTimer();
                            }
                            return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                return true;
            }
        });

        // The handler and runnable are created after all the listeners are wired. Listeners that
        // use them without a null check rely on user input arriving only after onCreate has
        // returned.
        m_fadeOutHandler = new Handler();
        m_fadeOutRunnable = new k_2(this);
        //Broadcast reciever for gradient
        final IntentFilter grad = new IntentFilter();
        grad.addAction("Gradient");
        grad.addCategory(Intent.CATEGORY_DEFAULT);
        registerAppReceiver(broadcastReceiver, grad);
        //Broadcast reciever for edge event
        final IntentFilter edge = new IntentFilter();
        edge.addAction("ShowEdge");
        edge.addCategory(Intent.CATEGORY_DEFAULT);
        registerAppReceiver(edgeReceiver, edge);
    }

    /**
     * On API 33 and above a runtime receiver must declare whether it is exported.
     * RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach these receivers. Older
     * releases take no such flag, so the two-argument overload is used there.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /* height of the default display in pixels */
    public static int getScreenHeight() {
        Resources res = Resources.getSystem();
        DisplayMetrics dm = res.getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    public final boolean isViewCollapsed() {

        // With no floating view the state counts as collapsed. The lookup uses the same id as
        // collapsedView.
        return fabView == null || fabView.findViewById(R.id.collapse_view).getVisibility() == View.VISIBLE;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        boolean isRunning = AppPrefs.getInstance().getBoolean(
                getApplicationContext(), "startService");
        if (isRunning) {
            // The intent names this service class as its target, so no broadcast receiver with
            // that component receives it.
            sendBroadcast(new Intent(getApplicationContext(), FloatingViewService.class));
        }

    }

    @Override
    public void onDestroy() {
        Log.d("excep", "destroy");
        // All three receivers registered in onCreate must be unregistered here. Unregistering one
        // that was never registered throws.
        unregisterReceiver(stopService);
        unregisterReceiver(broadcastReceiver);
        unregisterReceiver(edgeReceiver);
        AppPrefs.getInstance().setBoolean(this, "startService", false);
        SharedPreferences ptabPrefs = getSharedPreferences("PRESET_THEME", MODE_PRIVATE);
        SharedPreferences.Editor ptabEditor = ptabPrefs.edit();
        ptabEditor.putBoolean("Running", false).apply();
        // Each window is removed in its own try block, so a window that is not attached does not
        // stop the others from being removed.
        try {
            if (windowManager != null) {
                if (fabView != null) {
                    windowManager.removeView(fabView);
                } else {

                    Log.d("excep", "fabview null");
                }
            } else {
                Log.d("excep", "windowManagerfab null");
            }
        } catch (Exception e) {
            //handle the exception
            Log.d("excep", "fab" + e);
        }
        try {
            if (guardsMangaer != null) {
                if (closeWindowManager != null) {
                    guardsMangaer.removeView(closeWindowManager);
                }
            }
        } catch (Exception e) {
            //handle the exception
            Log.d("excep", "close" + e);
        }
        try {
            if (iconsManager != null) {
                if (dropWindowmanager != null) {
                    iconsManager.removeView(dropWindowmanager);
                }
            }
        } catch (Exception e) {
            //handle the exception
            Log.d("excep", "drop" + e);
        }

        super.onDestroy();
    }

    /* records the time and schedules the fade-out runnable after 4 seconds */
    public final void resetHideTimer() {
        m_nOnStartTime = SystemClock.elapsedRealtime();
        // m_fadeOutHandler is only created near the end of onCreate. Any call made before that
        // point skips the post instead of throwing.
        if ((m_fadeOutHandler != null) && (m_fadeOutRunnable != null))
            m_fadeOutHandler.postDelayed(m_fadeOutRunnable, 4000);
    }

}
