/*
 * Carries a partial edit of one stored vehicle's base fields.
 * VehicleServiceImpl.updateVehicleBaseInfo finds the vehicle by vehicleId and copies each field
 * that is non-null here. This request therefore cannot clear a field back to null, while an empty
 * string is copied as a value. Changing batteryId changes which battery record supplies level and
 * distance in the full vehicle info.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;

/**
 * 车辆基础信息修改请求, 以vehicleId为键, 为null的字段不修改
 */
public class VehicleBaseInfoUpdateRequest implements Serializable {
    private static final long serialVersionUID = 4471902853361259803L;

    //车辆id
    private String vehicleId;
    //电池id
    private String batteryId;
    //所属批次
    private String batchNumber;
    //二维码
    private String qrCode;
    //城市编码
    private Integer cityId;
    //城市名称
    private String cityName;
    //车牌号
    private String plateNumber;
    //车型版本
    private String version;

    /**
     * Used only as the lookup key; the update never writes it onto the vehicle, and a null or
     * unknown id makes the update fail.
     */
    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getBatteryId() {
        return batteryId;
    }

    public void setBatteryId(String batteryId) {
        this.batteryId = batteryId;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Quoting is mixed: qrCode, cityName and plateNumber are wrapped in single quotes, and the
        // other fields are printed bare.
        return "VehicleBaseInfoUpdateRequest{" +
                "vehicleId=" + vehicleId +
                ", batteryId=" + batteryId +
                ", batchNumber=" + batchNumber +
                ", qrCode='" + qrCode + '\'' +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", version=" + version +
                '}';
    }
}
