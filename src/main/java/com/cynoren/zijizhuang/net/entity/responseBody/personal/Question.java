package com.cynoren.zijizhuang.net.entity.responseBody.personal;

public class Question {
}
