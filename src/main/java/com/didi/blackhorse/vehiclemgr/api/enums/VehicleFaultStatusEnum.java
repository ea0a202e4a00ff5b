/*
 * Maps the repair state codes of a vehicle fault, 0 for unrepaired, 1 for repaired and 2 for no
 * fault, to constants that each carry a display text. The static lookups resolve a code by
 * scanning values() and return null when it is null or unknown.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

public enum VehicleFaultStatusEnum {

	UNREPAIRED(0, "未维修"),
	REPAIRED(1, "已维修"),
	NO_FAULT(2, "无故障");
	private int code;
	private String desc;

	VehicleFaultStatusEnum(int code, String desc) {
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
	 * @description 获取车辆故障状态 by code
	 */
	public static VehicleFaultStatusEnum getByCode(Integer code) {
		if (code == null) {
			return null;
		}
		VehicleFaultStatusEnum[] allType = VehicleFaultStatusEnum.values();
		for (VehicleFaultStatusEnum type : allType) {
			// Code 0 is a real value here and resolves to UNREPAIRED; only a null argument or a
			// code outside 0 to 2 yields null.
			if (type.getCode() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @description 获取车辆故障状态描述
	 */
	public static String getDesc(Integer code) {
		if (code == null) {
			return null;
		}
		VehicleFaultStatusEnum[] allType = VehicleFaultStatusEnum.values();
		for (VehicleFaultStatusEnum type : allType) {
			if (type.getCode() == code) {
				return type.getDesc();
			}
		}
		return null;
	}
}
