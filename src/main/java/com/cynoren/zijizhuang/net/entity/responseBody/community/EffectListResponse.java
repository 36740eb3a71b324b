/*
 * Holds one page of EffectData items in data, without a total count.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.util.List;

/**
 * 效果图列表（分页）
 */
public class EffectListResponse {

    private List<EffectData> data;

    public List<EffectData> getData() {
        return data;
    }
}
