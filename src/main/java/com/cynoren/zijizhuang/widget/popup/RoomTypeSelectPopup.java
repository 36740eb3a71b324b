/*
 * Specialises CustomItemSelectPopup by sending the CircleCategoryBean given to selectItem straight
 * on to the RoomTypeListener passed in the constructor.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;

import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleCategoryBean;

public class RoomTypeSelectPopup extends CustomItemSelectPopup {
    private RoomTypeListener roomTypeListener;

    public RoomTypeSelectPopup(Context context, RoomTypeListener roomTypeListener) {
        super(context);
        this.roomTypeListener = roomTypeListener;
    }

    @Override
    public void selectItem(CircleCategoryBean item) {
        roomTypeListener.roomType(item);
    }

    public interface RoomTypeListener {
        void roomType(CircleCategoryBean item);
    }
}
