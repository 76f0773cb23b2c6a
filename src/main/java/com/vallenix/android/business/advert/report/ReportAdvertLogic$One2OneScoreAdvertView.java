/*
 * Score advert row that inflates its layout into itself and reports a size of 25 dp. Each
 * onExposed call increments a counter, starts an SVGA animation, logs an analytics event when a
 * tracker is set, and then logs a stats event. isVisible is true only while the counter is zero.
 * Unlike the image variant, repeated exposures repeat the animation and both log calls.
 */
package com.vallenix.android.business.advert.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.Provider;
import unnamed.RId;
import unnamed.RLayout;
import unnamed.StatsLogger;
import unnamed.SvgaDrawable;
import unnamed.ViewWrapper;

public class ReportAdvertLogic$One2OneScoreAdvertView extends LinearLayout implements ViewWrapper {
    public Provider<Analytics> tracker;
    public int exposureCount;

    public ReportAdvertLogic$One2OneScoreAdvertView(Context context)  {
        this(context,
            ((AttributeSet)null));
    }
    
    public ReportAdvertLogic$One2OneScoreAdvertView(Context context, AttributeSet attrs)  {
        this(context, attrs, 0);
    }
    
    public ReportAdvertLogic$One2OneScoreAdvertView(Context context, AttributeSet attrs, int defStyleAttr)  {
        super(context, attrs, defStyleAttr);
        this.exposureCount = 0;
        LayoutInflater.from(context).inflate(RLayout.onetoone_advert_score_view, this, true);
    }
    
    @Override
    public int getSize() {
        return DensityUtils.dp(25f);
    }
    
    @Override
    public void onExposed() {
        ++this.exposureCount;
        // The animation is started on every exposure, not only the first one.
        this.playScoreAnimation();
        if(this.tracker != null) {
            this.tracker.get().logEvent("fb_banner_exposure");
        }
        StatsLogger.log(20018012L);
    }
    
    // Plays the score-increase SVGA animation once
    public final void playScoreAnimation() {
        // A new parser is built on each call, and the image view is looked up again each time;
        // imageView is final so the callback can use it.
        SVGAParser parser = new SVGAParser(this.getContext());
        final SVGAImageView imageView = this.findViewById(RId.onetoone_score_svga);
        parser.m("onetoone_advert_score_increase.svga", new SVGAParser.c() {
                @Override
                public void a(@NonNull SVGAVideoEntity entity) {
                    SvgaDrawable drawable = new SvgaDrawable(entity);
                    imageView.setImageDrawable(drawable);
                    // Play once, and keep the drawable when the view is detached instead of
                    // clearing it.
                    imageView.setLoops(1);
                    imageView.setClearsAfterDetached(false);
                    imageView.r();
                }
                
                @Override
                public void onError() {
                }
            }, null);
    }
    
    @Override
    public boolean isVisible() {
        return this.exposureCount == 0;
    }
    
    @Override
    public View getView() {
        return this;
    }
}
