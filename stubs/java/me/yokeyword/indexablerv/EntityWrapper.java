// Stand-in for IndexableLayout (me.yokeyword.indexablerv.EntityWrapper): an entry with its index letter.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {

    private final String index;
    private final T data;

    EntityWrapper(String index, T data) {
        this.index = index;
        this.data = data;
    }

    public String getIndex() {
        return index;
    }

    public T getData() {
        return data;
    }
}
