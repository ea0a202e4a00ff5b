/*
 * Carries a passenger's report of illegal behaviour by a vehicle.
 * VehicleFaultServiceImpl.passengerReportIllegalAct accepts it only when vehicleId names a stored
 * vehicle and actType matches a VehicleIllegalActEnum code. It then keeps the request object
 * itself in the store's illegal-act list; passengerId and content are not checked.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;

/**
 * 乘客上报车辆违规行为请求
 */
public class VehicleIllegalActReportRequest implements Serializable {
    private static final long serialVersionUID = -3316785012298417206L;
    /**
     * 车辆Id
     **/
    private String vehicleId;

    /**
     * 乘客Id
     **/
    private Long passengerId;

    /**
     * 违规行为类型, VehicleIllegalActEnum的code
     **/
    private Integer actType;

    /**
     * 描述
     **/
    private String content;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Long getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(Long passengerId) {
        this.passengerId = passengerId;
    }

    public Integer getActType() {
        return actType;
    }

    public void setActType(Integer actType) {
        this.actType = actType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
