/*
 * Covers three requests for craft-side data: the profile summary, work statistics between two
 * dates, and updating service districts. Each forwards its arguments unchanged and delivers
 * results through the observer.
 */
package com.cynoren.zijizhuang.net.serviceApi.personal;

import com.cynoren.zijizhuang.net.RetrofitFactory;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.serviceDistrict.ServiceDistrict;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.Summary;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.CraftUniqueResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.service.personal.CraftUniqueService;

import java.util.List;

public class CraftUniqueApi {

    /**
     * Created per instance at construction and shared by the three methods.
     */
    private CraftUniqueService service = RetrofitFactory.create(CraftUniqueService.class);

    public void GetCraftUnique(RestAPIObserver<CraftUniqueResponse> observer) {
        RetrofitFactory.subscribe(service.GetCraftUnique(), observer);
    }

    /**
     * startTime and endTime are plain Strings forwarded as given. This class does not check their
     * format or order.
     */
    public void getSummaryByDate(String startTime, String endTime, RestAPIObserver<Summary> observer) {
        RetrofitFactory.subscribe(service.getSummaryByDate(startTime, endTime), observer);
    }

    /**
     * Delegates to modifyServerDistrict. The list is handed over as passed, so an empty list is
     * forwarded without a check.
     */
    public void modifyServiceDistrict(List<ServiceDistrict> district, RestAPIObserver<CommonResponse> observer) {
        RetrofitFactory.subscribe(service.modifyServerDistrict(district), observer);
    }
}
