package com.cynoren.zijizhuang.net.service.work;

import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.WorkerData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 工匠：按技能和区域查询列表，按id查询详情
 */
public interface WorkService {

    /**
     * 工匠列表 GET，skillId 为 null 时不加这个参数
     */
    @GET("worker?")
    Observable<WorkerData> getWorkersBySkillId(@Query("worker_skill_id") Integer skillId,
                                               @Query("district_id") int districtId,
                                               @Query("keyword") String keyword,
                                               @Query("page") int page);

    /**
     * 工匠详情 GET
     */
    @GET("worker/{workerId}")
    Observable<WorkInfo> getWorkInfo(@Path("workerId") int workerId);
}
