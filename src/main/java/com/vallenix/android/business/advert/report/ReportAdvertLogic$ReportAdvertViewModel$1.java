/*
 * API observer that, on success, passes the received advert info to the view model's
 * advertLiveData through setValue, which LiveData requires on the main thread.
 */
package com.vallenix.android.business.advert.report;

import com.vallenix.android.retrofit.observer.ApiObserverNew;

import unnamed.ReportAdvertViewModel;

class ReportAdvertLogic$ReportAdvertViewModel$1 extends ApiObserverNew<ReportAdvertLogic$AdvertInfo> {
    public ReportAdvertViewModel viewModel;
    
    @Override
    public void onSuccess(ReportAdvertLogic$AdvertInfo info) {
        this.viewModel.advertLiveData.setValue(info);
    }
}
