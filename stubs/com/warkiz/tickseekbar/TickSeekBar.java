/*
 * Stand-in for the TickSeekBar library (not served by a Maven registry): a seek bar with a float
 * range and progress, written from the calls in beldavex.GuardOverlay. It reports moves through
 * x9.c_2 with an x9.d_2 holding the progress.
 */
package com.warkiz.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import x9.c_2;
import x9.d_2;

public class TickSeekBar extends SeekBar {
    private float min;
    private float max = 100f;

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setMax(100);
    }

    public void setMin(float min) {
        float progress = getProgress();
        this.min = min;
        super.setMax(Math.round(max - min));
        setProgress(progress);
    }

    public void setMax(float max) {
        float progress = getProgress();
        this.max = max;
        super.setMax(Math.round(max - min));
        setProgress(progress);
    }

    public void setProgress(float progress) {
        super.setProgress(Math.round(Math.max(min, Math.min(max, progress)) - min));
    }

    /** The progress in the seek bar's own range, from min to max. */
    @Override
    public synchronized int getProgress() {
        return Math.round(min) + super.getProgress();
    }

    public void setOnSeekChangeListener(final c_2 listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                d_2 params = new d_2();
                params.a = getProgress();
                params.b = min + progress;
                listener.a(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.b(TickSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.c(TickSeekBar.this);
            }
        });
    }
}
