/*
 * Base class for the service tests. Before each test it starts the vehicle management server and
 * builds one proxy for each service interface; after each test it stops the server, so no stored
 * data carries over between tests. Subclasses import their samples in their own @Before methods,
 * which JUnit 4 runs after this class's, so the proxies already exist by then. ok unwraps a
 * successful result, and battery and vehicle build the sample objects the tests import.
 */
package com.didi.blackhorse.vehiclemgr.service;

import static org.junit.Assert.assertTrue;

import com.didi.blackhorse.vehiclemgr.VehicleMgrServer;
import com.didi.blackhorse.vehiclemgr.api.bg.service.BatteryBgService;
import com.didi.blackhorse.vehiclemgr.api.bg.service.VehicleBgService;
import com.didi.blackhorse.vehiclemgr.api.bg.service.VehicleFaultBgService;
import com.didi.blackhorse.vehiclemgr.api.domain.BatteryBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.enums.EcuTypeEnum;
import com.didi.blackhorse.vehiclemgr.api.service.BatteryRemoteService;
import com.didi.blackhorse.vehiclemgr.api.service.VehicleFaultRemoteService;
import com.didi.blackhorse.vehiclemgr.api.service.VehicleRemoteService;
import com.kuaidadi.framework.rpc.RpcClient;
import com.kuaidadi.framework.rpc.RpcResult;
import com.kuaidadi.framework.rpc.RpcServer;
import org.junit.After;
import org.junit.Before;

/** Starts a fresh server per test and reaches it through RpcClient proxies, as a caller does. */
public abstract class RpcTestSupport {

    RpcServer server;
    BatteryBgService batteryBg;
    BatteryRemoteService batteryRemote;
    VehicleBgService vehicleBg;
    VehicleRemoteService vehicleRemote;
    VehicleFaultBgService faultBg;
    VehicleFaultRemoteService faultRemote;

    @Before
    public void startServer() throws Exception {
        // The proxies take the port from server.getPort() rather than the argument passed here, so
        // the bound port, not 0, is what they connect to.
        server = VehicleMgrServer.start(0);
        batteryBg = RpcClient.refer(BatteryBgService.class, "localhost", server.getPort());
        batteryRemote = RpcClient.refer(BatteryRemoteService.class, "localhost", server.getPort());
        vehicleBg = RpcClient.refer(VehicleBgService.class, "localhost", server.getPort());
        vehicleRemote = RpcClient.refer(VehicleRemoteService.class, "localhost", server.getPort());
        faultBg = RpcClient.refer(VehicleFaultBgService.class, "localhost", server.getPort());
        faultRemote = RpcClient.refer(VehicleFaultRemoteService.class, "localhost", server.getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Passing result.toString() as the assertion message puts the result's failure message into
     * the test report; the payload is returned only after the success check passes.
     */
    static <T> T ok(RpcResult<T> result) {
        assertTrue(result.toString(), result.isSuccess());
        return result.getData();
    }

    /**
     * Level and distance may be null; tests pass null to leave them unset.
     */
    static BatteryBaseInfoVO battery(String batteryId, Integer level, Long distance) {
        BatteryBaseInfoVO battery = new BatteryBaseInfoVO();
        battery.setBatteryId(batteryId);
        battery.setBatteryLevel(level);
        battery.setCanTravelDistance(distance);
        return battery;
    }

    /**
     * Every sample vehicle gets ecuType TBIT, which the ECU lookup checks in VehicleServiceTest
     * rely on.
     */
    static VehicleBaseInfoVO vehicle(String vehicleId, String ecuId, String batteryId, Integer operationStatus, String plateNumber) {
        VehicleBaseInfoVO vehicle = new VehicleBaseInfoVO();
        vehicle.setVehicleId(vehicleId);
        vehicle.setEcuId(ecuId);
        vehicle.setEcuType(EcuTypeEnum.TBIT.getCode());
        vehicle.setBatteryId(batteryId);
        vehicle.setOperationStatus(operationStatus);
        vehicle.setPlateNumber(plateNumber);
        return vehicle;
    }
}
