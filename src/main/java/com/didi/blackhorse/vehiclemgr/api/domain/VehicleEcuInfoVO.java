/*
 * Carries a vehicle's hardware id and hardware type, as returned by getEcuIdByVehicleId.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;

/**
 * 车辆硬件信息VO
 *
 */


public class VehicleEcuInfoVO implements Serializable {
    /**
     * Equals VehicleBaseInfoVO's value, but the stream check also compares class names, so the
     * types stay distinct.
     */
    private static final long serialVersionUID = -6697960858456967769L;

    //硬件id
    private String ecuId;
    //硬件类型
    private Integer ecuType;

    public String getEcuId() {
        return ecuId;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    public Integer getEcuType() {
        return ecuType;
    }

    public void setEcuType(Integer ecuType) {
        this.ecuType = ecuType;
    }

    @Override
    public String toString() {
        return "VehicleEcuInfoVO{" +
                "ecuId='" + ecuId + '\'' +
                ", ecuType=" + ecuType +
                '}';
    }
}
