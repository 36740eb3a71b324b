package com.cynoren.zijizhuang.net.entity.responseBody.User.Register;

import java.io.Serializable;

/**
 * 忘记密码使用的参数
 */
public class ResetPasswordResponse implements Serializable{
}
