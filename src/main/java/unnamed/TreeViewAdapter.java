/*
 * A ListView adapter that shows the currently visible nodes of a tree held by treeStateManager.
 * Each position indexes that visible list, the view type is the node's level, and clicks on an
 * optional clickable view expand or collapse the node. Subclasses supply createView, bindView and
 * getItemViewId. treeStateManager, context, observers and viewTypeCount are not set in this class,
 * so they must be assigned before use. Data-set observers are registered both here and with the
 * state manager, so expand and collapse changes can reach the list.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.vallenix.android.treeview.TreeStateManager;

import java.util.Set;

public abstract class TreeViewAdapter<T> extends BaseAdapter implements ListAdapter {

    public TreeStateManager<T> treeStateManager;

    /**
     * getItemViewType returns the node level, and ListView needs view types in [0, count), so this
     * must exceed the deepest level.
     */
    public int viewTypeCount;

    public Context context;

    /**
     * A local record of the registered observers; it must be non-null before
     * registerDataSetObserver is called.
     */
    public transient Set<DataSetObserver> observers;


    public void toggleNode(T node) {
        TreeNodeInfo<T> nodeInfo = treeStateManager.getNodeInfo(node);
        // Non-expandable nodes are ignored. An expanded node has its children collapsed; otherwise
        // expandDirectChildren is called.
        if (!nodeInfo.isExpandable()) {
            return;
        }
        if (nodeInfo.isExpanded()) {
            treeStateManager.collapseChildren(node);
        } else {
            treeStateManager.expandDirectChildren(node);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TreeNodeInfo<T> nodeInfo = getNodeInfoAt(position);
        // A recycled view is reused only if its id matches getItemViewId. Otherwise a fresh view
        // is created for the node's level and stamped with that id.
        if (convertView == null || convertView.getId() != getItemViewId()) {
            convertView = createView(context, parent, nodeInfo.getLevel());
            convertView.setId(getItemViewId());
        }
        bindView(convertView, nodeInfo.getValue(), nodeInfo.getLevel(), nodeInfo.isExpandable(), nodeInfo.isExpanded());
        View clickableView = getClickableView();
        if (clickableView != null) {
            // A new listener is attached on every bind and captures this position's node info, so
            // a recycled view toggles the node it shows now.
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNodeClicked(nodeInfo);
                }
            });
        }
        return convertView;
    }

    public void onNodeClicked(TreeNodeInfo<T> nodeInfo) {
        if (nodeInfo.isExpandable()) {
            toggleNode(nodeInfo.getValue());
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        // Registering with the state manager as well lets its expand and collapse changes notify
        // the list directly.
        treeStateManager.registerDataSetObserver(observer);
        this.observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        treeStateManager.unregisterDataSetObserver(observer);
        this.observers.remove(observer);
    }

    public abstract View bindView(View view, T item, int level, boolean isExpandable, boolean isExpanded);

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    public abstract int getItemViewId();

    public View getClickableView() {
        return null;
    }

    public T getItemAt(int position) {
        // Positions map one-to-one onto the state manager's visible list, so collapsed descendants
        // take no positions.
        return treeStateManager.getVisibleList().get(position);
    }

    public TreeNodeInfo<T> getNodeInfoAt(int position) {
        return treeStateManager.getNodeInfo(getItemAt(position));
    }

    @Override
    public int getCount() {
        return treeStateManager.getVisibleCount();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public int getItemViewType(int position) {
        TreeNodeInfo<T> nodeInfo = getNodeInfoAt(position);
        // The level is the view type, so nodes at different depths are recycled separately.
        return nodeInfo.getLevel();
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public abstract View createView(Context context, ViewGroup parent, int viewType);

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
