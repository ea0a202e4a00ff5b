/*
 * Pairs a vehicle's remaining range with its battery level as a Serializable result. The values
 * are boxed, so either may be null, and this class sets no unit or range for them.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;

/**
 * 单车续航查询返回结果
 *
 */
public class VehicleCanTravelResult implements Serializable {

    /**
     * Stream version id; serialized copies must match it to be read back.
     */
    private static final long serialVersionUID = 1385967079091242149L;

    /**
     * 续航里程
     */
    private Long distance;
    /**
     * 电池电量
     */
    private Integer batteryLevel;

    /**
     * The only constructor, so both values are supplied at creation; the setters still allow later
     * change.
     */
    public VehicleCanTravelResult(Long distance, Integer batteryLevel) {
        this.distance = distance;
        this.batteryLevel = batteryLevel;
    }

    public Long getDistance() {
        return distance;
    }

    public void setDistance(Long distance) {
        this.distance = distance;
    }

    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    @Override
    public String toString() {
        return "VehicleCanTravelResult{" +
                "distance=" + distance +
                ", batteryLevel=" + batteryLevel +
                '}';
    }
}
