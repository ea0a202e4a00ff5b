package com.didi.blackhorse.vehiclemgr.api.service;

import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultReportRequest;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleIllegalActReportRequest;
import com.kuaidadi.framework.rpc.RpcResult;

/**
 * 车辆故障开放服务
 *
 */
public interface VehicleFaultRemoteService {

  /**
   * 乘客上报车辆故障
   *
   * @param request
   * @return
   */
  public RpcResult<Boolean> passengerReportVehicleFault(VehicleFaultReportRequest request);


  /**
   * 乘客上报违规行为
   *
   * @param request
   * @return
   */
  public RpcResult<Boolean> passengerReportIllegalAct(VehicleIllegalActReportRequest request);
}
