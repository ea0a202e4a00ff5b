package com.didi.blackhorse.vehiclemgr.api.bg.service;

import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultReportRequest;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultReportVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultResult;
import com.kuaidadi.framework.rpc.RpcResult;

import java.util.List;

/**
 * 车辆故障服务接口
 */
public interface VehicleFaultBgService {

    /**
     * 工单系统车辆故障上报
     *
     * @param request
     * @return
     */
    RpcResult<Boolean> workerReportVehicleFault(VehicleFaultReportRequest request);

    /**
     * 获取车辆故障上报染单历史
     *
     * @param plateNumber 车牌号
     * @return
     */
    RpcResult<VehicleFaultResult> getVehicleFaultReportList(String plateNumber);

    /**
     * 工单系统报修车辆确认无故障
     *
     * @param vehicleId 车辆id
     * @return
     */
    RpcResult<Boolean> workerAckVehicleNoFault(String vehicleId);

    /**
     * 工单系统报修车辆确认已修复
     *
     * @param vehicleId 车辆id
     * @return
     */
    RpcResult<Boolean> workerAckVehicleRepaired(String vehicleId);


    /**
     * 分页获取车辆故障上报列表
     *
     * @param pageToken
     * @param offset  偏移量
     * @param pageSize
     * @return
     */
    RpcResult<List<VehicleFaultReportVO>> getVehicleFaultReportListByPage(String pageToken, int offset, int pageSize);

}
