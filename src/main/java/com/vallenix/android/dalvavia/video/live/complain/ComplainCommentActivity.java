/*
 * Comment report screen: its request-parameter fields back the base activity's abstract getters,
 * and it loads the reasons for the given type, unwrapping the response before the base renders it.
 */
package com.vallenix.android.dalvavia.video.live.complain;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.ComplainApi;
import io.reactivex.Observable;

/**
 * @Dec: 评论举报弹窗
 **/
@Route(value = "/ke/complain/comment")
public class ComplainCommentActivity extends BaseComplainActivity {

    @RequestParam()
    String comment;

    @RequestParam()
    String id;

    @RequestParam()
    int type;

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Observable<List<String>> loadTags() {
        return ComplainApi.get().getReasons(type)
                .map(ComplainCommentActivity::extractData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced on every version except Android 8.0 (API 26), where the orientation
        // is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Data passes through only for code 1. Any other code throws, e.g. code 0 gives "Error
     * response code:0", so the Observable errors and the base activity shows a failure toast and
     * closes.
     */
    public static List extractData(BaseRsp rsp) throws Exception {
        if (rsp.getCode() == 1) {
            return (List) rsp.getData();
        }

        throw new Exception("Error response code:" + rsp.getCode());
    }
}
