/*
 * Maps the vehicle lock codes, 0 for closed and 1 for open, to constants that each carry a display
 * text. Both lookups walk values() and return null for null or any other code.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

/**
 * @Description 车锁
 **/
public enum LockStatusEnum {
	/**
	 * 车锁关闭
	 */
	CLOSE(0, "关闭"),

	/**
	 * 车锁打开
	 */
	OPEN(1, "打开");

	private int code;
	private String desc;

	LockStatusEnum(int code, String desc) {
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
	 * @description 获取车锁状态 by code
	 */
	public static LockStatusEnum getByCode(Integer code) {
		// Returning early on null keeps the int comparison below from unboxing a null Integer.
		if (code == null) {
			return null;
		}
		LockStatusEnum[] allType = LockStatusEnum.values();
		for (LockStatusEnum type : allType) {
			if (type.getCode() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @description 获取车锁状态描述
	 */
	public static String getDesc(Integer code) {
		if (code == null) {
			return null;
		}
		LockStatusEnum[] allType = LockStatusEnum.values();
		for (LockStatusEnum type : allType) {
			// getDesc(1) returns the OPEN text, and getDesc(2) matches nothing and returns null.
			if (type.getCode() == code) {
				return type.getDesc();
			}
		}
		return null;
	}
}
