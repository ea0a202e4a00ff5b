/*
 * Maps whether a vehicle can be used, 0 for ready, 1 for battery too low and 2 for operation
 * paused, to constants that each carry a display text. The lookups scan values() for the matching
 * code and return null for a null or unknown one.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

/**
 * @Description 车辆可用状态
 **/
public enum  VehicleReadyStatusEnum {

	READY(0,"车辆可以使用"),
	BATTERY_LOW(1,"车辆剩余电量不足"),
	STOP_OPERATION(2,"车辆处于暂停运营状态");

	private int code;
	private String desc;

	VehicleReadyStatusEnum(int code, String desc) {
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
	 * @description 获取车辆可用状态 by code
	 */
	public static VehicleReadyStatusEnum getByCode(Integer code) {
		// Null must return here because the int comparison below unboxes the argument; a real 0
		// still goes on to match READY.
		if (code == null) {
			return null;
		}
		VehicleReadyStatusEnum[] allType = VehicleReadyStatusEnum.values();
		for (VehicleReadyStatusEnum type : allType) {
			if (type.getCode() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @description 获取车辆可用状态描述
	 * @return 描述
	 */
	public static String getDesc(Integer code) {
		if (code == null) {
			return null;
		}
		VehicleReadyStatusEnum[] allType = VehicleReadyStatusEnum.values();
		for (VehicleReadyStatusEnum type : allType) {
			if (type.getCode() == code) {
				return type.getDesc();
			}
		}
		return null;
	}
}
