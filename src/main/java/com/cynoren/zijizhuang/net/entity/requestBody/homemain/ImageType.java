/*
 * Lists seven image slot identifiers, each described by its comment; the enum carries no data or
 * behaviour of its own.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.homemain;

public enum ImageType {
    /*
     * 房修报价底部图片
     */
    ADVICE_QUOTE_BOTTOM,

    /**
     * 服务保障图片背景
     */
    ADVICE_SERVICE_ENSURE_BG,

    /**
     * 关于工匠背景图
     */
    ADVICE_ABOUT_WORKER_BG,

    /**
     * VIP维权尊享封面图
     */
    MAINTAIN_VIP_RIGHTS,

    /**
     * VIP 背景
     */
    MAINTAIN_VIP_USER_BG,

    /**
     * NORMAL用户背景
     */
    MAINTAIN_NORMAL_USER_BG,

    /**
     * 监理下面的文字图片介绍
     */
    MANAGER_BOTTOM_DESC

}
