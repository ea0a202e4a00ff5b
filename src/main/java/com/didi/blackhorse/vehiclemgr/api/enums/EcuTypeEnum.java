/*
 * Maps ECU type codes to constants that each carry a display text, where -1 marks the system entry
 * and 1 the TBIT entry. Both lookups scan values() and return null for a null or unmatched code.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

/**
 * @Description ECU类型
 **/
public enum  EcuTypeEnum {

	SYSTEM(-1, "系统"),

	TBIT(1, "泰比特");

	private int code;
	private String desc;

	EcuTypeEnum(int code, String desc) {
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
	 * @description 获取ECU类型 by code
	 */
	public static EcuTypeEnum getByCode(Integer code) {
		if (code == null) {
			return null;
		}
		EcuTypeEnum[] allType = EcuTypeEnum.values();
		for (EcuTypeEnum type : allType) {
			// Negative codes match too, so getByCode(-1) returns SYSTEM, while a code such as 0
			// matches neither constant and falls through to null.
			if (type.getCode() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @description 获取ECU类型描述
	 */
	public static String getDesc(Integer code) {
		if (code == null) {
			return null;
		}
		EcuTypeEnum[] allType = EcuTypeEnum.values();
		for (EcuTypeEnum type : allType) {
			if (type.getCode() == code) {
				return type.getDesc();
			}
		}
		return null;
	}

}
