/*
 * Loads the question-and-answer list: the presenter's getQuestions takes no arguments, the model
 * fetches a List of Question through a RestAPIObserver, and the view shows the result through
 * setQuestions.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.Question;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

/**
 * @description: 问答界面契约类
 **/

public class QuestionContract {

    public interface Model extends IBaseModel {
        void getQuestions(RestAPIObserver<List<Question>> observer);
    }

    public interface View extends IBaseView {
        void setQuestions(List<Question>  questions);
    }

    public interface Presenter extends IBasePresenter {
        void getQuestions();
    }

}
