package com.cynoren.zijizhuang.net.entity.responseBody;

import java.io.Serializable;

/**
 * 执行结果通用返回
 */
public class CommonResponse implements Serializable{
}
