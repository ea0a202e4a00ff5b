/*
 * Holds all service data in plain in-memory collections shared by the three services, and provides
 * the offset paging they all use. Insertion order is kept, so pages and scans follow import or
 * report order.
 */
package com.didi.blackhorse.vehiclemgr.service;

import com.didi.blackhorse.vehiclemgr.api.domain.BatteryBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultReportVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleIllegalActReportRequest;
import com.kuaidadi.framework.rpc.RpcResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆管理服务的内存数据
 */
public class VehicleMgrStore {

    /** 车辆, 以车辆id为键, 按导入顺序 */
    public final Map<String, VehicleBaseInfoVO> vehicles = new LinkedHashMap<>();

    /** 电池, 以电池id为键, 按导入顺序 */
    public final Map<String, BatteryBaseInfoVO> batteries = new LinkedHashMap<>();

    /** 故障上报, 按上报顺序 */
    public final List<VehicleFaultReportVO> faultReports = new ArrayList<>();

    /** 违规行为上报, 按上报顺序 */
    public final List<VehicleIllegalActReportRequest> illegalActReports = new ArrayList<>();

    /**
     * 分页: 从offset起至多pageSize条; offset超出末尾得空列表, offset为负或pageSize小于1失败
     */
    public static <T> RpcResult<List<T>> page(Collection<T> items, int offset, int pageSize) {
        // Example with 5 items: offset 3 and pageSize 10 give from 3 and a length of min(10, 2) =
        // 2, while offset 7 clamps from to 5 and yields an empty list. The copy into a new
        // ArrayList lets a Collection be indexed, and the returned page does not depend on later
        // store changes.
        if (offset < 0 || pageSize < 1) {
            return RpcResult.fail("分页参数错误: offset=" + offset + ", pageSize=" + pageSize);
        }
        List<T> all = new ArrayList<>(items);
        int from = Math.min(offset, all.size());
        return RpcResult.success(new ArrayList<>(all.subList(from, from + Math.min(pageSize, all.size() - from))));
    }
}
