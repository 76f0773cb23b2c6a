/*
 * Holds the selection state for UbbView: whether selection is allowed, whether a selection is
 * shown, which handle is being dragged, and the selected index range. startSelect opens a
 * selection at a touch point; then onTouch hit-tests the two handles on down, feeds moves into
 * updateSelection, and on up either reports the range to a listener or drops it. updateSelection
 * keeps start below end by swapping the range and the dragged handle when one handle crosses the
 * other. Touch positions become content coordinates by subtracting the view's padding before any
 * index lookup.
 */
package com.vallenix.android.ubb;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.DocumentRender;
import unnamed.SelectInfo;
import unnamed.SelectionHelper;

// 集中维护UbbView文本选择控制的逻辑
public class TextSelector {

    /**
     * Handle being dragged; NONE means no handle is held.
     */
    static final int SELECTION_NONE = 0;
    //左指针
    static final int SELECTION_LEFT = 1;
    //右指针
    static final int SELECTION_RIGHT = 2;

    /**
     * True while a selection is shown; startSelect sets it only when given a listener.
     */
    public boolean selecting;
    public int state = SELECTION_NONE;
    public boolean selectable;
    /**
     * Replaced as a whole by startSelect and setSelectInfo, so callers holding an old reference do
     * not see later selections.
     */
    public SelectInfo selectInfo = new SelectInfo();

    public TextSelector() {
    }

    public int getState() {
        return state;
    }

    public SelectInfo getSelectInfo() {
        return selectInfo;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isSelecting() {
        return selecting;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSelectInfo(SelectInfo selectInfo) {
        this.selectInfo = selectInfo;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
    }

    /**
     * The same SelectInfo object ends up shared by both selectors, so changes through one show in
     * the other; a null source leaves this one unchanged.
     */
    public void copyFrom(TextSelector other) {
        if (other != null) {
            this.setState(other.state);
            this.setSelectable(other.selectable);
            this.setSelecting(other.selecting);
            this.setSelectInfo(other.selectInfo);
        }
    }

    // 选中拖动手势
    public final void updateSelection(DocumentRender render, int indexX, int indexY) {
        // An index of -1 means no text under the point, and the move is ignored.
        int dragIndex = render.getIndexAt(indexX, indexY);
        if (dragIndex == -1) {
            return;
        }
        SelectInfo innerSelectInfo = getSelectInfo();
        if (state == SELECTION_LEFT) {
            // Example: start 3, end 8, drag to 10 gives start 8, end 10, and the right handle now
            // follows the finger.
            if (dragIndex > innerSelectInfo.end) {
                //当前拖动位置在右指针的后面，将右指针设置为当前拖动位置，左指针设置为原先右指针的位置
                innerSelectInfo.start = innerSelectInfo.end;
                innerSelectInfo.end = dragIndex;
                state = SELECTION_RIGHT;
            } else if (dragIndex < innerSelectInfo.end) {
                innerSelectInfo.start = dragIndex;
            } else {
                //挤在一起了，避免刷新看不到，至少宽度为1
                innerSelectInfo.start = innerSelectInfo.end - 1;
            }
        } else if (state == SELECTION_RIGHT) {
            // Mirror of the left case: start 3, end 8, drag to 1 gives start 1, end 3, and the
            // left handle takes over.
            if (dragIndex < innerSelectInfo.start) {
                //反向，将原先的左指针位置置为右指针，拖动的位置为左指针
                innerSelectInfo.end = innerSelectInfo.start;
                innerSelectInfo.start = dragIndex;
                state = SELECTION_LEFT;
            } else if (dragIndex > innerSelectInfo.start) {
                innerSelectInfo.end = dragIndex;
            } else {
                //挤在一起了，避免刷新看不到，至少宽度为1
                innerSelectInfo.end = innerSelectInfo.start + 1;
            }
        } else if (state == SELECTION_NONE) {
            // With no handle held, an existing range is only grown past its end here; a drag
            // before start only switches to the left handle, and the next move applies it.
            if (innerSelectInfo.isEmpty()) {
                return;
            }
            if (dragIndex > innerSelectInfo.end) {
                //只处理向右扩展，向左拖动的情况放到左手柄刷新中进行处理（点击右手柄选中的文字，向左拖可以缩短选中区域）
                innerSelectInfo.end = dragIndex;
                state = SELECTION_RIGHT;
            } else if (dragIndex < innerSelectInfo.start) {
                //向左拖动选中的位置向前延展
                state = SELECTION_LEFT;
            }
        }
    }

    /**
     * 返回false表示没有处理这块区域的Touch，可以向下传递
     */
    public boolean onTouch(MotionEvent event, UbbView view, DocumentRender render, ViewGroup scrollView,
            UbbView.SelectionListener delegate) {

        // Returns true only when a handle is hit on down or a handle drag is in progress on move.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int indexX = toIndexX(view, (int) event.getX());
                int indexY = toIndexY(view, (int) event.getY());

                //根据点击的index和手柄范围来看点的是不是手柄
                if (isSelecting()) {
                    if (delegate != null) {
                        delegate.onSelectStart(view);
                    }
                    // Rects of the first and last selected characters give the areas where the two
                    // handles are drawn.
                    List<Rect> selectLeftInfo = render.getRects(selectInfo.start, selectInfo.start + 1);
                    List<Rect> selectRightInfo = render.getRects(selectInfo.end - 1, selectInfo.end);
                    state = SelectionHelper.hitTestHandle(selectLeftInfo, selectRightInfo, indexX, indexY);

                    // Returning true lets the view claim the down, so the rest of the gesture
                    // reaches it.
                    if (state != SELECTION_NONE) {
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!isSelecting()) {
                    break;
                }

                int indexX = toIndexX(view, event.getX());
                int indexY = toIndexY(view, event.getY());

                updateSelection(render, indexX, indexY);

                if (state != SELECTION_NONE) {
                    view.postInvalidate();
                    if (scrollView != null) {
                        // Stops the enclosing scroll container from taking the gesture while a
                        // handle is dragged.
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Up always ends any handle drag, whatever happens to the range.
                state = SELECTION_NONE;
                // Without a listener there is no one to report to, so the range is cleared along
                // with the selecting flag.
                if (!isSelecting() || delegate == null) {
                    setSelecting(false);
                    getSelectInfo().clear();
                    break;
                }
                delegate.onSelect(view, getSelectInfo(), SelectionHelper.getRectsOnScreen(view, render, getSelectInfo().start, getSelectInfo().end));
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                state = SELECTION_NONE;
                break;
            }
        }
        return false;
    }

    // 启动选中状态
    public boolean startSelect(MotionEvent event, UbbView view, DocumentRender render, UbbView.SelectionListener delegate) {
        // A selection already shown is kept and false is returned; an empty range at the point
        // also gives false.
        if (!isSelectable()) {
            return false;
        }

        int indexX = toIndexX(view, event.getX());
        int indexY = toIndexY(view, event.getY());

        if (isSelecting()) {
            return false;
        }

        selectInfo = render.getSelectInfoAt(indexX, indexY);
        if (selectInfo.isEmpty()) {
            return false;
        }

        // Without a listener the new range is stored and true is returned, but selecting stays
        // false.
        if (null != delegate) {
            MarkInfo markInfo = render.getMarkAt(indexX, indexY);
            if (markInfo == null) {
                delegate.onSelect(view, selectInfo, view.getSelectRectOnScreen());
            } else {
                delegate.onMarkClick(view, markInfo,
                        SelectionHelper.getRectsOnScreen(view, render, markInfo.startIndex, markInfo.endIndex));
            }
            setSelecting(true);
            view.postInvalidate();
        }

        return true;
    }

    /**
     * Truncates toward zero after removing left padding, so x 35.7 with padding 10 gives 25.
     */
    public static int toIndexX(View v, float eventX) {
        return (int) (eventX - v.getPaddingLeft());
    }

    public static int toIndexY(View v, float eventY) {
        return (int) (eventY - v.getPaddingTop());
    }
}
