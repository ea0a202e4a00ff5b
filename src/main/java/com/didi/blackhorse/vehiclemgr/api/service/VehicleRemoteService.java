package com.didi.blackhorse.vehiclemgr.api.service;

import com.didi.blackhorse.vehiclemgr.api.domain.VehicleBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleCanTravelResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFullInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleLockResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleUnlockResult;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleOperationStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleReadyStatusEnum;
import com.kuaidadi.framework.rpc.RpcResult;

/**
 * 车辆开放服务
 *
 */
public interface VehicleRemoteService {

  /**
   * 获取车辆基础信息
   *
   * @param vehicleSN
   * @return
   */
  RpcResult<VehicleBaseInfoVO> getVehicleBaseInfoByVehicleId(String vehicleSN);

  /**
   * 获取车辆完整信息
   *
   * @param vehicleSN
   * @return
   */
  RpcResult<VehicleFullInfoVO> getVehicleFullInfoByVehicleId(String vehicleSN);

  /**
   * 获取车辆可用状态枚举值
   *
   * @param vehicleSN
   * @return
   */
  public RpcResult<VehicleReadyStatusEnum> isVehicleReadyForUse(String vehicleSN);

  /**
   * 开锁 并返回相关锁对象
   */
  public RpcResult<VehicleUnlockResult> unlockVehicle(String vehicleSN);

  /**
   * 关锁 同时获取关锁参数
   */
  public RpcResult<VehicleLockResult> lockVehicle(String vehicleSN);

  /**
   * 通知取车结果
   *
   * @param vehicleSN
   * @param status
   * @return
   */
  public RpcResult<Boolean> notifyUnlockResult(String vehicleSN, boolean status);



  /**
   * 通知还车结果
   *
   * @param vehicleSN
   * @param status
   * @return
   */
  public RpcResult<Boolean> notifyLockResult(String vehicleSN, boolean status);


  /**
   * vehicle外放接口：响铃找车
   *
   * @param vehicleSN
   * @return
   */
  public RpcResult<Boolean> notifyRingTheBell(String vehicleSN);


  /**
   * 设置车辆运营状态
   *
   * @param vehicleSN
   * @param statusEnum
   * @return
   */
  public RpcResult<Boolean> setVehicleOperationStatus(String vehicleSN, VehicleOperationStatusEnum statusEnum);


  /**
   * 解电池锁
   *
   * @param vehicleSN
   * @return
   */
  public RpcResult<Boolean> unLockBatteryLock(String vehicleSN);

  /**
   * 上电池锁
   *
   * @param vehicleSN
   * @return
   */
  public RpcResult<Boolean> lockBatteryLock(String vehicleSN);


  /**
   * 获取车辆可骑行距离
   * @param vehicleSN
   * @return
   */
  public RpcResult<VehicleCanTravelResult> getVehicleCanTravelDistance(String vehicleSN);


}
