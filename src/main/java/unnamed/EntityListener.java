/*
 * Callback pair for entities being added to or removed from something.
 */
package unnamed;

/**
 * 监听entity的添加和删除
 */
public interface EntityListener {
    void entityAdded(Entity2 entity2);

    void entityRemoved(Entity2 entity2);
}
