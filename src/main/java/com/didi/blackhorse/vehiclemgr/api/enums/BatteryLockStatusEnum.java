/*
 * Maps the battery lock codes, 0 for closed and 1 for open, to constants that each carry a display
 * text. getByCode and getDesc(Integer) both scan values() in declaration order and compare by int.
 * They return the constant or its text, and null for a null or unknown code.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

/**
 * @Description 电池锁
 **/
public enum BatteryLockStatusEnum {
	/**
	 * 电池锁关闭
	 */
	CLOSE(0, "关闭"),

	/**
	 * 电池锁打开
	 */
	OPEN(1, "打开");

	private int code;
	private String desc;

	BatteryLockStatusEnum(int code, String desc) {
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
	 * @description 获取电池锁 by code
	 */
	public static BatteryLockStatusEnum getByCode(Integer code) {
		// A null code must return here, because the comparison below unboxes the Integer and would
		// throw NullPointerException on null.
		if (code == null) {
			return null;
		}
		BatteryLockStatusEnum[] allType = BatteryLockStatusEnum.values();
		for (BatteryLockStatusEnum type : allType) {
			if (type.getCode() == code) {
				return type;
			}
		}
		return null;
	}

	/**
	 * @description 获取电池锁描述
	 */
	public static String getDesc(Integer code) {
		if (code == null) {
			return null;
		}
		BatteryLockStatusEnum[] allType = BatteryLockStatusEnum.values();
		for (BatteryLockStatusEnum type : allType) {
			if (type.getCode() == code) {
				return type.getDesc();
			}
		}
		return null;
	}
}
