/*
 * Holds one battery's record as the battery service returns it: id, charge level, operation
 * status, batch, QR code, the time its current status began, and remaining range. It is a mutable
 * Serializable bean with boxed fields, so any of them can be null and no field is validated.
 * Import takes lists of this bean and lookups return it.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 电池VO
 *
 */
public class BatteryBaseInfoVO  implements Serializable {

    /**
     * Any change to this value breaks reading previously serialized copies.
     */
    private static final long serialVersionUID = 8093445457085038457L;
    //电池id
    private String batteryId;
    //电池电量
    private Integer batteryLevel;
    //电池作业状态
    private Integer operationStatus;
    //所属批次
    private String batchNumber;
    //二维码
    private String qrCode;
    //最近作业状态变更时间
    private Date gmtOperationStart;
    //剩余里程
    private Long canTravelDistance;

    public String getBatteryId() {
        return batteryId;
    }

    public void setBatteryId(String batteryId) {
        this.batteryId = batteryId;
    }

    /**
     * Charge level as an Integer; this class sets no range or unit on it.
     */
    public Integer getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /**
     * Held as an Integer, while the service methods take BatteryOperationStatusEnum; this class
     * does no conversion between the two.
     */
    public Integer getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(Integer operationStatus) {
        this.operationStatus = operationStatus;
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
     * Returns the stored Date object itself, so a caller that mutates it changes this bean.
     */
    public Date getGmtOperationStart() {
        return gmtOperationStart;
    }

    public void setGmtOperationStart(Date gmtOperationStart) {
        this.gmtOperationStart = gmtOperationStart;
    }

    public Long getCanTravelDistance() {
        return canTravelDistance;
    }

    public void setCanTravelDistance(Long canTravelDistance) {
        this.canTravelDistance = canTravelDistance;
    }

    @Override
    public String toString() {
        // Only qrCode is wrapped in single quotes; batteryId and batchNumber print bare, and a
        // null quoted field prints as 'null'.
        return "BatteryBaseInfoVO{" +
                "batteryId=" + batteryId +
                ", batteryLevel=" + batteryLevel +
                ", operationStatus=" + operationStatus +
                ", batchNumber=" + batchNumber +
                ", qrCode='" + qrCode + '\'' +
                ", gmtOperationStart=" + gmtOperationStart +
                ", canTravelDistance=" + canTravelDistance +
                '}';
    }

}
