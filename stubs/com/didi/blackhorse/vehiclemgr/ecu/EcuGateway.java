package com.didi.blackhorse.vehiclemgr.ecu;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the vehicles' ECUs, devices that can't be had here: a command is printed to
 * standard output and taken; each ECU gets a random Bluetooth key the first time it is asked for.
 */
public class EcuGateway {

    private final Map<String, String> bluetoothKeys = new HashMap<>();

    /**
     * 向ECU发送指令, 返回设备是否接受
     */
    public boolean send(String ecuId, String command) {
        System.out.println("ECU " + ecuId + " " + command);
        return true;
    }

    /**
     * ECU的蓝牙密钥
     */
    public String getBluetoothKey(String ecuId) {
        return bluetoothKeys.computeIfAbsent(ecuId, id -> UUID.randomUUID().toString().replace("-", ""));
    }
}
