package com.didi.blackhorse.vehiclemgr.api.service;

import com.didi.blackhorse.vehiclemgr.api.domain.BatteryBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.enums.BatteryOperationStatusEnum;
import com.kuaidadi.framework.rpc.RpcResult;

/**
 * 电池开放服务
 *
 */
public interface BatteryRemoteService {

  /**
   * 根据电池ID获取电池信息
   *
   * @param batteryId
   * @return
   */
  RpcResult<BatteryBaseInfoVO> getBatteryBaseInfoByBatteryId(String batteryId);

  /**
   * 设置电池的运营状态
   *
   * @param batteryId
   * @param batteryOperationStatusEnum
   * @return
   */
  RpcResult<Boolean> setBatteryOperationStatus(String batteryId, BatteryOperationStatusEnum batteryOperationStatusEnum);
}
