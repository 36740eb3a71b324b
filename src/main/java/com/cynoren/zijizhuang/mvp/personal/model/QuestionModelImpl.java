/*
 * Question model of the personal section, declared with no fields. Its getQuestions takes an
 * observer typed for a list of Question.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.QuestionContract;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.Question;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class QuestionModelImpl implements QuestionContract.Model {


    @Override
    public void getQuestions(RestAPIObserver<List<Question>> observer) {

    }
}
