/*
 * Names three kinds of vehicle problem, fault, private lock and parking out, by a string value
 * instead of a number.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

public enum VehicleProblemTypeEnum {

	FAULT("fault"), PRIVATE_LOCK("privateLock"), PARK_OUT("parkOut");

	private String value;

	VehicleProblemTypeEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Matching is exact and case sensitive through equals, so getByValue("parkOut") gives PARK_OUT
	 * and "parkout" gives null.
	 */
	public static VehicleProblemTypeEnum getByValue(String value) {
		if (value == null) {
			return null;
		}
		VehicleProblemTypeEnum[] allType = values();
		for (VehicleProblemTypeEnum type : allType) {
			if (type.getValue().equals(value)) {
				return type;
			}
		}
		return null;
	}

}
