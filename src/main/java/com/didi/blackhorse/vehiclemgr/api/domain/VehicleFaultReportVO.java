/*
 * Carries one fault report about a vehicle as a serializable bean: who reported it, what was
 * described and tagged, where the reporter and the vehicle were, when it was created and changed,
 * and which images go with it. Every field is a wrapper or reference type, so each is null until
 * its setter is called. The getters and setters pass values straight through with no checks or
 * conversion. The source, validity and status are kept as raw Integer codes that this class does
 * not interpret. toString joins all fields into one line.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 车辆故障上报VO
 */
public class VehicleFaultReportVO implements Serializable{
	/**
	 * Java serialization compares this value with the one in a stream; changing it makes
	 * previously serialized instances fail to read back with InvalidClassException.
	 */
	private static final long serialVersionUID = 5626814030942469420L;
	
	/**车辆id*/
    private String vehicleId;

    /**上报人id*/
    private Long passengerId;

    /**故障描述*/
    private String content;

    /**故障标签*/
    private List<VehicleFaultTag> tagList;
    
    /**故障来源*/
    private Integer srcType;
    
    /**是否有效*/
   	private Integer valid;
   	
   	/**故障状态*/
   	private Integer status;

    /** 上报人定位 */
    private Double passengerLat;
    /**
     * Longitude paired with passengerLat above; as a Double it stays null when never set, which is
     * distinct from a real 0.0 coordinate.
     */
    private Double passengerLong;

    /** 车辆定位 */
    private Double vehicleLat;
    /**
     * Longitude paired with vehicleLat; kept apart from the reporter's pair so the two positions
     * can differ.
     */
    private Double vehicleLong;

    /**上报位置*/
    private String vehicleAddress;

    /**上报时刻*/
    private Date gmtCreate;
    /**更新时刻*/
    private Date gmtModify;
    
    /**
     * URLs of images attached to the report; null until set, which a caller must tell apart from
     * an empty list.
     */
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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Returns the stored list reference itself, so adding to or removing from it changes this
	 * report's tags.
	 */
	public List<VehicleFaultTag> getTagList() {
		return tagList;
	}

	/**
	 * Stores the caller's list as given, with no copy and no null check.
	 */
	public void setTagList(List<VehicleFaultTag> tagList) {
		this.tagList = tagList;
	}

	public Integer getSrcType() {
		return srcType;
	}

	public void setSrcType(Integer srcType) {
		this.srcType = srcType;
	}

	public Integer getValid() {
		return valid;
	}

	public void setValid(Integer valid) {
		this.valid = valid;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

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

	public String getVehicleAddress() {
		return vehicleAddress;
	}

	public void setVehicleAddress(String vehicleAddress) {
		this.vehicleAddress = vehicleAddress;
	}

	public Date getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public Date getGmtModify() {
		return gmtModify;
	}

	public void setGmtModify(Date gmtModify) {
		this.gmtModify = gmtModify;
	}

	public List<String> getImgUrlList() {
		return imgUrlList;
	}

	/**
	 * Like setTagList, keeps the given list object rather than a copy.
	 */
	public void setImgUrlList(List<String> imgUrlList) {
		this.imgUrlList = imgUrlList;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes, and a null one prints as 'null'; the lists
		// print through their own toString, so tag output depends on VehicleFaultTag's toString.
		return "VehicleFaultReportVO{" +
			"vehicleId='" + vehicleId + '\'' +
			", passengerId=" + passengerId +
			", content='" + content + '\'' +
			", tagList=" + tagList +
			", srcType=" + srcType +
			", valid=" + valid +
			", status=" + status +
			", passengerLat=" + passengerLat +
			", passengerLong=" + passengerLong +
			", vehicleLat=" + vehicleLat +
			", vehicleLong=" + vehicleLong +
			", vehicleAddress='" + vehicleAddress + '\'' +
			", gmtCreate=" + gmtCreate +
			", gmtModify=" + gmtModify +
			", imgUrlList=" + imgUrlList +
			'}';
	}
}
