// Stand-in for IndexableLayout (me.yokeyword.indexablerv.IndexableAdapter): the entries of an IndexableLayout.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Gives the view holders of the letter titles and of the entries.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> datas;
    private IndexCallback<T> callback;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * The entries to show; once they are filed by letter, the callback gets them in list order.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = datas;
        this.callback = callback;
        if (layout != null) {
            layout.rebuild();
        }
    }

    List<T> getDatas() {
        return datas;
    }

    IndexCallback<T> getCallback() {
        return callback;
    }

    void setLayout(IndexableLayout layout) {
        this.layout = layout;
    }

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }
}
