/*
 * Forwards a craft update to a CraftUpdateApi created in the constructor, moving the observer to
 * the first argument. The outcome arrives as a CommonResponse through that observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.CraftUpdateContract;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.CraftUpdateBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.CraftUpdateApi;

public class CraftUpdateModelImpl implements CraftUpdateContract.Model {

    private CraftUpdateApi craftUpdateApi;

    public CraftUpdateModelImpl(){craftUpdateApi = new CraftUpdateApi();}
    @Override
    public void craftUpdate(CraftUpdateBody craftUpdateBody, RestAPIObserver<CommonResponse> observer) {
        craftUpdateApi.craftUpdate(observer,craftUpdateBody);
    }

}
