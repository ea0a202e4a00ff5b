/*
 * Bundles fault reports into three separate lists of VehicleFaultReportVO, one for each report
 * source that the field names give. Each list is set and read on its own and stays null until set.
 * Nothing here checks that a report's srcType matches the list holding it.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆故障上报信息，按上报来源分组
 */
public class VehicleFaultResult implements Serializable {
	private static final long serialVersionUID = -5444823675494212958L;
	
	private List<VehicleFaultReportVO> workerReportList;

    private List<VehicleFaultReportVO> vehicleReportList;

    /**乘客故障上报*/
    private List<VehicleFaultReportVO> passengerReportList;

    /**
     * Returns the stored list itself, not a copy, as do the other two getters.
     */
    public List<VehicleFaultReportVO> getWorkerReportList() {
        return workerReportList;
    }

    public void setWorkerReportList(List<VehicleFaultReportVO> workerReportList) {
        this.workerReportList = workerReportList;
    }

    public List<VehicleFaultReportVO> getVehicleReportList() {
		return vehicleReportList;
	}

	public void setVehicleReportList(List<VehicleFaultReportVO> vehicleReportList) {
		this.vehicleReportList = vehicleReportList;
	}

	public List<VehicleFaultReportVO> getPassengerReportList() {
        return passengerReportList;
    }

    public void setPassengerReportList(List<VehicleFaultReportVO> passengerReportList) {
        this.passengerReportList = passengerReportList;
    }

}
