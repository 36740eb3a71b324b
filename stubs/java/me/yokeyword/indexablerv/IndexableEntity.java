// Stand-in for IndexableLayout (me.yokeyword.indexablerv.IndexableEntity): an entry of an indexable list.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /** The text whose first letter (pinyin for Chinese) files the entry, e.g. its name. */
    String getFieldIndexBy();
}
