/*
 * Serves vehicle queries, edits and remote commands over the shared in-memory store. Most
 * single-vehicle calls go through withVehicle, which fails when the id is not stored. The
 * command-style calls go through command, which also needs a non-blank ECU id and sends a command
 * string to the gateway before applying any change. Imports and batch status updates reuse the
 * static helpers of BatteryServiceImpl. Battery level and travel distance are not kept on the
 * vehicle; fullInfo looks them up by the vehicle's batteryId on each call.
 */
package com.didi.blackhorse.vehiclemgr.service;

import static com.didi.blackhorse.vehiclemgr.service.BatteryServiceImpl.importAll;
import static com.didi.blackhorse.vehiclemgr.service.BatteryServiceImpl.isBlank;
import static com.didi.blackhorse.vehiclemgr.service.BatteryServiceImpl.updateAll;

import com.didi.blackhorse.vehiclemgr.api.bg.service.VehicleBgService;
import com.didi.blackhorse.vehiclemgr.api.domain.BatchImportVehicleResult;
import com.didi.blackhorse.vehiclemgr.api.domain.BatchUpdateVehicleOperationStatusResult;
import com.didi.blackhorse.vehiclemgr.api.domain.BatteryBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleBaseInfoUpdateRequest;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleCanTravelResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleEcuInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFullInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleLockResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleUnlockResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleUpdateResult;
import com.didi.blackhorse.vehiclemgr.api.enums.BatteryLockStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.LockStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleFaultStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleOperationStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleReadyStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.service.VehicleRemoteService;
import com.didi.blackhorse.vehiclemgr.ecu.EcuGateway;
import com.kuaidadi.framework.rpc.RpcResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * 车辆服务, 后台与开放接口共用一个实现, vehicleSN即车辆id
 */
public class VehicleServiceImpl implements VehicleBgService, VehicleRemoteService {

    /** 低电量阈值 */
    static final int LOW_BATTERY_LEVEL = 20;

    /**
     * Shared with the battery and fault services; battery records and fault reports read here are
     * written there.
     */
    private final VehicleMgrStore store;

    /**
     * Used only by command and by the Bluetooth key lookups in unlockVehicle and lockVehicle.
     */
    private final EcuGateway ecuGateway;

    /**
     * @param store 内存数据
     * @param ecuGateway 车辆ECU
     */
    public VehicleServiceImpl(VehicleMgrStore store, EcuGateway ecuGateway) {
        this.store = store;
        this.ecuGateway = ecuGateway;
    }

    /**
     * 根据车辆id获取车辆基础信息
     */
    @Override
    public RpcResult<VehicleBaseInfoVO> getVehicleBaseInfoByVehicleId(String vehicleId) {
        // A missing or null id yields the failure from withVehicle; otherwise the stored vehicle
        // object is passed to success.
        return withVehicle(vehicleId, RpcResult::success);
    }

    /**
     * 根据车辆id获取车辆全部信息
     */
    @Override
    public RpcResult<VehicleFullInfoVO> getVehicleFullInfoByVehicleId(String vehicleId) {
        // Full info is rebuilt on every call, so battery level reflects the current battery
        // record.
        return withVehicle(vehicleId, vehicle -> RpcResult.success(fullInfo(vehicle)));
    }

    /**
     * 批量插入车辆基础信息
     */
    @Override
    public RpcResult<BatchImportVehicleResult> batchImportVehicleBaseInfoList(List<VehicleBaseInfoVO> vehicleBaseInfoList) {
        if (vehicleBaseInfoList == null || vehicleBaseInfoList.isEmpty()) {
            return RpcResult.fail("车辆列表为空");
        }
        List<String> done = new ArrayList<>();
        Map<String, String> failed = new LinkedHashMap<>();
        // Same rules as battery import: blank ids and ids already stored, repeats within this list
        // included, go to the failure map with their reason.
        importAll(store.vehicles, vehicleBaseInfoList, VehicleBaseInfoVO::getVehicleId, done, failed);
        BatchImportVehicleResult result = new BatchImportVehicleResult();
        result.setSuccessVehicleIdList(done);
        result.setSuccessCount(done.size());
        result.setFailVehicleIdReasonMap(failed);
        result.setFailCount(failed.size());
        return RpcResult.success(result);
    }

    /**
     * 批量写入车辆作业状态
     */
    @Override
    public RpcResult<BatchUpdateVehicleOperationStatusResult> batchUpdateVehicleOperationStatus(List<String> vehicleIds,
                                                                                               VehicleOperationStatusEnum operationStatus) {
        if (operationStatus == null || vehicleIds == null || vehicleIds.isEmpty()) {
            return RpcResult.fail("作业状态或车辆id列表为空");
        }
        List<String> done = new ArrayList<>();
        Map<String, String> failed = new LinkedHashMap<>();
        // Each vehicle found gets the code and a new operation start time, even when the code is
        // unchanged.
        updateAll(store.vehicles, vehicleIds, vehicle -> {
            vehicle.setOperationStatus(operationStatus.getCode());
            vehicle.setGmtOperationStart(new Date());
        }, done, failed);
        BatchUpdateVehicleOperationStatusResult result = new BatchUpdateVehicleOperationStatusResult();
        result.setSuccessVehicleIdList(done);
        result.setSuccessCount(done.size());
        result.setFailVehicleIdReasonMap(failed);
        result.setFailCount(failed.size());
        return RpcResult.success(result);
    }

    /**
     * 分页获取车辆基础信息列表
     */
    @Override
    public RpcResult<List<VehicleBaseInfoVO>> getVehicleBaseInfoListByPage(String pageToken, int offset, int pageSize) {
        // Pages over vehicles in import order, with the offset rules of VehicleMgrStore.page.
        return VehicleMgrStore.page(store.vehicles.values(), offset, pageSize);
    }

    /**
     * 根据车牌号修改ecuId
     */
    @Override
    public RpcResult<VehicleUpdateResult> updateVehicleEcuId(String plateNumber, String ecuId) {
        // Blank means null, empty or whitespace only, as decided by BatteryServiceImpl.isBlank.
        if (isBlank(plateNumber) || isBlank(ecuId)) {
            return RpcResult.fail("车牌号或ecuId为空");
        }
        VehicleUpdateResult result = new VehicleUpdateResult();
        // Every vehicle with exactly this plate is changed, not just the first; when none matches,
        // the call still succeeds with no vehicle counted.
        for (VehicleBaseInfoVO vehicle : store.vehicles.values()) {
            if (plateNumber.equals(vehicle.getPlateNumber())) {
                vehicle.setEcuId(ecuId);
                result.setUpdated(result.getUpdated() + 1);
            }
        }
        return RpcResult.success(result);
    }

    /**
     * 根据车辆id修改车辆基础信息
     */
    @Override
    public RpcResult<Boolean> updateVehicleBaseInfo(VehicleBaseInfoUpdateRequest request) {
        if (request == null) {
            return RpcResult.fail("请求为空");
        }
        // Only non-null fields overwrite, so an empty string is written. A new batteryId switches
        // which battery record fullInfo reads, and a new plateNumber changes which vehicles the
        // plate lookups find.
        return withVehicle(request.getVehicleId(), vehicle -> {
            if (request.getBatteryId() != null) {
                vehicle.setBatteryId(request.getBatteryId());
            }
            if (request.getBatchNumber() != null) {
                vehicle.setBatchNumber(request.getBatchNumber());
            }
            if (request.getQrCode() != null) {
                vehicle.setQrCode(request.getQrCode());
            }
            if (request.getCityId() != null) {
                vehicle.setCityId(request.getCityId());
            }
            if (request.getCityName() != null) {
                vehicle.setCityName(request.getCityName());
            }
            if (request.getPlateNumber() != null) {
                vehicle.setPlateNumber(request.getPlateNumber());
            }
            if (request.getVersion() != null) {
                vehicle.setVersion(request.getVersion());
            }
            return RpcResult.success(true);
        });
    }

    /**
     * 查询车辆当前故障列表: 有未维修故障上报的车辆
     */
    @Override
    public RpcResult<List<VehicleBaseInfoVO>> getVehicleListInFaultByVehicleIds(List<String> vehicleIds) {
        List<VehicleBaseInfoVO> result = new ArrayList<>();
        // For each requested id, all fault reports are scanned for one still UNREPAIRED on that
        // vehicle. Ids that are not stored are skipped, and an id repeated in the input appears
        // repeatedly in the result.
        for (String vehicleId : vehicleIds) {
            VehicleBaseInfoVO vehicle = store.vehicles.get(vehicleId);
            if (vehicle != null && store.faultReports.stream().anyMatch(report -> vehicleId.equals(report.getVehicleId())
                    && report.getStatus() == VehicleFaultStatusEnum.UNREPAIRED.getCode())) {
                result.add(vehicle);
            }
        }
        return RpcResult.success(result);
    }

    /**
     * 根据硬件id和类型获取车辆id
     */
    @Override
    public RpcResult<String> getVehicleIdByEcuId(String ecuId, int ecuType) {
        // Returns the first match in import order; both ecuId and ecuType must match, and a
        // vehicle with a null ecuType never matches.
        for (VehicleBaseInfoVO vehicle : store.vehicles.values()) {
            if (vehicle.getEcuId() != null && vehicle.getEcuId().equals(ecuId) && Integer.valueOf(ecuType).equals(vehicle.getEcuType())) {
                return RpcResult.success(vehicle.getVehicleId());
            }
        }
        return RpcResult.fail("没有该硬件的车辆: " + ecuId + ", " + ecuType);
    }

    /**
     * 根据车辆id获取硬件id和硬件类型
     */
    @Override
    public RpcResult<VehicleEcuInfoVO> getEcuIdByVehicleId(String vehicleId) {
        // Fields are copied as stored and may be null; unlike command, no ECU id is required.
        return withVehicle(vehicleId, vehicle -> {
            VehicleEcuInfoVO ecuInfo = new VehicleEcuInfoVO();
            ecuInfo.setEcuId(vehicle.getEcuId());
            ecuInfo.setEcuType(vehicle.getEcuType());
            return RpcResult.success(ecuInfo);
        });
    }

    /**
     * 根据页码获取车辆id列表
     */
    @Override
    public RpcResult<List<String>> getVehicleIdListByPage(String pageToken, int offset, int pageSize) {
        // Ids come in import order, with the same offset rules as the other pages.
        return VehicleMgrStore.page(store.vehicles.keySet(), offset, pageSize);
    }

    /**
     * 开锁, 返回蓝牙SN与密钥
     */
    @Override
    public RpcResult<VehicleUnlockResult> unlockVehicle(String vehicleId) {
        // The Bluetooth key is fetched only after the gateway accepts UNLOCK; the stored lock
        // status is set later by notifyUnlockResult, not here.
        return command(vehicleId, "UNLOCK", vehicle -> RpcResult.success(new VehicleUnlockResult(vehicle.getEcuId(),
                ecuGateway.getBluetoothKey(vehicle.getEcuId()))), RpcResult.fail("ECU未接受开锁指令: " + vehicleId));
    }

    /**
     * 关锁, 返回蓝牙SN与密钥
     */
    @Override
    public RpcResult<VehicleLockResult> lockVehicle(String vehicleId) {
        // Mirrors unlockVehicle with LOCK; the stored lock status changes only through
        // notifyLockResult.
        return command(vehicleId, "LOCK", vehicle -> RpcResult.success(new VehicleLockResult(vehicle.getEcuId(),
                ecuGateway.getBluetoothKey(vehicle.getEcuId()))), RpcResult.fail("ECU未接受关锁指令: " + vehicleId));
    }

    /**
     * 开锁结果通知
     */
    @Override
    public RpcResult<Boolean> notifyUnlockResult(String vehicleId, boolean isSuccess) {
        // A failed result leaves the lock status as it was but still returns success.
        return notifyLock(vehicleId, isSuccess, LockStatusEnum.OPEN);
    }

    /**
     * 关锁结果通知
     */
    @Override
    public RpcResult<Boolean> notifyLockResult(String vehicleId, boolean isSuccess) {
        return notifyLock(vehicleId, isSuccess, LockStatusEnum.CLOSE);
    }

    /**
     * 写入车辆作业状态
     */
    @Override
    public RpcResult<Boolean> setVehicleOperationStatus(String vehicleId, VehicleOperationStatusEnum operationStatus) {
        // Reuses the batch path with one id. An unknown id lands in the failure map, and a null
        // status fails the batch call; both give this failure.
        RpcResult<BatchUpdateVehicleOperationStatusResult> result =
                batchUpdateVehicleOperationStatus(Collections.singletonList(vehicleId), operationStatus);
        return result.isSuccess() && result.getData().getFailCount() == 0
                ? RpcResult.success(true) : RpcResult.fail("车辆不存在或作业状态为空: " + vehicleId);
    }

    /**
     * 解锁电池锁
     */
    @Override
    public RpcResult<Boolean> unLockBatteryLock(String vehicleId) {
        // The battery lock status is written only when the ECU accepts UNLOCK_BATTERY. A refusal
        // is reported as success carrying false, whereas unlockVehicle fails on refusal.
        return command(vehicleId, "UNLOCK_BATTERY", vehicle -> {
            vehicle.setBatteryLockStatus(BatteryLockStatusEnum.OPEN.getCode());
            return RpcResult.success(true);
        }, RpcResult.success(false));
    }

    /**
     * 关闭电池锁
     */
    @Override
    public RpcResult<Boolean> lockBatteryLock(String vehicleId) {
        // Same shape as unLockBatteryLock, with LOCK_BATTERY and CLOSE.
        return command(vehicleId, "LOCK_BATTERY", vehicle -> {
            vehicle.setBatteryLockStatus(BatteryLockStatusEnum.CLOSE.getCode());
            return RpcResult.success(true);
        }, RpcResult.success(false));
    }

    /**
     * 车辆响铃通知
     */
    @Override
    public RpcResult<Boolean> notifyRingTheBell(String vehicleId) {
        // Nothing is stored; the result only reports whether the ECU accepted RING.
        return command(vehicleId, "RING", vehicle -> RpcResult.success(true), RpcResult.success(false));
    }

    /**
     * 根据车辆id查询低电车辆列表, batteryLevel为null时取低电量阈值
     */
    @Override
    public RpcResult<List<VehicleFullInfoVO>> getVehicleListBatteryLowByVehicleIds(List<String> vehicleIds, Integer batteryLevel) {
        // Example: with batteryLevel null the threshold is 20, so a vehicle at 19 is included and
        // one at 20 is not. Vehicles that are not stored, or that have no stored battery or level,
        // are left out, whereas isVehicleReadyForUse treats a missing level as BATTERY_LOW.
        int threshold = batteryLevel == null ? LOW_BATTERY_LEVEL : batteryLevel;
        List<VehicleFullInfoVO> result = new ArrayList<>();
        for (String vehicleId : vehicleIds) {
            VehicleBaseInfoVO vehicle = store.vehicles.get(vehicleId);
            VehicleFullInfoVO fullInfo = vehicle == null ? null : fullInfo(vehicle);
            if (fullInfo != null && fullInfo.getBatteryLevel() != null && fullInfo.getBatteryLevel() < threshold) {
                result.add(fullInfo);
            }
        }
        return RpcResult.success(result);
    }

    /**
     * 获取车辆可用状态枚举值
     */
    @Override
    public RpcResult<VehicleReadyStatusEnum> isVehicleReadyForUse(String vehicleSN) {
        return withVehicle(vehicleSN, vehicle -> {
            // This is checked first, so a vehicle out of operation reports STOP_OPERATION even
            // with a full battery. Comparing with equals also covers a null stored status, which
            // counts as not in operation.
            if (!Integer.valueOf(VehicleOperationStatusEnum.IN_OPERATION.getCode()).equals(vehicle.getOperationStatus())) {
                return RpcResult.success(VehicleReadyStatusEnum.STOP_OPERATION);
            }
            Integer batteryLevel = fullInfo(vehicle).getBatteryLevel();
            // Uses the same threshold of 20 as the low-battery list: level 19 gives BATTERY_LOW,
            // 20 gives READY, and no battery record gives BATTERY_LOW.
            return RpcResult.success(batteryLevel == null || batteryLevel < LOW_BATTERY_LEVEL
                    ? VehicleReadyStatusEnum.BATTERY_LOW : VehicleReadyStatusEnum.READY);
        });
    }

    /**
     * 获取车辆可骑行距离
     */
    @Override
    public RpcResult<VehicleCanTravelResult> getVehicleCanTravelDistance(String vehicleSN) {
        return withVehicle(vehicleSN, vehicle -> {
            VehicleFullInfoVO fullInfo = fullInfo(vehicle);
            // Both values come from the battery record and stay unset when the vehicle has no
            // stored battery.
            return RpcResult.success(new VehicleCanTravelResult(fullInfo.getCanTravelDistance(), fullInfo.getBatteryLevel()));
        });
    }

    /**
     * LinkedHashMap.get returns null for an unknown or null id, which becomes the failure, so job
     * always receives a stored vehicle.
     */
    private <T> RpcResult<T> withVehicle(String vehicleId, Function<VehicleBaseInfoVO, RpcResult<T>> job) {
        VehicleBaseInfoVO vehicle = store.vehicles.get(vehicleId);
        return vehicle == null ? RpcResult.fail("车辆不存在: " + vehicleId) : job.apply(vehicle);
    }

    /**
     * The caller builds the refused result before the command is sent, and it is returned only
     * when send reports false. taken runs only after the gateway accepts, so a refused or ECU-less
     * vehicle keeps its state.
     */
    private <T> RpcResult<T> command(String vehicleId, String command, Function<VehicleBaseInfoVO, RpcResult<T>> taken,
                                     RpcResult<T> refused) {
        return withVehicle(vehicleId, vehicle -> {
            // A vehicle without an ECU id fails before the gateway is contacted.
            if (isBlank(vehicle.getEcuId())) {
                return RpcResult.fail("车辆没有ECU: " + vehicleId);
            }
            return ecuGateway.send(vehicle.getEcuId(), command) ? taken.apply(vehicle) : refused;
        });
    }

    /**
     * Shared by both lock notifications; isSuccess only decides whether the stored lock status is
     * written.
     */
    private RpcResult<Boolean> notifyLock(String vehicleId, boolean isSuccess, LockStatusEnum lockStatus) {
        return withVehicle(vehicleId, vehicle -> {
            if (isSuccess) {
                vehicle.setLockStatus(lockStatus.getCode());
            }
            return RpcResult.success(true);
        });
    }

    /**
     * Copies the base fields into a new object on each call, then joins the battery by batteryId;
     * a null or unknown batteryId leaves battery level and travel distance unset.
     */
    private VehicleFullInfoVO fullInfo(VehicleBaseInfoVO vehicle) {
        VehicleFullInfoVO fullInfo = new VehicleFullInfoVO();
        fullInfo.setVehicleId(vehicle.getVehicleId());
        fullInfo.setBatteryId(vehicle.getBatteryId());
        fullInfo.setEcuId(vehicle.getEcuId());
        fullInfo.setEcuType(vehicle.getEcuType());
        fullInfo.setLockStatus(vehicle.getLockStatus());
        fullInfo.setOperationStatus(vehicle.getOperationStatus());
        fullInfo.setBatteryLockStatus(vehicle.getBatteryLockStatus());
        fullInfo.setBatchNumber(vehicle.getBatchNumber());
        fullInfo.setQrCode(vehicle.getQrCode());
        fullInfo.setCityId(vehicle.getCityId());
        fullInfo.setCityName(vehicle.getCityName());
        fullInfo.setPlateNumber(vehicle.getPlateNumber());
        fullInfo.setVersion(vehicle.getVersion());
        fullInfo.setGmtOperationStart(vehicle.getGmtOperationStart());
        BatteryBaseInfoVO battery = store.batteries.get(vehicle.getBatteryId());
        if (battery != null) {
            fullInfo.setBatteryLevel(battery.getBatteryLevel());
            fullInfo.setCanTravelDistance(battery.getCanTravelDistance());
        }
        return fullInfo;
    }
}
