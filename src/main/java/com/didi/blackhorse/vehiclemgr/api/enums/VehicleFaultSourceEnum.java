/*
 * Maps who reported a vehicle fault (the passenger as 1, a worker as 2 or the vehicle itself as 3)
 * to constants that each carry a display text. Both lookups compare the given code with each
 * constant's code in declaration order. They return null for null or an unmatched value.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

/**
 * @Description 车辆故障来源
 **/
public enum VehicleFaultSourceEnum {

	PASSENGER(1, "用户"),
	WORKER(2, "运维人员"),
	VEHICLE(3, "车辆");

	private int code;
	private String desc;

	VehicleFaultSourceEnum(int code, String desc) {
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
	 * @description 获取车辆故障来源 by code
	 */
	public static VehicleFaultSourceEnum getByCode(Integer code) {
		// Null stops here, since the int comparison below would unbox it.
		if (code == null) {
			return null;
		}
		VehicleFaultSourceEnum[] allType = VehicleFaultSourceEnum.values();
		for (VehicleFaultSourceEnum type : allType) {
			if (type.getCode() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @description 获取车辆故障来源描述
	 */
	public static String getDesc(Integer code) {
		if (code == null) {
			return null;
		}
		VehicleFaultSourceEnum[] allType = VehicleFaultSourceEnum.values();
		for (VehicleFaultSourceEnum type : allType) {
			if (type.getCode() == code) {
				return type.getDesc();
			}
		}
		return null;
	}
}
