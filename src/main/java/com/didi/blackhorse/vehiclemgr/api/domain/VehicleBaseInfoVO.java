/*
 * Holds one vehicle's basic record: its id, the battery id paired with it, hardware id and type,
 * lock, battery-lock and operation statuses as integers, batch, QR code, city id and name, plate
 * number, model version and when its current operation status began. The vehicle service returns
 * it from single lookups, paged listing and the fault query, and takes lists of it for bulk
 * import. It is a mutable Serializable bean with boxed fields, so any value may be null and none
 * is validated.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 车辆VO
 *
 */
public class VehicleBaseInfoVO implements Serializable {
    /**
     * VehicleEcuInfoVO declares the same number; Java checks it per class, so the shared value
     * does not link the two types.
     */
    private static final long serialVersionUID = -6697960858456967769L;

    //车辆id
    private String vehicleId;
    //电池id
    private String batteryId;
    //硬件id
    private String ecuId;
    //硬件类型
    private Integer ecuType;
    //车辆锁状态
    private Integer lockStatus;
    //车辆作业状态
    private Integer operationStatus;
    //电池锁状态
    private Integer batteryLockStatus;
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
    //最近作业状态变更时间
    private Date gmtOperationStart;

    public String getEcuId() {
        return ecuId;
    }

    public void setEcuId(String ecuId) {
        this.ecuId = ecuId;
    }

    /**
     * Hardware type is an Integer here, while getVehicleIdByEcuId takes it as a primitive int, so
     * a null must be handled before passing it there.
     */
    public Integer getEcuType() {
        return ecuType;
    }

    public void setEcuType(Integer ecuType) {
        this.ecuType = ecuType;
    }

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

    /**
     * Vehicle lock, operation status and battery lock are raw Integers; this class gives the
     * values no meaning and checks no range.
     */
    public Integer getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Integer lockStatus) {
        this.lockStatus = lockStatus;
    }

    public Integer getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(Integer operationStatus) {
        this.operationStatus = operationStatus;
    }

    public Integer getBatteryLockStatus() {
        return batteryLockStatus;
    }

    public void setBatteryLockStatus(Integer batteryLockStatus) {
        this.batteryLockStatus = batteryLockStatus;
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

    /**
     * City id and city name are set independently, so nothing here keeps them describing the same
     * city.
     */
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

    /**
     * Model version is kept as a free-form String.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the same Date instance that is stored, so changes made by the caller affect this
     * bean.
     */
    public Date getGmtOperationStart() {
        return gmtOperationStart;
    }

    public void setGmtOperationStart(Date gmtOperationStart) {
        this.gmtOperationStart = gmtOperationStart;
    }

    @Override
    public String toString() {
        // qrCode, cityName and plateNumber are single-quoted, while the other strings print bare;
        // a null quoted field prints as 'null'.
        return "VehicleBaseInfoVO{" +
                "vehicleId=" + vehicleId +
                ", batteryId=" + batteryId +
                ", ecuId=" + ecuId +
                ", ecuType=" + ecuType +
                ", lockStatus=" + lockStatus +
                ", operationStatus=" + operationStatus +
                ", batteryLockStatus=" + batteryLockStatus +
                ", batchNumber=" + batchNumber +
                ", qrCode='" + qrCode + '\'' +
                ", cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", version=" + version +
                ", gmtOperationStart=" + gmtOperationStart +
                '}';
    }
}
