/*
 * Maps codes for improper vehicle use, 1 for a private lock and 2 for parking out of bounds, to
 * constants that each carry a display text. Both static lookups scan values() in order and return
 * null for a null code or one they do not know.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

/**
 * @Description 车辆 非法操作
 **/
public enum  VehicleIllegalActEnum {
	/**
	 * 私锁
	 */
	PRIVATE_LOCK(1, "私锁"),

	/**
	 * 违规乱停
	 */
	PARK_OUT(2, "违规乱停");

	private int code;
	private String desc;

	VehicleIllegalActEnum(int code, String desc) {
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
	 * @description 获取非法操作 by code
	 */
	public static VehicleIllegalActEnum getByCode(Integer code) {
		if (code == null) {
			return null;
		}
		VehicleIllegalActEnum[] allType = VehicleIllegalActEnum.values();
		for (VehicleIllegalActEnum type : allType) {
			if (type.getCode() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @description 获取非法操作描述
	 */
	public static String getDesc(Integer code) {
		if (code == null) {
			return null;
		}
		VehicleIllegalActEnum[] allType = VehicleIllegalActEnum.values();
		for (VehicleIllegalActEnum type : allType) {
			// getDesc(2) returns the PARK_OUT text, and getDesc(0) matches nothing and returns
			// null.
			if (type.getCode() == code) {
				return type.getDesc();
			}
		}
		return null;
	}

}
