/*
 * Stores and updates battery records in the shared in-memory store and answers battery queries.
 * Batch import and batch status change run item by item through importAll and updateAll. These
 * split the ids into a success list and a failure map that holds a reason per id, and the results
 * report both with their sizes. A single-battery status change goes through the batch path with a
 * one-element list. The static helpers are also used by VehicleServiceImpl for vehicles.
 */
package com.didi.blackhorse.vehiclemgr.service;

import com.didi.blackhorse.vehiclemgr.api.bg.service.BatteryBgService;
import com.didi.blackhorse.vehiclemgr.api.domain.BatchImportBatteryResult;
import com.didi.blackhorse.vehiclemgr.api.domain.BatchUpdateBatteryOperationStatusResult;
import com.didi.blackhorse.vehiclemgr.api.domain.BatteryBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.enums.BatteryOperationStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.service.BatteryRemoteService;
import com.kuaidadi.framework.rpc.RpcResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * 电池服务, 后台与开放接口共用一个实现
 */
public class BatteryServiceImpl implements BatteryBgService, BatteryRemoteService {

    /**
     * Shared with the vehicle service, whose fullInfo reads battery level and travel distance from
     * these records.
     */
    private final VehicleMgrStore store;

    /**
     * @param store 内存数据
     */
    public BatteryServiceImpl(VehicleMgrStore store) {
        this.store = store;
    }

    /**
     * 批量插入电池基础信息
     */
    @Override
    public RpcResult<BatchImportBatteryResult> batchImportBatteryBaseInfoList(List<BatteryBaseInfoVO> batteryBaseInfoList) {
        // A null or empty list fails the whole call; any non-empty list succeeds even when every
        // item fails, with the reasons in the failure map.
        if (batteryBaseInfoList == null || batteryBaseInfoList.isEmpty()) {
            return RpcResult.fail("电池列表为空");
        }
        List<String> done = new ArrayList<>();
        Map<String, String> failed = new LinkedHashMap<>();
        importAll(store.batteries, batteryBaseInfoList, BatteryBaseInfoVO::getBatteryId, done, failed);
        BatchImportBatteryResult result = new BatchImportBatteryResult();
        result.setSuccessBatteryIdList(done);
        result.setSuccessCount(done.size());
        result.setFailBatteryIdReasonMap(failed);
        result.setFailCount(failed.size());
        return RpcResult.success(result);
    }

    /**
     * 批量修改电池作业状态
     */
    @Override
    public RpcResult<BatchUpdateBatteryOperationStatusResult> batchUpdateBatteryOperationStatus(List<String> batteryIds,
                                                                                                BatteryOperationStatusEnum operationStatus) {
        if (operationStatus == null || batteryIds == null || batteryIds.isEmpty()) {
            return RpcResult.fail("作业状态或电池id列表为空");
        }
        List<String> done = new ArrayList<>();
        Map<String, String> failed = new LinkedHashMap<>();
        // Each battery found gets the code and a new operation start time, even when the code is
        // unchanged.
        updateAll(store.batteries, batteryIds, battery -> {
            battery.setOperationStatus(operationStatus.getCode());
            battery.setGmtOperationStart(new Date());
        }, done, failed);
        BatchUpdateBatteryOperationStatusResult result = new BatchUpdateBatteryOperationStatusResult();
        result.setSuccessBatteryIdList(done);
        result.setSuccessCount(done.size());
        result.setFailBatteryIdReasonMap(failed);
        result.setFailCount(failed.size());
        return RpcResult.success(result);
    }

    /**
     * 根据分页获取电池基础信息列表
     */
    @Override
    public RpcResult<List<BatteryBaseInfoVO>> getBatteryBaseInfoListByPage(String pageToken, int offset, int pageSize) {
        // Pages over batteries in import order, with the offset rules of VehicleMgrStore.page.
        return VehicleMgrStore.page(store.batteries.values(), offset, pageSize);
    }

    /**
     * 根据电池id查询电池基础信息
     */
    @Override
    public RpcResult<BatteryBaseInfoVO> getBatteryBaseInfoByBatteryId(String batteryId) {
        BatteryBaseInfoVO battery = store.batteries.get(batteryId);
        return battery == null ? RpcResult.fail("电池不存在: " + batteryId) : RpcResult.success(battery);
    }

    /**
     * 电池作业状态上报
     */
    @Override
    public RpcResult<Boolean> setBatteryOperationStatus(String batteryId, BatteryOperationStatusEnum operationStatusEnum) {
        RpcResult<BatchUpdateBatteryOperationStatusResult> result =
                batchUpdateBatteryOperationStatus(Collections.singletonList(batteryId), operationStatusEnum);
        // Success needs a non-null status, otherwise the batch call fails, and a stored id,
        // otherwise failCount is 1.
        return result.isSuccess() && result.getData().getFailCount() == 0
                ? RpcResult.success(true) : RpcResult.fail("电池不存在或作业状态为空: " + batteryId);
    }

    /**
     * 以id为键存入每一项; 空id或已存在的id(含同批)不存入, 记入failed
     */
    static <T> void importAll(Map<String, T> target, List<T> items, Function<T, String> idOf,
                              List<String> done, Map<String, String> failed) {
        // Items are handled in list order, so for a repeated id the first is stored and later
        // copies fail with the already-exists reason. Failures are keyed by id, so repeats of the
        // same failing id, null included, share one map entry.
        for (T item : items) {
            String id = idOf.apply(item);
            if (isBlank(id)) {
                failed.put(id, "id为空");
            } else if (target.containsKey(id)) {
                failed.put(id, "id已存在");
            } else {
                target.put(id, item);
                done.add(id);
            }
        }
    }

    /**
     * 对每个已存在的id执行update; 不存在的id记入failed
     */
    static <T> void updateAll(Map<String, T> target, List<String> ids, Consumer<T> update,
                              List<String> done, Map<String, String> failed) {
        // A repeated id is updated again and appears in done each time; LinkedHashMap.get returns
        // null for a null id, so a null id is counted as missing.
        for (String id : ids) {
            T item = target.get(id);
            if (item == null) {
                failed.put(id, "id不存在");
            } else {
                update.accept(item);
                done.add(id);
            }
        }
    }

    /**
     * A string of only spaces counts as blank, the same as null or empty.
     */
    static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
