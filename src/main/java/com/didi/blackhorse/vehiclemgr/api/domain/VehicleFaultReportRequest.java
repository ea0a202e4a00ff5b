/*
 * Carries one fault report for a vehicle into workerReportVehicleFault: the vehicle, the reporting
 * passenger, the deposit amount, a free-text description, fault tags, both positions and image
 * URLs. It is a mutable Serializable bean with no validation or toString, so every field can be
 * null. The list setters keep the caller's list references, so any later change to those lists
 * shows up here.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the default one builds an empty request and the setters fill it.
 */
public class VehicleFaultReportRequest implements Serializable {
    /**
     * Changing this id breaks reading instances serialized with the old value.
     */
    private static final long serialVersionUID = -8724618262121591540L;
    /**
     * 车辆Id
     **/
    private String vehicleId;

    /**
     * 乘客Id
     **/
    private Long passengerId;

    /**
     * 押金额度
     **/
    private Integer deposit;

    /**
     * 故障描述
     **/
    private String content;

    /**
     * 故障标签列表
     **/
    private List<VehicleFaultTag> tagList;

    /**
     * 乘客位置纬度
     **/
    private Double passengerLat;

    /**
     * 乘客位置经度
     **/
    private Double passengerLong;

    /**
     * 车辆位置纬度
     **/
    private Double vehicleLat;

    /**
     * 车辆位置经度
     **/
    private Double vehicleLong;

    /**
     * 图片urls
     **/
    private List<String> imgUrlList;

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

    /**
     * Deposit is an Integer with no unit stated in this class.
     */
    public Integer getDeposit() {
        return deposit;
    }

    public void setDeposit(Integer deposit) {
        this.deposit = deposit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored tag list itself rather than a copy.
     */
    public List<VehicleFaultTag> getTagList() {
        return tagList;
    }

    public void setTagList(List<VehicleFaultTag> tagList) {
        this.tagList = tagList;
    }

    /**
     * Each position is split into separate latitude and longitude Doubles, so one half can be null
     * while the other is set; readers should check both.
     */
    public Double getPassengerLat() {
        return passengerLat;
    }

    public void setPassengerLat(Double passengerLat) {
        this.passengerLat = passengerLat;
    }

    public Double getPassengerLong() {
        return passengerLong;
    }

    public void setPassengerLong(Double passengerLong) {
        this.passengerLong = passengerLong;
    }

    public Double getVehicleLat() {
        return vehicleLat;
    }

    public void setVehicleLat(Double vehicleLat) {
        this.vehicleLat = vehicleLat;
    }

    public Double getVehicleLong() {
        return vehicleLong;
    }

    public void setVehicleLong(Double vehicleLong) {
        this.vehicleLong = vehicleLong;
    }

    /**
     * Image URLs are plain strings and are not checked here.
     */
    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }
}
