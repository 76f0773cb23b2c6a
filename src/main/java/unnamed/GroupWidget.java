/*
 * A constraint widget that owns a list of child widgets and forwards its own v0 and z0 calls to
 * them. addChild calls removeChild on the GroupWidget returned by the widget's M(), then passes
 * this group to g1. z0 runs on the group first and then on each child in list order.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class GroupWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> mChildren = new ArrayList<ConstraintWidget>();

    public void addChild(ConstraintWidget widget) {
        mChildren.add(widget);
        // The old parent's removeChild also calls v0 on the widget, which clears that widget's
        // children if it is itself a group.
        if (widget.M() != null) {
            ((GroupWidget) widget.M()).removeChild(widget);
        }
        widget.g1(this);
    }

    public void removeChild(ConstraintWidget widget) {
        mChildren.remove(widget);
        widget.v0();
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return mChildren;
    }

    @Override
    public void v0() {
        mChildren.clear();
        super.v0();
    }

    @Override
    public void z0(x10 system) {
        super.z0(system);
        int count = mChildren.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = mChildren.get(i);
            widget.z0(system);
        }
    }

    public void refreshChildren() {
        // mChildren is public and can be set to null, in which case the refresh returns early.
        if (mChildren == null) {
            return;
        }
        int count = mChildren.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = mChildren.get(i);
            if (widget instanceof GroupWidget) {
                ((GroupWidget) widget).refreshChildren();
            }
        }
    }

    public void clearChildren() {
        mChildren.clear();
    }
}
