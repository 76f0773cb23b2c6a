/*
 * Image advert row that inflates its layout into itself and reports a size of 35 dp. It tracks
 * exposure with a flag rather than a counter. Stats and analytics events fire only on the first
 * onExposed call, and the view stops reporting itself visible after that call.
 */
package com.vallenix.android.business.advert.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.Provider;
import unnamed.RLayout;
import unnamed.StatsLogger;
import unnamed.ViewWrapper;

public class ReportAdvertLogic$One2OneImageAdvertView extends LinearLayout implements ViewWrapper {
    public Provider<Analytics> tracker;
    public boolean exposed;
    
    public ReportAdvertLogic$One2OneImageAdvertView(Context context)  {
        this(context, ((AttributeSet)null));
    }
    
    public ReportAdvertLogic$One2OneImageAdvertView(Context context, @Nullable AttributeSet attrs)  {
        this(context, attrs, 0);
    }
    
    public ReportAdvertLogic$One2OneImageAdvertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)  {
        super(context, attrs, defStyleAttr);
        this.exposed = false;
        LayoutInflater.from(context).inflate(RLayout.onetoone_advert_image, this, true);
    }
    
    @Override
    public int getSize() {
        return DensityUtils.dp(35f);
    }
    
    @Override
    public void onExposed() {
        // Only the first exposure is reported
        if(!this.exposed) {
            StatsLogger.log(20017071L);
            if(this.tracker != null) {
                this.tracker.get().logEvent("fb_banner_exposure");
            }
        }
        // The flag is set unconditionally after the check, so a second call finds it true and logs
        // nothing.
        this.exposed = true;
    }
    
    @Override
    public boolean isVisible() {
        // Same as !exposed: true only before the first onExposed call.
        return this.exposed ? false : true;
    }
    
    @Override
    public View getView() {
        return this;
    }
}
