/*
 * Adds and deletes worker experience entries through one WorkerExpApi built in the constructor.
 * Both calls move the observer to the API's first argument. A delete yields a CommonResponse while
 * an add yields a WorkerExpsBean, both via the observer.
 */
package com.cynoren.zijizhuang.mvp.personal.model;

import com.cynoren.zijizhuang.mvp.personal.contract.WorkerExpContract;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.WorkerExpBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerExpsBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.personal.WorkerExpApi;

public class WorkerExpModelImpl implements WorkerExpContract.Model{

  private WorkerExpApi workerExpApi;

  public WorkerExpModelImpl(){workerExpApi = new WorkerExpApi();}
  @Override
  public void delWorkerExp(int workerExpId,RestAPIObserver<CommonResponse> observer) {
    workerExpApi.delWorkerExp(observer,workerExpId);
  }

  @Override
  public void addWorkerExp(WorkerExpBody workerExpBody, RestAPIObserver<WorkerExpsBean> observer) {
    workerExpApi.addWorkerExp(observer,workerExpBody);
  }
}
