/*
 * Gathers a vehicle's fixed identity and its latest reported state into one serializable bean,
 * with no logic between the two. Identity covers the battery, control unit, batch, QR code, plate,
 * city and version. State covers the lock and operation status, battery level, range, mileage,
 * speed, fault and ready values. Each field is a wrapper or reference type that starts null and
 * goes through a plain getter and setter with no checks. A caller that fills it from several
 * sources can leave any part unset. Status and type codes are held as raw Integers that this class
 * does not interpret.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 车辆基本信息VO
 */
public class VehicleFullInfoVO implements Serializable {
    /**
     * Serialization compatibility value; changing it stops previously serialized instances from
     * being read back.
     */
    private static final long serialVersionUID = 7792098159967696582L;
	/**车辆id*/
    private String vehicleId;

    /** 电池id */
    private String batteryId;

    /** ECUid */
    private String ecuId;

    /** ECU类型*/
    private Integer ecuType;

    /** 车辆锁车状态 */
    private Integer lockStatus;

    /** 运营状态 */
    private Integer operationStatus;

    /** 电池锁状态 */
    private Integer batteryLockStatus;

    /** 批次号*/
    private String batchNumber;

    /** 二维码串*/
    private String qrCode;

    /**
     * Numeric city key; cityName below is stored separately, and nothing here keeps the two
     * consistent.
     */
    private Integer cityId;

    /**
     * Display name for the city, set independently of cityId.
     */
    private String cityName;

    /**车牌号*/
    private String plateNumber;

    /**车辆版本*/
    private String version;

    /**开始运营时间*/
    private Date gmtOperationStart;

    /**电量*/
    private Integer	batteryLevel;

    /**电动车续航可以行驶的距离*/
    private Long canTravelDistance;

    /**总行驶记录:总里程数*/
    private Double totalTravelDistance;

    /**最新一次行程行驶数据:单次里程数*/
    private Double thisTravelDistance;

    /**最新一次行程行驶数据:时速*/
    private Double speed;

    /**最新一次行程行驶数据:车辆轻微故障信息*/
    private Integer slightFault;

    /**最新一次行程行驶数据:启动状态*/
    private Integer readyStatus;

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

	public Date getGmtOperationStart() {
		return gmtOperationStart;
	}

	public void setGmtOperationStart(Date gmtOperationStart) {
		this.gmtOperationStart = gmtOperationStart;
	}

	public Integer getBatteryLevel() {
		return batteryLevel;
	}

	public void setBatteryLevel(Integer batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	/**
	 * The range is a Long while the mileage fields are Doubles, so it holds only whole numbers; a
	 * fractional range must be rounded or cut by the caller before setting it.
	 */
	public Long getCanTravelDistance() {
		return canTravelDistance;
	}

	public void setCanTravelDistance(Long canTravelDistance) {
		this.canTravelDistance = canTravelDistance;
	}

	/**
	 * Lifetime mileage; thisTravelDistance holds only the latest trip and is not added into this
	 * value here.
	 */
	public Double getTotalTravelDistance() {
		return totalTravelDistance;
	}

	public void setTotalTravelDistance(Double totalTravelDistance) {
		this.totalTravelDistance = totalTravelDistance;
	}

	public Double getThisTravelDistance() {
		return thisTravelDistance;
	}

	public void setThisTravelDistance(Double thisTravelDistance) {
		this.thisTravelDistance = thisTravelDistance;
	}

	/**
	 * A snapshot from the latest trip data, changed only when a caller sets it again.
	 */
	public Double getSpeed() {
		return speed;
	}

	public void setSpeed(Double speed) {
		this.speed = speed;
	}

	public Integer getSlightFault() {
		return slightFault;
	}

	public void setSlightFault(Integer slightFault) {
		this.slightFault = slightFault;
	}

	public Integer getReadyStatus() {
		return readyStatus;
	}

	public void setReadyStatus(Integer readyStatus) {
		this.readyStatus = readyStatus;
	}

	@Override
	public String toString() {
		// Unlike VehicleFaultReportVO, vehicleId, batteryId, ecuId, batchNumber and version print
		// without quotes, while qrCode, cityName and plateNumber are quoted. So an empty
		// batchNumber shows as nothing after the equals sign, but an empty plateNumber shows as
		// ''.
		return "VehicleFullInfoVO{" +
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
			", batteryLevel=" + batteryLevel +
			", canTravelDistance=" + canTravelDistance +
			", totalTravelDistance=" + totalTravelDistance +
			", thisTravelDistance=" + thisTravelDistance +
			", speed=" + speed +
			", slightFault=" + slightFault +
			", readyStatus=" + readyStatus +
			'}';
	}
}
