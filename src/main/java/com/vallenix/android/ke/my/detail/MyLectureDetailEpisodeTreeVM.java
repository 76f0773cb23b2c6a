/*
 * Pages a lecture's episode tree from the server, keyed by an item offset, and keeps the loaded
 * nodes in the paging list it inherits. loadPage calls requestEpisodeNodes, which picks the
 * part-refund or the regular endpoint by useNodeApi and sends the filter tags joined by commas;
 * the first page also sets totalCount. selectEpisode searches each loaded node's subtree for an
 * episode, with findEpisodeNode recording the path in pathNodes, and expands collapsed ancestors
 * by inserting their children into the list. loadAllEpisodes and queryEpisodeNodes block the
 * subscribing thread until each page arrives.
 */
package com.vallenix.android.ke.my.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.ke.data.EpisodeNodes;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;

import unnamed.ApiClient;
import unnamed.CollectionUtils2;
import io.reactivex.Observable;
import unnamed.TreeNodeUtils;
import unnamed.LiveValue;
import unnamed.TreeNode;
import unnamed.CollectionUtils;
import unnamed.StringUtils;

public class MyLectureDetailEpisodeTreeVM extends PagingViewModel<TreeNode<EpisodeNode>, Integer> {

    public final String kePrefix;
    public final long lectureId;
    public final long classId;

    /**
     * Selects the part-refund endpoint in requestEpisodeNodes. In queryEpisodeNodes it makes the
     * call pass keCourseId and null as the third and fourth arguments, instead of classId and
     * keCourseId.
     */
    public final boolean useNodeApi;
    /**
     * 选中的episode所在路径上的节点
     */
    public List<TreeNode<EpisodeNode>> pathNodes;

    /**
     * Set only on an INIT load, from the response's episode count rather than from the size of the
     * loaded list.
     */
    public final LiveValue<Integer> totalCount = new LiveValue<>();

    /**
     * joinFilterTags turns these into the request's filter parameter; setFilterTags replaces the
     * list, and the change takes effect on the next request.
     */
    public List<String> filterTags = new ArrayList<>();

    public MyLectureDetailEpisodeTreeVM(String kePrefix, long lectureId, long classId, boolean useNodeApi) {
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
        this.classId = classId;
        this.useNodeApi = useNodeApi;
    }

    @NonNull
    @Override
    public Integer getInitialKey() {
        //首次加载从0开始
        return 0;
    }

    @NonNull
    @Override
    public Integer computeNextKey(@NonNull Integer page, @Nullable List<TreeNode<EpisodeNode>> currentList) {
        // The key is an item offset, not a page number: key 0 with 20 nodes loaded gives 20, and a
        // null list leaves the key unchanged.
        return currentList != null ? page + currentList.size() : page;
    }

    @Override
    public void loadPage(@NonNull LoadType type, @NonNull Integer page,
                         int pageSize, @NonNull PagingViewModel.LoadCallback<TreeNode<EpisodeNode>> callback) {
        // The response nodes are turned into tree nodes by TreeNodeUtils.fromNodes. A failure goes
        // through the base observer's onFailed before the paging callback receives the error.
        requestEpisodeNodes(page, pageSize)
                .subscribe(new BaseObserver<BaseRsp<EpisodeNodes>>() {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<EpisodeNodes> rsp) {
                        List<EpisodeNode> nodes = rsp.getData().getEpisodeNodes();
                        if (type == LoadType.INIT) {
                            totalCount.setValue(rsp.getData().getEpisodeCount());
                        }
                        List<TreeNode<EpisodeNode>> list =
                                TreeNodeUtils.fromNodes(nodes, 0, null);
                        callback.onSuccess2(list);
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        callback.onError2(e);
                    }
                });
    }

    public List<EpisodeNode> queryEpisodeNodes(String ke, long lectureId, long classId, long keCourseId,
                                               String filter, int cursor,
                                               int pageSize) {
        // Blocks the calling thread until the first response arrives and returns only its node
        // list.
        if (useNodeApi) {
            return ApiClient.getApi()
                    .listEpisodeNodes(ke, lectureId, keCourseId, null, filter, cursor, pageSize)
                    .map(rsp -> rsp.getData().getEpisodeNodes())
                    .blockingFirst();
        } else {
            return ApiClient.getApi()
                    .listEpisodeNodes(ke, lectureId, classId, keCourseId, filter, cursor, pageSize)
                    .map(rsp -> rsp.getData().getEpisodeNodes())
                    .blockingFirst();
        }

    }

    /**
     * Filter tags are sent as one comma-joined string, or null when there are none. A partly
     * refunded lecture's nodes (useNodeApi) come from the part-refund call.
     */
    public Observable<BaseRsp<EpisodeNodes>> requestEpisodeNodes(int cursor, int pageSize) {
        if (useNodeApi) {
            return ApiClient.getApi()
                    .getPartRefundEpisodeNodes(kePrefix, lectureId, classId, joinFilterTags(), cursor, pageSize);
        } else {
            // The regular call sends 0 as the fourth argument, the position where
            // queryEpisodeNodes sends keCourseId.
            return ApiClient.getApi()
                    .listEpisodeNodes(kePrefix, lectureId, classId, 0L, joinFilterTags(), cursor, pageSize);
        }
    }

    public void updateEpisodeWatch(long episodeId, EpisodeWatch watch) {
        // Does nothing on an empty list or an id not found among the loaded items. Otherwise it
        // sets the watch on the node's episode and passes the node back to replaceItem at the same
        // index.
        if (CollectionUtils.isEmpty(getDataList())) {
            return;
        }
        int index = indexOfEpisodeById(episodeId);
        if (index >= 0) {
            TreeNode<EpisodeNode> treeNode = getDataList().get(index);
            Episode episode = treeNode.getData().getEpisode();
            episode.setEpisodeWatch(watch);
            treeNode.getData().setEpisode(episode);
            replaceItem(index, treeNode);
        }
    }

    /**
     * 是否可以选中episode,高亮显示
     *
     * @param episodeId
     */
    public boolean selectEpisode(long episodeId) {
        // Searches each loaded node's subtree in turn. On a match, collapsed path nodes are
        // expanded and their children inserted right after each of them, then true is returned.
        List<TreeNode<EpisodeNode>> treeNodes =
                getDataList();
        if (CollectionUtils.isEmpty(treeNodes)) {
            return false;
        }
        for (int i = 0; i < treeNodes.size(); i++) {
            TreeNode<EpisodeNode> treeNode = treeNodes.get(i);
            // pathNodes is reset for every loaded node, so after a match it only holds the nodes
            // on the way from that node down to the episode.
            if (null == pathNodes) {
                pathNodes = new ArrayList<>();
            } else {
                pathNodes.clear();
            }
            Episode episode = findEpisodeNode(treeNode, episodeId);
            // A non-null episode with a non-empty path means the episode lies inside this loaded
            // node's subtree.
            if (null != episode && !CollectionUtils.isEmpty(pathNodes)) {
                for (TreeNode<EpisodeNode> pathNode : pathNodes) {
                    //在路径中的节点,如果他可以折叠,并且没有展开,我们就需要展开
                    if (pathNode.hasChildren() && !pathNode.isExpanded()) {
                        // Each collapsed ancestor on the path is marked expanded and its children
                        // are inserted right after it. The next ancestor's index is looked up
                        // after that insert, so it is found at its new position; nodes already
                        // expanded insert nothing.
                        pathNode.setExpanded(true);
                        //加载完之后是要插入可以折叠的下面,索引应该是这个节点的索引之后
                        insertList(indexOfNode(pathNode) + 1, pathNode.getChildren(), this.getNextKey());
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 找到当前需要选中的episode
     *
     * @param treeNode
     */
    public final Episode findEpisodeNode(TreeNode<EpisodeNode> treeNode, long episodeId) {
        // Requires pathNodes to be non-null, as selectEpisode ensures. The node is pushed first
        // and popped on every return of null, so on success pathNodes holds the chain from the
        // starting node down to the matched node.
        pathNodes.add(treeNode);
        // Only nodes of type 3 are compared by episode id, and their children are not searched.
        if (treeNode.getData().getNodeType() == 3) {
            Episode episode = treeNode.getData().getEpisode();
            if (null != episode && episode.getId() == episodeId) {
                return episode;
            } else {
                pathNodes.remove(pathNodes.size() - 1);
                return null;
            }
        } else {
            // Any other node recurses into its children in order and stops at the first match.
            if (treeNode.hasChildren()) {
                List<TreeNode<EpisodeNode>> children = treeNode.getChildren();
                for (TreeNode<EpisodeNode> child : children) {
                    Episode episode = findEpisodeNode(child, episodeId);
                    if (null != episode) {
                        return episode;
                    }
                }
            }
        }
        pathNodes.remove(pathNodes.size() - 1);
        return null;
    }

    /**
     * Scans only the given list without descending into children, and returns the first type-3
     * node whose episode id matches, or null.
     */
    public TreeNode<EpisodeNode> findEpisodeNodeIn(long episodeId, List<TreeNode<EpisodeNode>> treeNodes) {
        if (CollectionUtils.isEmpty(treeNodes)) {
            return null;
        }
        for (int i = 0; i < treeNodes.size(); i++) {
            TreeNode<EpisodeNode> treeNode = treeNodes.get(i);
            if (treeNode.getData().getNodeType() == 3) {
                Episode episode = treeNode.getData().getEpisode();
                if (null != episode && episode.getId() == episodeId) {
                    return treeNode;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as findEpisodeNodeIn, but returns the position, or -1 for an empty list or no
     * match.
     */
    public int indexOfEpisode(long episodeId, List<TreeNode<EpisodeNode>> treeNodes) {
        if (CollectionUtils.isEmpty(treeNodes)) {
            return -1;
        }
        for (int i = 0; i < treeNodes.size(); i++) {
            TreeNode<EpisodeNode> treeNode = treeNodes.get(i);
            if (treeNode.getData().getNodeType() == 3) {
                Episode episode = treeNode.getData().getEpisode();
                if (null != episode && episode.getId() == episodeId) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int indexOfEpisodeById(long episodeId) {
        return indexOfEpisode(episodeId, getDataList());
    }

    /**
     * Matches by reference, so an equal but distinct node object yields -1.
     */
    public int indexOfNode(TreeNode<EpisodeNode> node) {
        List<TreeNode<EpisodeNode>> treeNodes = getDataList();
        if (CollectionUtils.isEmpty(treeNodes)) {
            return -1;
        }
        for (int i = 0; i < treeNodes.size(); i++) {
            TreeNode<EpisodeNode> temp = treeNodes.get(i);
            if (node == temp) {
                return i;
            }
        }
        return -1;
    }

    public LiveValue<Integer> getTotalCount() {
        return totalCount;
    }

    // 从startOffset开始每次请求20条,直到某页不足20条为止,合并所有结果
    public Maybe<List<EpisodeNode>> loadAllEpisodes(String prefix, long lectureId, long classId, long chooseKeCourseId, String tag, int startOffset) {
        // Example with startOffset 0 and 45 episodes: offsets 0, 20 and 40 are fetched, and the
        // third page has 5 items, so takeUntil emits it and completes. reduce appends every page
        // into the first page's list, mutating it. With exactly 40 episodes, a third, empty page
        // ends the loop.
        return Observable.range(0, Integer.MAX_VALUE)
                .map(page -> {
                    return queryEpisodeNodes(prefix, lectureId, classId, chooseKeCourseId, tag, startOffset + page * 20, 20);
                })
                .takeUntil(listRspData -> {
                    return listRspData.size() < 20;
                })
                .reduce((episodes, episodes2) -> {
                    episodes.addAll(episodes2);
                    return episodes;
                });
    }

    public List<String> getFilterTags() {
        return filterTags;
    }

    public void setFilterTags(List<String> filterTags) {
        this.filterTags = filterTags;
    }

    /**
     * Returns null rather than an empty string when there are no tags; for example, ["a", "b"]
     * gives "a,b".
     */
    public String joinFilterTags() {
        if (CollectionUtils2.isEmpty(filterTags)) {
            return null;
        }
        return StringUtils.join(filterTags, ",");
    }
}
