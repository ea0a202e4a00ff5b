/*
 * Holds the same pair of Bluetooth strings as the lock result, returned here for an unlock
 * operation. Both are supplied through the only constructor and stay changeable through the
 * setters. Keeping it a separate type lets lock and unlock results be told apart.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;

/**
 * 车辆开锁结果
 */
public class VehicleUnlockResult implements Serializable {
	private static final long serialVersionUID = 8809836548859305683L;
	private String bluetoothSN;
	
	private String bluetoothKey;

	/**
	 * Order matters: serial number, then key; a swapped call still compiles because both
	 * parameters are Strings.
	 */
	public VehicleUnlockResult(String bluetoothSN, String bluetoothKey) {
		this.bluetoothSN = bluetoothSN;
		this.bluetoothKey = bluetoothKey;
	}

	public String getBluetoothSN() {
		return bluetoothSN;
	}

	public void setBluetoothSN(String bluetoothSN) {
		this.bluetoothSN = bluetoothSN;
	}

	public String getBluetoothKey() {
		return bluetoothKey;
	}

	public void setBluetoothKey(String bluetoothKey) {
		this.bluetoothKey = bluetoothKey;
	}

	@Override
	public String toString() {
		return "VehicleUnlockResult{" +
				"bluetoothSN='" + bluetoothSN + '\'' +
				", bluetoothKey='" + bluetoothKey + '\'' +
				'}';
	}
}
