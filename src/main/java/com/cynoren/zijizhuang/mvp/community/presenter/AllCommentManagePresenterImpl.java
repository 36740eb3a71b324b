/*
 * Loads and updates one piece of community content (a circle post, strategy, effect or video) for
 * a comment screen, with the kind chosen by the from_type string. init asks the matching detail
 * presenter for the item and the comment manager for its comments. likeManage sends a like or
 * unlike request based on whether the item's like_of_me is set. likeBackManage then writes the
 * returned like state into the same data object, moves its like count by one and reports the
 * result to the view. The class keeps no state beyond its injected collaborators, and the data
 * objects passed in are changed in place.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.mvp.community.contract.AllCommentManageContract;
import com.cynoren.zijizhuang.mvp.community.contract.CircleDetailContract;
import com.cynoren.zijizhuang.mvp.community.contract.CommentManager;
import com.cynoren.zijizhuang.mvp.community.contract.EffectDetailContract;
import com.cynoren.zijizhuang.mvp.community.contract.LikeContract;
import com.cynoren.zijizhuang.mvp.community.contract.StrategyDetailContract;
import com.cynoren.zijizhuang.mvp.community.contract.VideoDetailContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;

public class AllCommentManagePresenterImpl implements AllCommentManageContract.Presenter {
    private AllCommentManageContract.View mView;
    private CommentManager commentManager;

    private LikeContract.Presenter likePresenter;
    private CircleDetailContract.Presenter circleDetailPresenter;
    private StrategyDetailContract.Presenter strategyDetailPresenter;
    private EffectDetailContract.Presenter effectDetailPresenter;
    private VideoDetailContract.Presenter videoDetailPresenter;

    /**
     * Every collaborator comes from the caller; none is created or null-checked here, so each must
     * be ready before init or likeManage is called.
     */
    public AllCommentManagePresenterImpl(AllCommentManageContract.View mView, CommentManager commentManager, LikeContract.Presenter likePresenter, CircleDetailContract.Presenter circleDetailPresenter,
                                         StrategyDetailContract.Presenter strategyDetailPresenter, EffectDetailContract.Presenter effectDetailPresenter, VideoDetailContract.Presenter videoDetailPresenter) {
        this.mView = mView;
        this.commentManager = commentManager;
        this.likePresenter = likePresenter;
        this.circleDetailPresenter = circleDetailPresenter;
        this.strategyDetailPresenter = strategyDetailPresenter;
        this.effectDetailPresenter = effectDetailPresenter;
        this.videoDetailPresenter = videoDetailPresenter;
    }


    @Override
    public void init(String from_type, int id) {
        // A String switch throws NullPointerException on a null from_type, and any value other
        // than the four listed ones does nothing at all.
        switch (from_type) {
            case "CIRCLE_COMMENT":
                // The detail and the comment list are two separate requests to two collaborators;
                // the view may receive them through different callbacks.
                circleDetailPresenter.GetCircleDetail(id);
                commentManager.getCircleCommentList(id);
                break;
            case "STRATEGY_COMMENT":
                strategyDetailPresenter.GetStrategyDetail(id);
                commentManager.getStrategyCommentList(id);
                break;
            case "EFFECT_COMMENT":
                effectDetailPresenter.GetEffectDetail(id);
                commentManager.getEffectCommentList(id);
                break;
            case "VIDEO_COMMENT":
                videoDetailPresenter.GetVideoDetail(id);
                // The video kind loads its comments through the material comment list.
                commentManager.getMaterialCommentList(id);
                break;
        }
    }

    @Override
    public void likeManage(String from_type, CircleData circleData, StrategyData strategyData, EffectData effectData, VideoData videoData) {
        // Only the data object matching from_type is read, so the other three may be null; a null
        // in the matching one throws on getLike_of_me.
        switch (from_type) {
            case "CIRCLE_COMMENT":
                // A non-null like_of_me is treated as already liked, so an unlike request is sent;
                // null sends a like request for the same id.
                if (circleData.getLike_of_me() != null) {
                    likePresenter.circle_unlike(circleData.getId());
                } else {
                    likePresenter.circleLike(circleData.getId());
                }
                break;
            case "STRATEGY_COMMENT":
                if (strategyData.getLike_of_me() != null) {
                    likePresenter.strategyUnLike(strategyData.getId());
                } else {
                    likePresenter.strategyLike(strategyData.getId());
                }
                break;
            case "EFFECT_COMMENT":
                if (effectData.getLike_of_me() != null) {
                    likePresenter.effectUnLike(effectData.getId());
                } else {
                    likePresenter.effectLike(effectData.getId());

                }
                break;
            case "VIDEO_COMMENT":
                if (videoData.getLike_of_me() != null) {
                    // The video kind uses the material like and unlike calls.
                    likePresenter.materialUnLike(videoData.getId());
                } else {
                    likePresenter.materialLike(videoData.getId());

                }
                break;
        }
    }

    @Override
    public void likeBackManage(String from_type, int id, LikeOfMeBean likeOfMeBean, CircleData circleData, StrategyData strategyData, EffectData effectData, VideoData videoData) {

        // likeOfMeBean is the new like state; storing it first means the next likeManage call on
        // the same object toggles the other way.
        switch (from_type) {
            case "CIRCLE_COMMENT":
                circleData.setLike_of_me(likeOfMeBean);
                // Worked example: like_count 5 with a non-null bean becomes 6 and the view gets
                // true; with null it becomes 4 and the view gets false.
                if (likeOfMeBean != null) {
                    int likeCount = circleData.getLike_count();
                    likeCount++;
                    circleData.setLike_count(likeCount);
                    // The id reported to the view is the method's id argument, not one read from
                    // circleData.
                    mView.circleLikeBack(true, likeCount, id, likeOfMeBean, circleData);
                } else {
                    int likeCount = circleData.getLike_count();
                    likeCount--;
                    circleData.setLike_count(likeCount);
                    mView.circleLikeBack(false, likeCount, id, likeOfMeBean, circleData);
                }
                break;
            case "STRATEGY_COMMENT":
                strategyData.setLike_of_me(likeOfMeBean);
                if (likeOfMeBean != null) {
                    // The count moves by one on every call whatever its previous value, so this
                    // should run once per server answer.
                    int newLike = strategyData.getLike_count() + 1;
                    strategyData.setLike_count(newLike);
                    mView.strategyLikeBack(true, newLike, id, likeOfMeBean, strategyData);

                } else {
                    int newLike = strategyData.getLike_count() - 1;
                    strategyData.setLike_count(newLike);
                    mView.strategyLikeBack(false, newLike, id, likeOfMeBean, strategyData);

                }
                break;
            case "EFFECT_COMMENT":
                effectData.setLike_of_me(likeOfMeBean);
                if (likeOfMeBean != null) {
                    int newLike = effectData.getLike_count() + 1;
                    effectData.setLike_count(newLike);
                    mView.effectLikeBack(true, newLike, id, likeOfMeBean, effectData);

                } else {
                    int newLike = effectData.getLike_count() - 1;
                    effectData.setLike_count(newLike);

                    mView.effectLikeBack(false, newLike, id, likeOfMeBean, effectData);
                }
                break;
            case "VIDEO_COMMENT":
                videoData.setLike_of_me(likeOfMeBean);
                if (likeOfMeBean != null) {
                    int newLike = videoData.getLike_count() + 1;
                    videoData.setLike_count(newLike);
                    mView.videoLikeBack(true, newLike, id, likeOfMeBean, videoData);

                } else {
                    int newLike = videoData.getLike_count() - 1;
                    videoData.setLike_count(newLike);
                    mView.videoLikeBack(false, newLike, id, likeOfMeBean, videoData);


                }
                break;
        }
    }

    /**
     * There is nothing to release: the collaborators belong to the caller.
     */
    @Override
    public void onDestroy() {

    }
}
