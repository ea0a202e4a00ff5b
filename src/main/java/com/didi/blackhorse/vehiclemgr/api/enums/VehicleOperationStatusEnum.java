/*
 * Maps vehicle operation status codes to constants that each carry a display text, grouped by
 * hundreds: 100 is in operation, 200 to 202 are awaiting operation, 300 to 306 are stopped and 400
 * is scrapped. getByCode and getDesc(Integer) each scan values() for an exact code match. Both
 * return null for a null or unknown code.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

public enum  VehicleOperationStatusEnum {


	/**
	 * 车辆运营中
	 */
	IN_OPERATION(100, "运营中"),


	/**
	 * 车辆刚刚出厂，待运营
	 */
	BEFORE_OPERATION_LEAVE_FACTORY(200, "待运营-出厂"),

	/**
	 * 车辆库存中
	 */
	BEFORE_OPERATION_IN_STOCK(201, "待运营-库存"),

	/**
	 * 车辆移库中
	 */
	BEFORE_OPERATION_CHANGE_STOCK(202, "待运营-移库"),


	/**
	 * 车辆停运，待启用
	 */
	STOP_OPERATION_IN_READY(300, "停运-待启用"),


	/**
	 * 车辆停运，正在调度中
	 */
	STOP_OPERATION_IN_DISPATCH(301, "停运-调度中"),


	/**
	 * 车辆故障
	 */
	STOP_OPERATION_IN_FALUT(302, "停运-故障"),

	/**
	 * 车辆停运，失踪
	 */
	STOP_OPERATION_LOST(303, "停运-失踪"),

	/**
	 * 车辆停用 被没收
	 */
	STOP_OPERATION_CONFISCATED(304, "停运-被没收"),

	/**
	 * 车辆返修，返回区域中心
	 */
	STOP_OPERATION_RETURN_AREA(305, "停运-返修-返回区域中心"),

	/**
	 * 车辆返修，返回工厂
	 */
	STOP_OPERATION_RETURN_FACTORY(306, "停运-返修-返回工厂"),

	/**
	 * 车辆退出运营，报废
	 */
	OUT_OPERATION(400, "退出运营-报废");


	private int code;
	private String desc;

	VehicleOperationStatusEnum(int code, String desc) {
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
	 * @description 获取车辆运营状态  by code
	 */
	public static VehicleOperationStatusEnum getByCode(Integer code) {
		// Null returns at once because the comparison below unboxes the Integer.
		if (code == null) {
			return null;
		}
		VehicleOperationStatusEnum[] allType = VehicleOperationStatusEnum.values();
		for (VehicleOperationStatusEnum type : allType) {
			// Codes are matched exactly, not by group, so 305 gives STOP_OPERATION_RETURN_AREA.
			// Codes 307 and 308, which the battery status list uses, have no vehicle constant here
			// and give null.
			if (type.getCode() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @description 获取车辆运营状态描述
	 */
	public static String getDesc(Integer code) {
		if (code == null) {
			return null;
		}
		VehicleOperationStatusEnum[] allType = VehicleOperationStatusEnum.values();
		for (VehicleOperationStatusEnum type : allType) {
			if (type.getCode() == code) {
				return type.getDesc();
			}
		}
		return null;
	}
}
