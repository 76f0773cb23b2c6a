package com.vallenix.android.business.salecenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.salecenter.data.ContentDescription;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SalesViewDescription;
import com.vallenix.android.business.sales_view.group.subpage.select_teacher.SelectTeacherResult;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.core.util.Consumer;
import unnamed.JsonUtils;
import unnamed.ShareInfoApi;

/**
 * One page of a sale centre: its guide, the guide's description, the contents (SPUs) that it sells
 * and the one being bought, which the user's label choices and teacher choice change.
 */
public class ContentSPUViewModel extends ViewModel {

    /** What the server answers for a guide's description: one of the two kinds. */
    public static class Description {
        public ProductDescription productDescription;
        public ContentDescription contentDescription;
    }

    private final MutableLiveData<FullGuideCenter.SaleGuide> saleGuide = new MutableLiveData<>();
    private final MutableLiveData<SalesViewDescription> description = new MutableLiveData<>();
    private final MutableLiveData<List<SaleContent>> saleContents = new MutableLiveData<>();
    private final MutableLiveData<SaleContent> saleContent = new MutableLiveData<>();
    private String kePrefix;
    private long guideId;

    public LiveData<FullGuideCenter.SaleGuide> getSaleGuide() {
        return saleGuide;
    }

    public LiveData<SalesViewDescription> getDescription() {
        return description;
    }

    public LiveData<List<SaleContent>> getSaleContents() {
        return saleContents;
    }

    /**
     * The content being bought. The page (true) and the choice dialog (false) ask for it alike:
     * a choice in the dialog is the page's content at once.
     */
    public LiveData<SaleContent> getSaleContent(boolean forPage) {
        return saleContent;
    }

    /** Loads the guide, its description and its contents; the first content is the one bought. */
    public void load(GuideCenter.SaleGuide simpleGuide) {
        kePrefix = TextUtils.isEmpty(simpleGuide.getKePrefix()) ? "gwy" : simpleGuide.getKePrefix();
        guideId = simpleGuide.getId();
        ShareInfoApi api = ShareInfoApi.instance();
        run(api.getSaleGuide(kePrefix, guideId), saleGuide::setValue);
        run(api.getDescription(kePrefix, guideId), d -> description.setValue(
                d.productDescription != null ? d.productDescription : d.contentDescription));
        loadContents(0);
    }

    /** Loads the contents again (after a payment), keeping the same one bought. */
    public void refreshSaleContent(SaleContent content) {
        loadContents(content == null ? 0 : content.getType());
    }

    public void refresh(SaleContent content) {
        refreshSaleContent(content);
    }

    private void loadContents(int type) {
        run(ShareInfoApi.instance().listSaleContents(kePrefix, guideId), contents -> {
            saleContents.setValue(contents);
            SaleContent bought = contents.isEmpty() ? null : contents.get(0);
            for (SaleContent content : contents) {
                if (content.getType() == type) {
                    bought = content;
                }
            }
            if (bought != null) {
                saleContent.setValue(bought);
            }
        });
    }

    /**
     * Asks the server for the content with these labels chosen; once every label group has one,
     * the answer holds the chosen product.
     */
    public void chooseLabels(Collection<SPULabel> labels, boolean isChosen) {
        SaleContent current = saleContent.getValue();
        if (current == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (SPULabel label : labels) {
            ids.add(String.valueOf(label.getId()));
        }
        run(ShareInfoApi.instance().chooseContent(kePrefix, guideId, current.getType(), TextUtils.join(",", ids)),
                chosen -> {
                    chosen.itemQuantityByUser = current.itemQuantityByUser;
                    saleContent.setValue(chosen);
                });
    }

    public void selectContent(SaleContent content) {
        saleContent.setValue(content);
    }

    /** The teacher picked on the select-teacher page (request 1997) becomes the chosen product's. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1997) {
            return false;
        }
        SaleContent content = saleContent.getValue();
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("result_teacher") && content != null
                && content.getContentSPUDetail().getChosenContent() != null) {
            content.getContentSPUDetail().getChosenContent().setSelectedTeacher(
                    JsonUtils.fromJson(data.getStringExtra("result_teacher"), SelectTeacherResult.class));
            saleContent.setValue(content);
        }
        return true;
    }

    private static <T> void run(Observable<BaseRsp<T>> call, Consumer<T> onData) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<BaseRsp<T>>() {
                    @Override
                    public void onSuccess(BaseRsp<T> rsp) {
                        if (rsp.getData() != null) {
                            onData.accept(rsp.getData());
                        }
                    }
                });
    }
}
