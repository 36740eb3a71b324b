/*
 * Event object carrying one search keyword, set once in the constructor.
 */
package com.cynoren.zijizhuang.event_bus;

/**
 * 社区搜索的关键词，由搜索页发给各个列表
 */
public class SearchKeyword {

    private String keyword;

    public SearchKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
