/*
 * Builds a route request for an article's detail page and opens it through the shared Router,
 * passing fields of the article as request parameters.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.moment.bean.Article;

import java.util.Locale;

public class ArticleRouter {
    public static void openArticleDetail(Context context, Article article) {
        String articleFormatPath = "/moment/article/detail/%s";
        // The path embeds the article id; actionEnable is true only when the prime lecture id is
        // 0, so an article tied to a lecture gets false.
        RouteRequest request = new RouteRequest.Builder()
                .path(String.format(Locale.getDefault(), articleFormatPath, article.getId()))
                .addParam("source", "member_article_native_list")
                .addParam("articleExtendInfo", article.getExtendInfo())
                .addParam("primeLectureId", article.getPrimeLectureId())
                .addParam("memberType", article.getLocalMemberType())
                .addParam("displayLoc", article.getLocalDisplayLoc())
                .addParam("actionEnable", article.getPrimeLectureId() == 0).build();
        Router.getInstance().open(context, request);
    }
}
