/*
 * Tests the vehicle services through the client proxies, each test starting from fresh data. Setup
 * imports batteries B1 (level 80, distance 30000) and B2 (level 10, distance 2000), then vehicles
 * V1 (ECU E1, battery B1, in operation, plate P1), V2 (no ECU, battery B2, in operation, plate P2)
 * and V3 (ECU E3, no battery, stopped, plate P1). Most expectations follow from these shapes: V1
 * is fully equipped, V2 lacks an ECU and has a low battery, V3 lacks a battery and is not
 * operating, and P1 is shared by two vehicles. Some tests file faults through the fault service to
 * fill the fault list.
 */
package com.didi.blackhorse.vehiclemgr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.blackhorse.vehiclemgr.api.domain.BatchImportVehicleResult;
import com.didi.blackhorse.vehiclemgr.api.domain.BatchUpdateVehicleOperationStatusResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleBaseInfoUpdateRequest;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleCanTravelResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleEcuInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultReportRequest;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFullInfoVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleLockResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleUnlockResult;
import com.didi.blackhorse.vehiclemgr.api.enums.BatteryLockStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.EcuTypeEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.LockStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleOperationStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleReadyStatusEnum;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class VehicleServiceTest extends RpcTestSupport {

    /**
     * ALL includes X, an id never imported, and the batch queries that use it are still expected
     * to succeed and leave X out.
     */
    private static final List<String> ALL = Arrays.asList("V1", "V2", "V3", "X");

    @Before
    public void importSamples() {
        // V1 and V2 refer to these batteries by id, and the full-info, readiness and distance
        // checks read values from them.
        ok(batteryBg.batchImportBatteryBaseInfoList(Arrays.asList(battery("B1", 80, 30000L), battery("B2", 10, 2000L))));
        ok(vehicleBg.batchImportVehicleBaseInfoList(Arrays.asList(
                vehicle("V1", "E1", "B1", VehicleOperationStatusEnum.IN_OPERATION.getCode(), "P1"),
                vehicle("V2", null, "B2", VehicleOperationStatusEnum.IN_OPERATION.getCode(), "P2"),
                vehicle("V3", "E3", null, VehicleOperationStatusEnum.STOP_OPERATION_IN_READY.getCode(), "P1"))));
    }

    /**
     * Reads through the Bg interface and fails the test if the vehicle is unknown.
     */
    private VehicleBaseInfoVO base(String vehicleId) {
        return ok(vehicleBg.getVehicleBaseInfoByVehicleId(vehicleId));
    }

    @Test
    public void baseInfoIsTheStoredVehicle() {
        assertEquals("P2", ok(vehicleRemote.getVehicleBaseInfoByVehicleId("V2")).getPlateNumber());
        assertFalse(vehicleBg.getVehicleBaseInfoByVehicleId("X").isSuccess());
    }

    @Test
    public void fullInfoAddsTheBatteryOfTheVehicle() {
        // Full info joins the vehicle with its battery: V1 carries B1's level 80 and distance
        // 30000, while V3 has no battery, so its level is null and the call still succeeds.
        VehicleFullInfoVO full = ok(vehicleRemote.getVehicleFullInfoByVehicleId("V1"));
        assertEquals("E1", full.getEcuId());
        assertEquals(Integer.valueOf(80), full.getBatteryLevel());
        assertEquals(Long.valueOf(30000), full.getCanTravelDistance());
        assertNull(ok(vehicleBg.getVehicleFullInfoByVehicleId("V3")).getBatteryLevel());
    }

    @Test
    public void importListsBlankAndDuplicateIds() {
        // V4 is new, while the null id and V1, which is already stored, fail: one success and two
        // failures.
        BatchImportVehicleResult result = ok(vehicleBg.batchImportVehicleBaseInfoList(Arrays.asList(
                vehicle("V4", null, null, null, null), vehicle(null, null, null, null, null), vehicle("V1", null, null, null, null))));
        assertEquals(Collections.singletonList("V4"), result.getSuccessVehicleIdList());
        assertEquals(2, result.getFailCount());
        // V1 still has ECU E1, so the duplicate with a null ECU did not replace the stored
        // vehicle.
        assertEquals("E1", base("V1").getEcuId());
    }

    @Test
    public void batchStatusUpdateStampsKnownVehicles() {
        // V3 is updated to IN_OPERATION and X fails, and the operation start time is expected to
        // be set as well.
        BatchUpdateVehicleOperationStatusResult result = ok(vehicleBg.batchUpdateVehicleOperationStatus(
                Arrays.asList("V3", "X"), VehicleOperationStatusEnum.IN_OPERATION));
        assertEquals(1, result.getSuccessCount());
        assertEquals(Collections.singleton("X"), result.getFailVehicleIdReasonMap().keySet());
        assertEquals(VehicleOperationStatusEnum.IN_OPERATION,
                VehicleOperationStatusEnum.getByCode(base("V3").getOperationStatus()));
        assertNotNull(base("V3").getGmtOperationStart());
    }

    @Test
    public void setStatusChangesOneVehicle() {
        // One vehicle's status is set, and an unknown id fails.
        assertTrue(ok(vehicleRemote.setVehicleOperationStatus("V1", VehicleOperationStatusEnum.STOP_OPERATION_LOST)));
        assertEquals(VehicleOperationStatusEnum.STOP_OPERATION_LOST,
                VehicleOperationStatusEnum.getByCode(base("V1").getOperationStatus()));
        assertFalse(vehicleBg.setVehicleOperationStatus("X", VehicleOperationStatusEnum.IN_OPERATION).isSuccess());
    }

    @Test
    public void pagesFollowImportOrder() {
        // Start 1 skips V1 in both listings: size 1 gives V2, and size 5 gives V2 and V3.
        assertEquals("V2", ok(vehicleBg.getVehicleBaseInfoListByPage(null, 1, 1)).get(0).getVehicleId());
        assertEquals(Arrays.asList("V2", "V3"), ok(vehicleBg.getVehicleIdListByPage(null, 1, 5)));
    }

    @Test
    public void ecuIdUpdateCountsVehiclesWithThePlate() {
        // V1 and V3 both carry plate P1, so two vehicles are updated; an unknown plate updates 0
        // and still succeeds, while a blank ECU id fails the call.
        assertEquals(2, ok(vehicleBg.updateVehicleEcuId("P1", "E9")).getUpdated());
        assertEquals("E9", base("V3").getEcuId());
        assertEquals(0, ok(vehicleBg.updateVehicleEcuId("P9", "E9")).getUpdated());
        assertFalse(vehicleBg.updateVehicleEcuId("P1", " ").isSuccess());
    }

    @Test
    public void baseInfoUpdateOverwritesNonNullFields() {
        VehicleBaseInfoUpdateRequest request = new VehicleBaseInfoUpdateRequest();
        request.setVehicleId("V2");
        // Only the city name is set; the fields left null keep their stored values, so the plate
        // stays P2.
        request.setCityName("北京");
        assertTrue(ok(vehicleBg.updateVehicleBaseInfo(request)));
        assertEquals("北京", base("V2").getCityName());
        assertEquals("P2", base("V2").getPlateNumber());
        // A null request fails.
        assertFalse(vehicleBg.updateVehicleBaseInfo(null).isSuccess());
    }

    @Test
    public void faultListHoldsVehiclesWithUnrepairedReports() {
        // The report carries only a vehicle id, with no content, and is still accepted; it makes
        // V2 the only vehicle in ALL with an open report.
        VehicleFaultReportRequest request = new VehicleFaultReportRequest();
        request.setVehicleId("V2");
        ok(faultBg.workerReportVehicleFault(request));
        assertEquals("V2", ok(vehicleBg.getVehicleListInFaultByVehicleIds(ALL)).get(0).getVehicleId());
        assertEquals(1, ok(vehicleBg.getVehicleListInFaultByVehicleIds(ALL)).size());
    }

    @Test
    public void ecuLookupsGoBothWays() {
        // The lookup matches both ECU id and type: E1 was imported with TBIT, so asking for SYSTEM
        // fails.
        assertEquals("V1", ok(vehicleBg.getVehicleIdByEcuId("E1", EcuTypeEnum.TBIT.getCode())));
        assertFalse(vehicleBg.getVehicleIdByEcuId("E1", EcuTypeEnum.SYSTEM.getCode()).isSuccess());
        VehicleEcuInfoVO ecu = ok(vehicleBg.getEcuIdByVehicleId("V3"));
        assertEquals("E3", ecu.getEcuId());
        assertEquals(EcuTypeEnum.TBIT, EcuTypeEnum.getByCode(ecu.getEcuType()));
    }

    @Test
    public void unlockAndLockHandOutTheBluetoothKey() {
        // Unlock gives E1 as the Bluetooth serial, and lock on the same vehicle returns the same
        // key as unlock.
        VehicleUnlockResult unlock = ok(vehicleRemote.unlockVehicle("V1"));
        VehicleLockResult lock = ok(vehicleBg.lockVehicle("V1"));
        assertEquals("E1", unlock.getBluetoothSN());
        assertNotNull(unlock.getBluetoothKey());
        assertEquals(unlock.getBluetoothKey(), lock.getBluetoothKey());
    }

    @Test
    public void lockNotificationsSetTheLockOnlyOnSuccess() {
        // Trace: a successful unlock sets OPEN; a lock reported as failed leaves OPEN; a
        // successful lock sets CLOSE.
        assertTrue(ok(vehicleRemote.notifyUnlockResult("V1", true)));
        assertEquals(LockStatusEnum.OPEN, LockStatusEnum.getByCode(base("V1").getLockStatus()));
        assertTrue(ok(vehicleBg.notifyLockResult("V1", false)));
        assertEquals(LockStatusEnum.OPEN, LockStatusEnum.getByCode(base("V1").getLockStatus()));
        ok(vehicleRemote.notifyLockResult("V1", true));
        assertEquals(LockStatusEnum.CLOSE, LockStatusEnum.getByCode(base("V1").getLockStatus()));
    }

    @Test
    public void batteryLockCallsSetTheBatteryLock() {
        // Unlocking the battery lock sets OPEN and locking it sets CLOSE.
        assertTrue(ok(vehicleRemote.unLockBatteryLock("V1")));
        assertEquals(BatteryLockStatusEnum.OPEN, BatteryLockStatusEnum.getByCode(base("V1").getBatteryLockStatus()));
        assertTrue(ok(vehicleBg.lockBatteryLock("V1")));
        assertEquals(BatteryLockStatusEnum.CLOSE, BatteryLockStatusEnum.getByCode(base("V1").getBatteryLockStatus()));
    }

    @Test
    public void deviceCallsFailWithoutAnEcu() {
        // V1 has ECU E1, so the bell call succeeds; V2 has no ECU, so the bell, unlock and battery
        // unlock calls all fail.
        assertTrue(ok(vehicleRemote.notifyRingTheBell("V1")));
        assertFalse(vehicleBg.notifyRingTheBell("V2").isSuccess());
        assertFalse(vehicleRemote.unlockVehicle("V2").isSuccess());
        assertFalse(vehicleRemote.unLockBatteryLock("V2").isSuccess());
    }

    @Test
    public void readinessCoversOperationAndBattery() {
        // V1 is in operation with level 80, giving READY; V2 is in operation with level 10, giving
        // BATTERY_LOW; V3 is stopped, giving STOP_OPERATION.
        assertEquals(VehicleReadyStatusEnum.READY, ok(vehicleRemote.isVehicleReadyForUse("V1")));
        assertEquals(VehicleReadyStatusEnum.BATTERY_LOW, ok(vehicleRemote.isVehicleReadyForUse("V2")));
        assertEquals(VehicleReadyStatusEnum.STOP_OPERATION, ok(vehicleRemote.isVehicleReadyForUse("V3")));
    }

    @Test
    public void lowBatteryListUsesTheGivenOrDefaultLevel() {
        // With a null level the default counts V2 (level 10) as low but not V1 (level 80), and X
        // is left out; raising the level to 90 makes two vehicles count.
        List<VehicleFullInfoVO> low = ok(vehicleBg.getVehicleListBatteryLowByVehicleIds(ALL, null));
        assertEquals(1, low.size());
        assertEquals("V2", low.get(0).getVehicleId());
        assertEquals(2, ok(vehicleBg.getVehicleListBatteryLowByVehicleIds(ALL, 90)).size());
    }

    @Test
    public void canTravelDistanceComesFromTheBattery() {
        // V2 takes distance 2000 and level 10 from B2; V3 has no battery, so its distance is null
        // while the call still succeeds.
        VehicleCanTravelResult result = ok(vehicleRemote.getVehicleCanTravelDistance("V2"));
        assertEquals(Long.valueOf(2000), result.getDistance());
        assertEquals(Integer.valueOf(10), result.getBatteryLevel());
        assertNull(ok(vehicleRemote.getVehicleCanTravelDistance("V3")).getDistance());
    }
}
