package com.didi.blackhorse.vehiclemgr.api.bg.service;

import com.didi.blackhorse.vehiclemgr.api.domain.BatchImportVehicleResult;
import com.didi.blackhorse.vehiclemgr.api.domain.BatchUpdateVehicleOperationStatusResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleBaseInfoUpdateRequest;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleEcuInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFullInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleLockResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleUnlockResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleUpdateResult;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleOperationStatusEnum;
import com.kuaidadi.framework.rpc.RpcResult;

import java.util.List;

/**
 * Lookups are keyed by vehicleId, with two exceptions. updateVehicleEcuId is keyed by plate
 * number. getVehicleIdByEcuId takes ecuId plus a primitive int ecuType, while VehicleBaseInfoVO
 * and VehicleEcuInfoVO hold ecuType as an Integer. A null value from those objects throws
 * NullPointerException when it is unboxed for this call. unlockVehicle and lockVehicle each have a
 * matching notify method that carries a boolean success flag. Battery lock calls and the bell call
 * return only a Boolean. getVehicleListInFaultByVehicleIds returns base info objects, not fault
 * records. getVehicleListBatteryLowByVehicleIds takes a boxed Integer threshold, so null can be
 * passed. The three paged calls share the same pageToken, offset and pageSize parameters.
 */
public interface VehicleBgService {

    /**
     * 根据车辆id获取车辆基础信息
     * @param vehicleId
     * @return
     */
    RpcResult<VehicleBaseInfoVO> getVehicleBaseInfoByVehicleId(String vehicleId);

    /**
     * 根据车辆id获取车辆全部信息
     * @param vehicleId
     * @return
     */
    RpcResult<VehicleFullInfoVO> getVehicleFullInfoByVehicleId(String vehicleId);

    /**
     * 批量插入车辆基础信息
     * @param vehicleBaseInfoList
     * @return
     */
    RpcResult<BatchImportVehicleResult> batchImportVehicleBaseInfoList(List<VehicleBaseInfoVO> vehicleBaseInfoList);

    /**
     * 批量写入车辆作业状态
     * @param vehicleIds
     * @param operationStatus
     * @return
     */
    RpcResult<BatchUpdateVehicleOperationStatusResult> batchUpdateVehicleOperationStatus(List<String> vehicleIds,
                                                                                        VehicleOperationStatusEnum operationStatus);

    /**
     * 分页获取车辆基础信息列表
     * @param pageToken
     * @param offset
     * @param pageSize
     * @return
     */
    RpcResult<List<VehicleBaseInfoVO>> getVehicleBaseInfoListByPage(String pageToken, int offset, int pageSize);

    /**
     * 根据车牌号修改ecuId
     * @param plateNumber
     * @param ecuId
     * @return
     */
    RpcResult<VehicleUpdateResult> updateVehicleEcuId(String plateNumber, String ecuId);

    /**
     * 根据车辆id修改车辆基础信息
     * @param request
     * @return
     */
    RpcResult<Boolean> updateVehicleBaseInfo(VehicleBaseInfoUpdateRequest request);

    /**
     * 查询车辆当前故障列表（例如断电故障，电池低电故障，车力电磁锁告警等）
     * @param vehicleIds
     * @return
     */
    RpcResult<List<VehicleBaseInfoVO>> getVehicleListInFaultByVehicleIds(List<String> vehicleIds);

    /**
     * 根据硬件id和类型获取车辆id
     * @param ecuId
     * @param ecuType
     * @return
     */
    RpcResult<String> getVehicleIdByEcuId(String ecuId, int ecuType);

    /**
     * 根据车辆id获取硬件id和硬件类型
     * @param vehicleId
     * @return
     */
    RpcResult<VehicleEcuInfoVO> getEcuIdByVehicleId(String vehicleId);

    /**
     * 根据页码获取车辆id列表
     * @param pageToken
     * @param offset
     * @param pageSize
     * @return
     */
    RpcResult<List<String>> getVehicleIdListByPage(String pageToken, int offset, int pageSize);

    /**
     * 开锁
     * @param vehicleId
     * @return
     */
    RpcResult<VehicleUnlockResult> unlockVehicle(String vehicleId);

    /**
     * 关锁
     * @param vehicleId
     * @return
     */
    RpcResult<VehicleLockResult> lockVehicle(String vehicleId);

    /**
     * 开锁结果通知
     * @param vehicleId
     * @param isSuccess
     * @return
     */
    RpcResult<Boolean> notifyUnlockResult(String vehicleId, boolean isSuccess);

    /**
     * 关锁结果通知
     * @param vehicleId
     * @param isSuccess
     * @return
     */
    RpcResult<Boolean> notifyLockResult(String vehicleId, boolean isSuccess);

    /**
     * 写入车辆作业状态
     * @param vehicleId
     * @param operationStatus
     * @return
     */
    RpcResult<Boolean> setVehicleOperationStatus(String vehicleId,
                                                 VehicleOperationStatusEnum operationStatus);


    /**
     * 解锁电池锁
     * @param vehicleId
     * @return
     */
    RpcResult<Boolean> unLockBatteryLock(String vehicleId);

    /**
     * 关闭电池锁
     * @param vehicleId
     * @return
     */
    RpcResult<Boolean> lockBatteryLock(String vehicleId);

    /**
     * 车辆响铃通知
     * @param vehicleId
     * @return
     */
    RpcResult<Boolean> notifyRingTheBell(String vehicleId);

    /**
     * 根据车辆id查询低电车辆列表
     * @param vehicleIds
     * @param batteryLevel
     * @return
     */
    RpcResult<List<VehicleFullInfoVO>> getVehicleListBatteryLowByVehicleIds(List<String> vehicleIds, Integer batteryLevel);

}
