/*
 * Builds and starts the vehicle management RPC server. One in-memory store is created and handed
 * to the battery, vehicle and fault services, so all three read and write the same data. Each
 * service object is exported under both its back-office and its remote interface, so both
 * interfaces reach the same instance and state. The vehicle service also gets an ECU gateway,
 * through which vehicle commands are sent.
 */
package com.didi.blackhorse.vehiclemgr;

import com.didi.blackhorse.vehiclemgr.api.bg.service.BatteryBgService;
import com.didi.blackhorse.vehiclemgr.api.bg.service.VehicleBgService;
import com.didi.blackhorse.vehiclemgr.api.bg.service.VehicleFaultBgService;
import com.didi.blackhorse.vehiclemgr.api.service.BatteryRemoteService;
import com.didi.blackhorse.vehiclemgr.api.service.VehicleFaultRemoteService;
import com.didi.blackhorse.vehiclemgr.api.service.VehicleRemoteService;
import com.didi.blackhorse.vehiclemgr.ecu.EcuGateway;
import com.didi.blackhorse.vehiclemgr.service.BatteryServiceImpl;
import com.didi.blackhorse.vehiclemgr.service.VehicleFaultServiceImpl;
import com.didi.blackhorse.vehiclemgr.service.VehicleMgrStore;
import com.didi.blackhorse.vehiclemgr.service.VehicleServiceImpl;
import com.kuaidadi.framework.rpc.RpcServer;

import java.io.IOException;

/**
 * 车辆管理服务的启动入口
 */
public class VehicleMgrServer {

    /**
     * 创建数据与服务实现, 暴露全部服务接口并启动
     *
     * @param port 监听端口, 0 取任一空闲端口
     */
    public static RpcServer start(int port) throws IOException {
        // A new store is made on each call, so two servers started in one process keep separate
        // data.
        VehicleMgrStore store = new VehicleMgrStore();
        BatteryServiceImpl batteryService = new BatteryServiceImpl(store);
        VehicleServiceImpl vehicleService = new VehicleServiceImpl(store, new EcuGateway());
        VehicleFaultServiceImpl vehicleFaultService = new VehicleFaultServiceImpl(store);
        RpcServer server = new RpcServer(port);
        server.export(BatteryBgService.class, batteryService);
        server.export(BatteryRemoteService.class, batteryService);
        server.export(VehicleBgService.class, vehicleService);
        server.export(VehicleRemoteService.class, vehicleService);
        server.export(VehicleFaultBgService.class, vehicleFaultService);
        server.export(VehicleFaultRemoteService.class, vehicleFaultService);
        server.start();
        return server;
    }

    /**
     * 启动服务, 端口取第一个参数, 默认9090
     */
    public static void main(String[] args) throws IOException {
        // A non-numeric first argument makes Integer.parseInt throw NumberFormatException before
        // any server is built; with no argument the port is 9090.
        RpcServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9090);
        System.out.println("vehiclemgr listening on port " + server.getPort());
    }
}
