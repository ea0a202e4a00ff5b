/*
 * Checks the static code lookups of VehicleOperationStatusEnum. A known code gives its constant
 * and description string, while a code with no constant, or null, gives null from both getByCode
 * and getDesc.
 */
package com.didi.blackhorse.vehiclemgr.api.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EnumsTest {

    @Test
    public void lookupByCodeFindsKnownCodesOnly() {
        assertEquals(VehicleOperationStatusEnum.STOP_OPERATION_RETURN_AREA, VehicleOperationStatusEnum.getByCode(305));
        assertEquals("停运-返修-返回区域中心", VehicleOperationStatusEnum.getDesc(305));
        assertNull(VehicleOperationStatusEnum.getByCode(307));
        assertNull(VehicleOperationStatusEnum.getDesc(307));
        assertNull(VehicleOperationStatusEnum.getByCode(null));
        assertNull(VehicleOperationStatusEnum.getDesc(null));
    }
}
