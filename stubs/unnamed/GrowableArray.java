// Stand-in for androidx.compose.runtime.collection.MutableVector (add, remove).
package unnamed;

import java.util.Arrays;

public final class GrowableArray {
    public Object[] content;
    public int size;

    /**
     * Size starts at 0, so preset content is not counted; Compose's MutableVector also takes a
     * size.
     */
    public GrowableArray(Object[] content) { this.content = content; }

    public void add(Object item) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }
}
