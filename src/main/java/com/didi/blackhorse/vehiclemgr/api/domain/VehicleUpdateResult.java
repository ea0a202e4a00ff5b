/*
 * Wraps the count returned by a vehicle update in a serializable bean.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;

/**
 * 车辆更新的结果
 */
public class VehicleUpdateResult implements Serializable {
	private static final long serialVersionUID = 76875132882210620L;
	
	/**
	 * A primitive int, so it reads 0 until set and can never be null; it is also reachable within
	 * the package without the accessors.
	 */
	int updated;

	public int getUpdated() {
		return updated;
	}

	public void setUpdated(int updated) {
		this.updated = updated;
	}
}
