/*
 * Lists the fault tags a vehicle can report about itself, coded 1 to 7, each with a display text.
 * getByCode and getDesc(Integer) resolve a code by scanning values() in order. They return null
 * for a null code or one outside 1 to 7.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

public enum VehicleFaultSelfReportTagEnum {

	/**
	 * 电池锁故障
	 */
	FAULT_BATTERY_LOCK(1, "电池锁故障"),

	/**
	 * 蓝牙设备故障
	 */
	FAULT_BLUETOOTH(2, "蓝牙设备故障"),

	/**
	 * ECU通信故障
	 */
	FAULT_ECU_COMMUNICATION(3, "ECU通信故障"),

	/**
	 * 一线制通信故障
	 */
	FAULT_ONE_LINE_COMMUNICATION(4, "一线制通信故障"),

	/**
	 * 后轮锁故障
	 */
	FAULT_REAR_WHEEL_LOCK(5, "后轮锁故障"),

	/**
	 * BMS故障
	 */
	FAULT_BMS(6, "BMS故障"),

	/**
	 * 语音喇叭故障
	 */
	FAULT_VOICE_HORN(7, "语音喇叭故障");

	private int code;
	private String desc;

	VehicleFaultSelfReportTagEnum(int code, String desc) {
		this.code = code;
		this.desc = desc;

	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * Returns the constant whose code equals the argument, so 6 gives FAULT_BMS; a null argument
	 * or no match gives null.
	 */
	public static VehicleFaultSelfReportTagEnum getByCode(Integer code) {
		if (code == null) {
			return null;
		}
		VehicleFaultSelfReportTagEnum[] allType = VehicleFaultSelfReportTagEnum.values();
		for (VehicleFaultSelfReportTagEnum type : allType) {
			if (type.getCode() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * Runs the same scan as getByCode but returns the matched constant's text instead of the
	 * constant.
	 */
	public static String getDesc(Integer code) {
		if (code == null) {
			return null;
		}
		VehicleFaultSelfReportTagEnum[] allType = VehicleFaultSelfReportTagEnum.values();
		for (VehicleFaultSelfReportTagEnum type : allType) {
			if (type.getCode() == code) {
				return type.getDesc();
			}
		}
		return null;
	}

}
