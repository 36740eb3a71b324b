/*
 * Applies a local change to an already loaded list of circles without any network call: a like
 * toggle, a follow change on the author, or one more comment. Each method changes the matching
 * CircleData objects in place. It then copies every element, in order, into a new ArrayList and
 * hands that to changeUI. The view therefore gets a new list instance that holds the same objects.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.mvp.community.contract.CircleMangeContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CustomerBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.FollowToThisFromMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;

import java.util.ArrayList;
import java.util.List;

public class CircleMangePresenterImpl implements CircleMangeContract.Presenter {
    private CircleMangeContract.View mView;

    public CircleMangePresenterImpl(CircleMangeContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void likeChange(int circleId, List<CircleData> circleList, LikeOfMeBean likeOfMeBean) {
        List<CircleData> newCircleList = new ArrayList<>();
        for (int i = 0; i < circleList.size(); i++) {
            if (circleList.get(i).getId() == circleId) {
                circleList.get(i).setLike_of_me(likeOfMeBean);
                int likeCount = circleList.get(i).getLike_count();
                if (likeOfMeBean != null) {
                    likeCount++;
                    circleList.get(i).setLike_count(likeCount);
                } else {
                    likeCount--;
                    circleList.get(i).setLike_count(likeCount);
                }
            }
            // Every element is added whether it matched or not, so the new list has the same size
            // and order as the input.
            newCircleList.add(circleList.get(i));
        }
        mView.changeUI(newCircleList);
    }

    @Override
    public void followChange(int userId, List<CircleData> circleList, FollowToThisFromMeBean followToThisFromMeBean) {
        List<CircleData> newCircleList = new ArrayList<>();
        for (CircleData circleData : circleList) {
            // Matching is by customer_id, so every circle by that author in the list gets the new
            // follow state; getCustomer returning null would throw here.
            if (circleData.getCustomer_id() == userId) {
                CustomerBean customerBean = circleData.getCustomer();
                customerBean.setFollow_to_this_from_me(followToThisFromMeBean);
                // The bean was already changed in place, so this sets back the same object.
                circleData.setCustomer(customerBean);
            }
            newCircleList.add(circleData);
        }

        mView.changeUI(newCircleList);
    }

    @Override
    public void commentChange(int circleId, List<CircleData> circleList) {
        List<CircleData> newCircleList = new ArrayList<>();
        for (CircleData circleData : circleList) {
            if (circleData.getId() == circleId) {
                // The count only ever goes up by one here; for example, 7 becomes 8. No path
                // lowers it.
                int new_comment_count = circleData.getComment_count() + 1;
                circleData.setComment_count(new_comment_count);
            }
            newCircleList.add(circleData);
        }

        mView.changeUI(newCircleList);
    }


    /**
     * Holds only the view reference and has nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
