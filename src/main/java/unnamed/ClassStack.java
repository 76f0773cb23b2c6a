/*
 * Forms a linked chain of classes under resolution, each node pointing to its parent, so a
 * resolver can detect a type referring back to a class still on the chain. child pushes a node,
 * findSelfReference walks from this node to the root comparing Class objects by identity, and
 * addSelfReference collects ResolvedRecursiveType placeholders that resolveSelfReferences later
 * points at the finished JavaType.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ResolvedRecursiveType;

import java.util.ArrayList;

/**
 * 用于跟踪类型解析中的类栈，并通过 {@link ResolvedRecursiveType} 处理递归的自引用
 */
public final class ClassStack {
    /**
     * 当前的类
     */
    public final Class<?> currentClass;

    /**
     * Created on the first addSelfReference and stays null when nothing refers back, which
     * resolveSelfReferences and toString both handle.
     */
    public ArrayList<ResolvedRecursiveType> selfReferences;

    /**
     * Null for the root node, which the one-argument constructor creates.
     */
    public final ClassStack parent;
    public ClassStack(Class<?> rootType) {
        this(null, rootType);
    }
    public ClassStack(ClassStack parent, Class<?> cls) {
        this.parent = parent;
        this.currentClass = cls;
    }
    public ClassStack child(Class<?> subtype) {
        return new ClassStack(this, subtype);
    }

    public void addSelfReference(ResolvedRecursiveType ref) {
        if (this.selfReferences == null) {
            this.selfReferences = new ArrayList<ResolvedRecursiveType>();
        }
        this.selfReferences.add(ref);
    }

    /**
     * Method called to find if have processing cls in the stack
     *
     * @param cls Class to look for
     *
     * @return {@link ClassStack} 该类被发现，如果未找到则为空
     */
    public ClassStack findSelfReference(Class<?> cls) {
        ClassStack curr = this;
        do {
            if (curr.currentClass == cls) {
                return curr;
            }
            curr = curr.parent;
        } while (curr != null);
        return null;
    }
    public void resolveSelfReferences(JavaType resolved)
    {
        if (selfReferences != null) {
            for (ResolvedRecursiveType ref : selfReferences) {
                ref.setReference(resolved);
            }
        }
    }
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("[ClassStack (self-refs: ")
                .append((selfReferences == null) ? "0" : String.valueOf(selfReferences.size()))
                .append(')');
        for (ClassStack curr = this; curr != null; curr = curr.parent) {
            sb.append(' ').append(curr.currentClass.getName());
        }
        sb.append(']');
        return sb.toString();
    }
}
