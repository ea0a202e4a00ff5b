/*
 * Records fault reports and illegal-act reports against stored vehicles and answers queries over
 * them. Worker and passenger reports both pass through report, which builds a report marked with
 * its source and status UNREPAIRED and appends it to the shared list. Worker acknowledgements go
 * through ack, which moves every UNREPAIRED report of a vehicle to NO_FAULT or REPAIRED.
 * VehicleServiceImpl treats a vehicle as in fault while any such UNREPAIRED report exists. Queries
 * read the list in report order.
 */
package com.didi.blackhorse.vehiclemgr.service;

import com.didi.blackhorse.vehiclemgr.api.bg.service.VehicleFaultBgService;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultReportRequest;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultReportVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleIllegalActReportRequest;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleFaultSourceEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleFaultStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleIllegalActEnum;
import com.didi.blackhorse.vehiclemgr.api.service.VehicleFaultRemoteService;
import com.kuaidadi.framework.rpc.RpcResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 车辆故障服务, 后台与开放接口共用一个实现
 */
public class VehicleFaultServiceImpl implements VehicleFaultBgService, VehicleFaultRemoteService {

    private final VehicleMgrStore store;

    /**
     * @param store 内存数据
     */
    public VehicleFaultServiceImpl(VehicleMgrStore store) {
        this.store = store;
    }

    /**
     * 工单系统车辆故障上报
     */
    @Override
    public RpcResult<Boolean> workerReportVehicleFault(VehicleFaultReportRequest request) {
        return report(request, VehicleFaultSourceEnum.WORKER);
    }

    /**
     * 乘客上报车辆故障
     */
    @Override
    public RpcResult<Boolean> passengerReportVehicleFault(VehicleFaultReportRequest request) {
        return report(request, VehicleFaultSourceEnum.PASSENGER);
    }

    /**
     * 获取车辆故障上报历史, 按上报来源分组
     */
    @Override
    public RpcResult<VehicleFaultResult> getVehicleFaultReportList(String plateNumber) {
        // Several stored vehicles may share a plate, so all their ids are collected; a null plate
        // matches none, and the call then fails.
        List<String> vehicleIds = store.vehicles.values().stream().filter(vehicle -> plateNumber != null
                && plateNumber.equals(vehicle.getPlateNumber())).map(VehicleBaseInfoVO::getVehicleId).collect(Collectors.toList());
        if (vehicleIds.isEmpty()) {
            return RpcResult.fail("没有该车牌号的车辆: " + plateNumber);
        }
        VehicleFaultResult result = new VehicleFaultResult();
        // All three lists are set even when they stay empty, so the result holds empty lists
        // rather than null.
        result.setWorkerReportList(new ArrayList<>());
        result.setVehicleReportList(new ArrayList<>());
        result.setPassengerReportList(new ArrayList<>());
        // Reports keep their report order within each group.
        for (VehicleFaultReportVO report : store.faultReports) {
            if (vehicleIds.contains(report.getVehicleId())) {
                // A report whose source is neither WORKER nor VEHICLE goes to the passenger list.
                VehicleFaultSourceEnum source = VehicleFaultSourceEnum.getByCode(report.getSrcType());
                (source == VehicleFaultSourceEnum.WORKER ? result.getWorkerReportList()
                        : source == VehicleFaultSourceEnum.VEHICLE ? result.getVehicleReportList()
                        : result.getPassengerReportList()).add(report);
            }
        }
        return RpcResult.success(result);
    }

    /**
     * 工单系统报修车辆确认无故障
     */
    @Override
    public RpcResult<Boolean> workerAckVehicleNoFault(String vehicleId) {
        return ack(vehicleId, VehicleFaultStatusEnum.NO_FAULT);
    }

    /**
     * 工单系统报修车辆确认已修复
     */
    @Override
    public RpcResult<Boolean> workerAckVehicleRepaired(String vehicleId) {
        return ack(vehicleId, VehicleFaultStatusEnum.REPAIRED);
    }

    /**
     * 分页获取车辆故障上报列表
     */
    @Override
    public RpcResult<List<VehicleFaultReportVO>> getVehicleFaultReportListByPage(String pageToken, int offset, int pageSize) {
        // Pages over fault reports in the order they were added, with the offset rules of
        // VehicleMgrStore.page.
        return VehicleMgrStore.page(store.faultReports, offset, pageSize);
    }

    /**
     * 乘客上报违规行为
     */
    @Override
    public RpcResult<Boolean> passengerReportIllegalAct(VehicleIllegalActReportRequest request) {
        // Only the vehicle id and the act type are checked; passenger id and content are stored as
        // given.
        if (request == null || !store.vehicles.containsKey(request.getVehicleId())) {
            return RpcResult.fail("请求为空或车辆不存在");
        }
        if (VehicleIllegalActEnum.getByCode(request.getActType()) == null) {
            return RpcResult.fail("未知的违规行为类型: " + request.getActType());
        }
        store.illegalActReports.add(request);
        return RpcResult.success(true);
    }

    private RpcResult<Boolean> report(VehicleFaultReportRequest request, VehicleFaultSourceEnum source) {
        // A null request or an id that is not stored fails before anything is recorded; no other
        // field is checked.
        if (request == null || !store.vehicles.containsKey(request.getVehicleId())) {
            return RpcResult.fail("请求为空或车辆不存在");
        }
        VehicleFaultReportVO report = new VehicleFaultReportVO();
        report.setVehicleId(request.getVehicleId());
        report.setPassengerId(request.getPassengerId());
        report.setContent(request.getContent());
        report.setTagList(request.getTagList());
        report.setPassengerLat(request.getPassengerLat());
        report.setPassengerLong(request.getPassengerLong());
        report.setVehicleLat(request.getVehicleLat());
        report.setVehicleLong(request.getVehicleLong());
        report.setImgUrlList(request.getImgUrlList());
        report.setSrcType(source.getCode());
        // Every new report starts UNREPAIRED and valid, with equal create and modify times; within
        // this code only ack changes the status later.
        report.setStatus(VehicleFaultStatusEnum.UNREPAIRED.getCode());
        report.setValid(1);
        Date now = new Date();
        report.setGmtCreate(now);
        report.setGmtModify(now);
        store.faultReports.add(report);
        return RpcResult.success(true);
    }

    private RpcResult<Boolean> ack(String vehicleId, VehicleFaultStatusEnum status) {
        // A stored vehicle with no UNREPAIRED report still succeeds and nothing changes.
        if (!store.vehicles.containsKey(vehicleId)) {
            return RpcResult.fail("车辆不存在: " + vehicleId);
        }
        for (VehicleFaultReportVO report : store.faultReports) {
            // Only UNREPAIRED reports move, so a report already set to NO_FAULT or REPAIRED keeps
            // its status and its modify time.
            if (vehicleId.equals(report.getVehicleId()) && report.getStatus() == VehicleFaultStatusEnum.UNREPAIRED.getCode()) {
                report.setStatus(status.getCode());
                report.setGmtModify(new Date());
            }
        }
        return RpcResult.success(true);
    }
}
