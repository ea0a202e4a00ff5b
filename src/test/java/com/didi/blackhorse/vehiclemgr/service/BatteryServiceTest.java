/*
 * Exercises the battery services through the client proxies set up by RpcTestSupport, against a
 * server that starts empty for each test. Every test begins with B1 (level 80, distance 30000)
 * imported before B2 (level 10, distance 2000), and the paging and duplicate checks depend on that
 * data and order. Data imported through batteryBg is read back through batteryRemote as well, so
 * both interfaces act on the same data on the server. The last test checks that the proxy answers
 * Object methods itself.
 */
package com.didi.blackhorse.vehiclemgr.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.didi.blackhorse.vehiclemgr.api.domain.BatchImportBatteryResult;
import com.didi.blackhorse.vehiclemgr.api.domain.BatchUpdateBatteryOperationStatusResult;
import com.didi.blackhorse.vehiclemgr.api.domain.BatteryBaseInfoVO;
import com.didi.blackhorse.vehiclemgr.api.enums.BatteryOperationStatusEnum;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class BatteryServiceTest extends RpcTestSupport {

    @Before
    public void importSamples() {
        ok(batteryBg.batchImportBatteryBaseInfoList(Arrays.asList(battery("B1", 80, 30000L), battery("B2", 10, 2000L))));
    }

    @Test
    public void importStoresNewIdsAndListsBlankAndDuplicateOnes() {
        // The four entries give one success and three failures: B3 is new, " " is blank, B1
        // already exists from setup, and the second B3 repeats an earlier entry of the same list,
        // so B3 is both a success and a failure key.
        BatchImportBatteryResult result = ok(batteryBg.batchImportBatteryBaseInfoList(Arrays.asList(
                battery("B3", 50, null), battery(" ", 1, null), battery("B1", 1, null), battery("B3", 1, null))));
        assertEquals(Collections.singletonList("B3"), result.getSuccessBatteryIdList());
        assertEquals(1, result.getSuccessCount());
        assertEquals(3, result.getFailCount());
        assertTrue(result.getFailBatteryIdReasonMap().keySet().containsAll(Arrays.asList("B3", " ", "B1")));
        // B1 still has level 80 from setup, which shows the rejected duplicate with level 1 did
        // not overwrite it.
        assertEquals(Integer.valueOf(80), ok(batteryRemote.getBatteryBaseInfoByBatteryId("B1")).getBatteryLevel());
        // An empty list fails the whole call instead of succeeding with zero counts.
        assertFalse(batteryBg.batchImportBatteryBaseInfoList(Collections.emptyList()).isSuccess());
    }

    @Test
    public void batchUpdateStampsStatusAndListsUnknownIds() {
        // X was never imported, so it goes to the failure map while B1 succeeds in the same call.
        BatchUpdateBatteryOperationStatusResult result = ok(batteryBg.batchUpdateBatteryOperationStatus(
                Arrays.asList("B1", "X"), BatteryOperationStatusEnum.IN_OPERATION));
        assertEquals(Collections.singletonList("B1"), result.getSuccessBatteryIdList());
        assertEquals(Collections.singleton("X"), result.getFailBatteryIdReasonMap().keySet());
        BatteryBaseInfoVO battery = ok(batteryBg.getBatteryBaseInfoByBatteryId("B1"));
        assertEquals(BatteryOperationStatusEnum.IN_OPERATION,
                BatteryOperationStatusEnum.getByCode(battery.getOperationStatus()));
        // Besides the status, the batch update is expected to set the operation start time.
        assertNotNull(battery.getGmtOperationStart());
        // A null status fails the whole call rather than failing each id.
        assertFalse(batteryBg.batchUpdateBatteryOperationStatus(Arrays.asList("B1"), null).isSuccess());
    }

    @Test
    public void setStatusChangesOneKnownBattery() {
        assertTrue(ok(batteryRemote.setBatteryOperationStatus("B2", BatteryOperationStatusEnum.STOP_OPERATION_IN_CHARGE)));
        assertEquals(BatteryOperationStatusEnum.STOP_OPERATION_IN_CHARGE,
                BatteryOperationStatusEnum.getByCode(ok(batteryRemote.getBatteryBaseInfoByBatteryId("B2"))
                        .getOperationStatus()));
        // An unknown id and a null status each fail the single update.
        assertFalse(batteryBg.setBatteryOperationStatus("X", BatteryOperationStatusEnum.IN_OPERATION).isSuccess());
        assertFalse(batteryBg.setBatteryOperationStatus("B2", null).isSuccess());
    }

    @Test
    public void getByIdFailsForUnknownId() {
        assertEquals("B2", ok(batteryBg.getBatteryBaseInfoByBatteryId("B2")).getBatteryId());
        // An unknown id fails the call instead of succeeding with null data.
        assertFalse(batteryRemote.getBatteryBaseInfoByBatteryId("X").isSuccess());
    }

    @Test
    public void pagingFollowsImportOrderWithinBounds() {
        // With B1 and B2 stored, start 1 and size 5 skips B1 and returns only B2; start 0 and size
        // 1 gives B1; start 2 is past the end and gives an empty page, not a failure.
        List<BatteryBaseInfoVO> page = ok(batteryBg.getBatteryBaseInfoListByPage(null, 1, 5));
        assertEquals("B2", page.get(0).getBatteryId());
        assertEquals(1, page.size());
        assertEquals("B1", ok(batteryBg.getBatteryBaseInfoListByPage(null, 0, 1)).get(0).getBatteryId());
        assertTrue(ok(batteryBg.getBatteryBaseInfoListByPage(null, 2, 1)).isEmpty());
        // A negative start or a size of zero fails the call.
        assertFalse(batteryBg.getBatteryBaseInfoListByPage(null, -1, 1).isSuccess());
        assertFalse(batteryBg.getBatteryBaseInfoListByPage(null, 0, 0).isSuccess());
    }

    @Test
    public void proxyAnswersObjectMethodsWithoutACall() {
        // HashSet.contains calls hashCode and equals, which the proxy answers without reaching the
        // server.
        assertTrue(new HashSet<>(Arrays.asList(batteryBg)).contains(batteryBg));
        assertTrue(batteryBg.toString().contains("BatteryBgService"));
    }
}
