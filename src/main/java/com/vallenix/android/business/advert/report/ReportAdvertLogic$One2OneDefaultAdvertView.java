/*
 * Default advert row of fixed size that inflates its layout into itself. It reports itself visible
 * only until its first exposure. Each onExposed call bumps a counter and logs a stats event. It
 * also logs an analytics event when a tracker provider has been assigned.
 */
package com.vallenix.android.business.advert.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.Provider;
import unnamed.RLayout;
import unnamed.StatsLogger;
import unnamed.ViewWrapper;

public class ReportAdvertLogic$One2OneDefaultAdvertView extends LinearLayout implements ViewWrapper {
    public Provider<Analytics> tracker;
    /**
     * Number of onExposed calls made so far; isVisible is true only while it is zero.
     */
    public int exposureCount;

    public ReportAdvertLogic$One2OneDefaultAdvertView(Context context)  {
        this(context,
            ((AttributeSet)null));
    }
    
    public ReportAdvertLogic$One2OneDefaultAdvertView(Context context, AttributeSet attrs)  {
        this(context, attrs, 0);
    }
    
    public ReportAdvertLogic$One2OneDefaultAdvertView(Context context, AttributeSet attrs, int defStyleAttr)  {
        super(context, attrs, defStyleAttr);
        this.exposureCount = 0;
        LayoutInflater.from(context).inflate(RLayout.onetoone_advert_default_view, this, true);
    }
    
    @Override
    public int getSize() {
        // 25 dp, converted by DensityUtils.
        return DensityUtils.dp(25f);
    }
    
    @Override
    public void onExposed() {
        ++this.exposureCount;
        StatsLogger.log(20018016L);
        // The constructors never set the tracker, so analytics logging is skipped until a caller
        // assigns the public field.
        if(this.tracker != null) {
            this.tracker.get().logEvent("fb_banner_exposure");
        }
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
