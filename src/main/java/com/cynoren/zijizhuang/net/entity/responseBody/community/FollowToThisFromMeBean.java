package com.cynoren.zijizhuang.net.entity.responseBody.community;

import java.io.Serializable;

/**
 * 当前用户对这个人的关注记录，为空表示没有关注
 */
public class FollowToThisFromMeBean implements Serializable {
}
