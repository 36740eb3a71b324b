package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 当前用户的收藏记录，为空表示没有收藏
 */
public class MarkOfMeBean implements Serializable {
}
