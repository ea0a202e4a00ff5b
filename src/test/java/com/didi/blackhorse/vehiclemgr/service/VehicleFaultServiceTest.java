/*
 * Tests fault and illegal-act reporting through the fault services. Setup imports V1 (plate P1)
 * and V2 (plate P2), both in operation and without a battery. Reports are filed by vehicle id, but
 * the history is read by plate number, so a plate's history holds only the reports on its
 * vehicles. The tests cover the split of reports by source, the way worker acknowledgements change
 * report status, the link to the vehicle fault list, paging order and act-type validation.
 */
package com.didi.blackhorse.vehiclemgr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultReportRequest;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultReportVO;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleFaultResult;
import com.didi.blackhorse.vehiclemgr.api.domain.VehicleIllegalActReportRequest;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleFaultSourceEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleFaultStatusEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleIllegalActEnum;
import com.didi.blackhorse.vehiclemgr.api.enums.VehicleOperationStatusEnum;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class VehicleFaultServiceTest extends RpcTestSupport {

    @Before
    public void importSamples() {
        ok(vehicleBg.batchImportVehicleBaseInfoList(Arrays.asList(
                vehicle("V1", "E1", null, VehicleOperationStatusEnum.IN_OPERATION.getCode(), "P1"),
                vehicle("V2", "E2", null, VehicleOperationStatusEnum.IN_OPERATION.getCode(), "P2"))));
    }

    private static VehicleFaultReportRequest request(String vehicleId, String content) {
        VehicleFaultReportRequest request = new VehicleFaultReportRequest();
        request.setVehicleId(vehicleId);
        request.setContent(content);
        return request;
    }

    /**
     * Reads by plate P1, so only reports on V1 appear; V2 carries plate P2.
     */
    private VehicleFaultResult history() {
        return ok(faultBg.getVehicleFaultReportList("P1"));
    }

    @Test
    public void reportsAreSplitBySourceInTheHistory() {
        assertTrue(ok(faultBg.workerReportVehicleFault(request("V1", "刹车"))));
        assertTrue(ok(faultRemote.passengerReportVehicleFault(request("V1", "车铃"))));
        // The report on V2 is filed to show that it stays out of P1's history; the passenger list
        // size of 1 below depends on it.
        ok(faultRemote.passengerReportVehicleFault(request("V2", "other")));
        VehicleFaultResult result = history();
        // Index 0 is the worker report filed above, and it is expected to come back with source
        // WORKER, status UNREPAIRED and a creation time set.
        VehicleFaultReportVO worker = result.getWorkerReportList().get(0);
        assertEquals("刹车", worker.getContent());
        assertEquals(VehicleFaultSourceEnum.WORKER, VehicleFaultSourceEnum.getByCode(worker.getSrcType()));
        assertEquals(VehicleFaultStatusEnum.UNREPAIRED, VehicleFaultStatusEnum.getByCode(worker.getStatus()));
        assertNotNull(worker.getGmtCreate());
        assertEquals("车铃", result.getPassengerReportList().get(0).getContent());
        assertEquals(1, result.getPassengerReportList().size());
        // No report came from the vehicle source, so that list is empty.
        assertTrue(result.getVehicleReportList().isEmpty());
        // An unknown plate fails instead of giving empty lists.
        assertFalse(faultBg.getVehicleFaultReportList("P9").isSuccess());
        // Fails for vehicle X, which was never imported.
        assertFalse(faultBg.workerReportVehicleFault(request("X", "")).isSuccess());
        // A null request comes back as a failed result, not as an exception from the proxy.
        assertFalse(faultRemote.passengerReportVehicleFault(null).isSuccess());
    }

    @Test
    public void acknowledgementsCloseOnlyOpenReports() {
        // Trace: report a, then the no-fault ack closes it as NO_FAULT; report b, then the
        // repaired ack closes b as REPAIRED while a keeps NO_FAULT, so an ack changes only reports
        // that are still open. The list follows filing order, so index 0 is a.
        ok(faultBg.workerReportVehicleFault(request("V1", "a")));
        assertTrue(ok(faultBg.workerAckVehicleNoFault("V1")));
        ok(faultBg.workerReportVehicleFault(request("V1", "b")));
        assertTrue(ok(faultBg.workerAckVehicleRepaired("V1")));
        List<VehicleFaultReportVO> reports = history().getWorkerReportList();
        assertEquals(VehicleFaultStatusEnum.NO_FAULT, VehicleFaultStatusEnum.getByCode(reports.get(0).getStatus()));
        assertEquals(VehicleFaultStatusEnum.REPAIRED, VehicleFaultStatusEnum.getByCode(reports.get(1).getStatus()));
        // An ack for an unknown vehicle fails.
        assertFalse(faultBg.workerAckVehicleRepaired("X").isSuccess());
    }

    @Test
    public void repairedVehicleLeavesTheFaultList() {
        ok(faultBg.workerReportVehicleFault(request("V1", "a")));
        // An open worker report puts V1 in the fault list, and the repaired ack takes it out
        // again.
        assertEquals(1, ok(vehicleBg.getVehicleListInFaultByVehicleIds(Collections.singletonList("V1"))).size());
        ok(faultBg.workerAckVehicleRepaired("V1"));
        assertTrue(ok(vehicleBg.getVehicleListInFaultByVehicleIds(Collections.singletonList("V1"))).isEmpty());
    }

    @Test
    public void reportsArePagedInArrivalOrder() {
        // A worker report on V2 is followed by a passenger report on V1; start 1 skips the first
        // and gives b, so paging runs over all sources and vehicles in filing order.
        ok(faultBg.workerReportVehicleFault(request("V2", "a")));
        ok(faultRemote.passengerReportVehicleFault(request("V1", "b")));
        assertEquals("b", ok(faultBg.getVehicleFaultReportListByPage(null, 1, 5)).get(0).getContent());
    }

    @Test
    public void illegalActNeedsAKnownActType() {
        VehicleIllegalActReportRequest request = new VehicleIllegalActReportRequest();
        request.setVehicleId("V1");
        request.setActType(VehicleIllegalActEnum.PRIVATE_LOCK.getCode());
        assertTrue(ok(faultRemote.passengerReportIllegalAct(request)));
        // An act type with no matching enum constant fails the report.
        request.setActType(9);
        assertFalse(faultRemote.passengerReportIllegalAct(request).isSuccess());
    }
}
