/*
 * Fulfils the model side of the fixed-image contract by passing each request straight to a
 * FixedImageServiceApi. The caller's observer is handed on unchanged, so it receives the result.
 */
package com.cynoren.zijizhuang.mvp.fixedImage.model;

import com.cynoren.zijizhuang.mvp.fixedImage.contract.FixedImageContract;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FixedImage;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.homepage.FixedImageServiceApi;

public class FixedImageModelImpl implements FixedImageContract.Model {

    /**
     * Created once in the constructor and reused for every request this model makes.
     */
    private FixedImageServiceApi serviceApi;

    public FixedImageModelImpl()
    {
        serviceApi = new FixedImageServiceApi();
    }
    @Override
    public void getImageByPosition(String position, RestAPIObserver<FixedImage> restAPIObserver) {
        serviceApi.getFixedImage(position,restAPIObserver);
    }
}
