/*
 * Declares the remote battery operations a caller can invoke: bulk import of battery records, bulk
 * and single changes of operation status, paged listing, and lookup by battery id. Every method
 * wraps its payload in RpcResult, so callers check that wrapper before reading the data. Status
 * arrives as BatteryOperationStatusEnum here, while BatteryBaseInfoVO stores it as a plain
 * Integer.
 */
package com.didi.blackhorse.vehiclemgr.api.bg.service;

import com.didi.blackhorse.vehiclemgr.api.domain.BatchImportBatteryResult;
import com.didi.blackhorse.vehiclemgr.api.domain.BatchUpdateBatteryOperationStatusResult;
import com.didi.blackhorse.vehiclemgr.api.domain.BatteryBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.enums.BatteryOperationStatusEnum;
import com.kuaidadi.framework.rpc.RpcResult;

import java.util.List;

/**
 * The batch methods report per-id outcomes through the result beans, and their single-id
 * counterparts return one record or a Boolean.
 */
public interface BatteryBgService {

    /**
     * 批量插入电池基础信息
     * @param batteryBaseInfoList
     * @return
     */
    RpcResult<BatchImportBatteryResult> batchImportBatteryBaseInfoList(List<BatteryBaseInfoVO> batteryBaseInfoList);

    /**
     * 批量修改电池作业状态
     * @param batteryIds
     * @param operationStatus
     * @return
     */
    RpcResult<BatchUpdateBatteryOperationStatusResult> batchUpdateBatteryOperationStatus(List<String> batteryIds, BatteryOperationStatusEnum operationStatus);

    /**
     * 根据分页获取电池基础信息列表
     * @param pageToken
     * @param offset
     * @param pageSize
     * @return
     */
    RpcResult<List<BatteryBaseInfoVO>> getBatteryBaseInfoListByPage(String pageToken, int offset, int pageSize);

    /**
     * 根据电池id查询电池基础信息
     * @param batteryId
     * @return
     */
    RpcResult<BatteryBaseInfoVO> getBatteryBaseInfoByBatteryId(String batteryId);

    /**
     * 电池作业状态上报
     * @param batteryId
     * @param operationStatusEnum
     * @return
     */
    RpcResult<Boolean> setBatteryOperationStatus(String batteryId, BatteryOperationStatusEnum operationStatusEnum);

}
