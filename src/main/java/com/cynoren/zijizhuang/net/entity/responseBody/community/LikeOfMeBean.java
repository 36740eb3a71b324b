package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 当前用户的点赞记录，为空表示没有点赞
 */
public class LikeOfMeBean implements Serializable {
}
