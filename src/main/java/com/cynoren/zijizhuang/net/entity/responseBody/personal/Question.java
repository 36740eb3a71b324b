/*
 * Read-only help entry exposing its question and answer text.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal;

/**
 * 帮助里的一个问题和回答
 */
public class Question {

    private int qaId;
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
