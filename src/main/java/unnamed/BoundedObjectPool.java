/*
 * A fixed-capacity LIFO pool. release pushes onto the top of the array and acquire pops the most
 * recently released element, so only the first size slots are ever filled.
 */
package unnamed;

import androidx.annotation.NonNull;

public class BoundedObjectPool<T> implements ObjectPool2<T> {
  public final Object[] items;
  public int size;
  public BoundedObjectPool(int maximumPoolSize) {
    if (maximumPoolSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    }
    items = new Object[maximumPoolSize];
  }

  @Override
  public boolean release(@NonNull T element) {
    // The duplicate check compares identity (==) over the filled slots only. Releasing the same
    // instance twice throws, and each release costs a linear scan.
    if (isInPool(element)) {
      throw new IllegalStateException("Already in the pool!");
    }
    if (size < items.length) {
      items[size] = element;
      size++;
      return true;
    }
    // When the pool is full the element is not stored and the caller gets false.
    return false;
  }

  @Override
  public T acquire() {
    if (size > 0) {
      final int lastPooledIndex = size - 1;
      @SuppressWarnings("unchecked") T result = (T) items[lastPooledIndex];
      // Clearing the slot drops the pool's reference to the object it hands out.
      items[lastPooledIndex] = null;
      size--;
      return result;
    }
    // An empty pool returns null, so callers must create a new instance themselves.
    return null;
  }

  public final boolean isInPool(@NonNull T instance) {
    for (int i = 0; i < size; i++) {
      if (items[i] == instance) {
        return true;
      }
    }
    return false;
  }
}
