package com.cynoren.zijizhuang.net.entity.responseBody.QiNiu;

public class QiNiuToken {
}
