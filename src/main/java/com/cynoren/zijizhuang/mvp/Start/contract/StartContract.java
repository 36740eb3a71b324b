/*
 * Declares the start-up version check. The presenter asks for version info and the model fetches
 * it through a RestAPIObserver. The view then either carries on via noNeedUpdate or shows an
 * update dialog with the received VersionInfo.
 */
package com.cynoren.zijizhuang.mvp.Start.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.Start.VersionInfo;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class StartContract {
    public interface Model extends IBaseModel {
        void GetVersionInfo(RestAPIObserver<VersionInfo> observer);
    }

    public interface View extends IBaseView {
        void noNeedUpdate();

        void showUpdateDialog(VersionInfo versionInfo);
    }

    public interface Presenter extends IBasePresenter {
        void GetVersionInfo();
    }
}
