// Stand-in for IndexableLayout (me.yokeyword.indexablerv.IndexableLayout): a list grouped by index letter.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.icu.text.AlphabeticIndex;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Shows the header rows, then the adapter's entries filed under the first letter of their index
 * field (the pinyin initial for Chinese, "#" for anything else), each letter under a title row. A
 * bar of the letters at the right jumps to a letter when tapped.
 */
public class IndexableLayout extends FrameLayout {

    /** Entries of one letter keep their given order. */
    public static final int MODE_FAST = 0;
    /** Entries of one letter are sorted by their whole index field. */
    public static final int MODE_ALL_LETTERS = 1;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final List<IndexableHeaderAdapter<?>> headers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private IndexableAdapter<?> adapter;
    private int compareMode = MODE_FAST;
    private AlphabeticIndex.ImmutableIndex<String> alphabet;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        recyclerView.setAdapter(new RowAdapter());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setLayout(this);
        rebuild();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> header) {
        headers.add(header);
        rebuild();
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    /**
     * Files the adapter's entries again and lays out all rows.
     */
    void rebuild() {
        // Entries are filed and the callback is called right here, on the thread that calls
        // setDatas, setAdapter, addHeaderAdapter or setCompareMode, before that call returns; the
        // library instead sorts on a worker thread and hands the result to the callback later on
        // the main thread.
        rows.clear();
        List<String> letters = new ArrayList<>();
        for (IndexableHeaderAdapter<?> header : headers) {
            letters.add(header.getIndex());
            if (header.getIndexTitle() != null) {
                rows.add(new Row(TYPE_TITLE, null, header.getIndexTitle(), header.getIndex()));
            }
            for (Object item : header.getDatas()) {
                rows.add(new Row(header.getItemViewType(), header, item, header.getIndex()));
            }
        }
        if (adapter != null && adapter.getDatas() != null) {
            fileEntries(adapter, letters);
        }
        buildIndexBar(letters);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private <T extends IndexableEntity> void fileEntries(IndexableAdapter<T> adapter, List<String> letters) {
        List<EntityWrapper<T>> wrappers = new ArrayList<>();
        for (T entity : adapter.getDatas()) {
            wrappers.add(new EntityWrapper<>(letterOf(entity.getFieldIndexBy()), entity));
        }
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(wrappers, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                int byLetter = letterOrder(a.getIndex()) - letterOrder(b.getIndex());
                if (byLetter != 0 || compareMode != MODE_ALL_LETTERS) {
                    return byLetter;
                }
                return collator.compare(String.valueOf(a.getData().getFieldIndexBy()),
                        String.valueOf(b.getData().getFieldIndexBy()));
            }
        });
        String letter = null;
        for (EntityWrapper<T> wrapper : wrappers) {
            if (!wrapper.getIndex().equals(letter)) {
                letter = wrapper.getIndex();
                letters.add(letter);
                rows.add(new Row(TYPE_TITLE, null, letter, letter));
            }
            rows.add(new Row(TYPE_CONTENT, null, wrapper.getData(), letter));
        }
        if (adapter.getCallback() != null) {
            adapter.getCallback().onFinished(wrappers);
        }
    }

    private String letterOf(String field) {
        if (field == null || field.isEmpty()) {
            return "#";
        }
        if (alphabet == null) {
            alphabet = new AlphabeticIndex<String>(Locale.CHINESE).addLabels(Locale.ENGLISH).buildImmutableIndex();
        }
        String label = alphabet.getBucket(alphabet.getBucketIndex(field)).getLabel();
        return label.length() == 1 && label.charAt(0) >= 'A' && label.charAt(0) <= 'Z' ? label : "#";
    }

    private static int letterOrder(String letter) {
        return "#".equals(letter) ? 'Z' + 1 : letter.charAt(0);
    }

    /**
     * Each letter responds only to a tap. The library's index bar also follows a finger dragged
     * along it and shows the touched letter in an overlay. The library can also keep the current
     * letter's title pinned at the top of the list, which this stub never draws.
     */
    private void buildIndexBar(List<String> letters) {
        indexBar.removeAllViews();
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        for (final String letter : letters) {
            TextView tv = new TextView(getContext());
            tv.setText(letter);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToLetter(letter);
                }
            });
            indexBar.addView(tv);
        }
    }

    private void scrollToLetter(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            if (letter.equals(rows.get(i).letter)) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private static class Row {
        final int type;
        final IndexableHeaderAdapter<?> header;
        final Object item;
        final String letter;

        Row(int type, IndexableHeaderAdapter<?> header, Object item, String letter) {
            this.type = type;
            this.header = header;
            this.item = item;
            this.letter = letter;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter<?> header : headers) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no header of view type " + viewType);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, (String) row.item);
            } else if (row.type == TYPE_CONTENT) {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.item);
            } else {
                ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, row.item);
            }
        }
    }
}
