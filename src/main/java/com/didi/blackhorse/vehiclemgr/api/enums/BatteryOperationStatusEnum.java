/*
 * Maps battery operation status codes to constants that each carry a display text, grouped by
 * hundreds: 100 is in operation, the 200s are awaiting operation, the 300s are stopped states and
 * 400 is scrapped. getByCode returns the constant whose code equals the given number, and
 * getDesc(Integer) returns its text. Each works by a linear scan of values() and returns null for
 * a null or unknown code.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

/**
 * @Description 电池运营状态
 **/
public enum BatteryOperationStatusEnum {


	/**
	 * 电池运营中
	 */
	IN_OPERATION(100, "运营中"),


	/**
	 * 电池刚刚出厂，待运营
	 */
	BEFORE_OPERATION_LEAVE_FACTORY(200, "待运营-出厂"),

	/**
	 * 电池库存中
	 */
	BEFORE_OPERATION_IN_STOCK(201, "待运营-库存"),

	/**
	 * 电池移库中
	 */
	BEFORE_OPERATION_CHANGE_STOCK(202, "待运营-移库"),


	/**
	 * 电池停运，待启用
	 */
	STOP_OPERATION_IN_READY(300, "停运-待启用"),


	/**
	 * 电池停运，正在调度中
	 */
	STOP_OPERATION_IN_DISPATCH(301, "停运-调度中"),


	/**
	 * 电池故障
	 */
	STOP_OPERATION_IN_FALUT(302, "停运-故障"),

	/**
	 * 电池停运，失踪
	 */
	STOP_OPERATION_LOST(303, "停运-失踪"),

	/**
	 * 电池停用 被没收
	 */
	STOP_OPERATION_CONFISCATED(304, "停运-被没收"),

	/**
	 * 电池返修，返回区域中心
	 */
	STOP_OPERATION_RETURN_AREA(305, "停运-返修-返回区域中心"),

	/**
	 * 电池返修，返回工厂
	 */
	STOP_OPERATION_RETURN_FACTORY(306, "停运-返修-返回工厂"),

	/**
	 * 电池待充电
	 */
	STOP_OPERATION_POWER_SHORTAGE(307, "停运-待充电"),

	/**
	 * 充电中
	 */
	STOP_OPERATION_IN_CHARGE(308, "停运-充电中"),

	/**
	 * 电池退出运营，报废
	 */
	OUT_OPERATION(400, "退出运营-报废");


	private int code;
	private String desc;

	BatteryOperationStatusEnum(int code, String desc) {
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
	 * @description 获取电池运营状态 by code
	 */
	public static BatteryOperationStatusEnum getByCode(Integer code) {
		// Null is turned away first because the == test below unboxes the Integer.
		if (code == null) {
			return null;
		}
		BatteryOperationStatusEnum[] allType = BatteryOperationStatusEnum.values();
		for (BatteryOperationStatusEnum type : allType) {
			// Matching is exact on the number, not on the group, so 300 finds only
			// STOP_OPERATION_IN_READY, and 309 finds nothing and yields null.
			if (type.getCode() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @description 获取电池运营状态描述
	 */
	public static String getDesc(Integer code) {
		if (code == null) {
			return null;
		}
		BatteryOperationStatusEnum[] allType = BatteryOperationStatusEnum.values();
		for (BatteryOperationStatusEnum type : allType) {
			if (type.getCode() == code) {
				return type.getDesc();
			}
		}
		return null;
	}
}
