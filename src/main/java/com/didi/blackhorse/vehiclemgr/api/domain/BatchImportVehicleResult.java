/*
 * Reports a bulk vehicle import back to the caller as a success count with the ids that succeeded,
 * plus a failure count with a reason keyed by vehicle id. It is a plain Serializable bean that
 * does no counting itself. Whoever fills it must keep successCount and failCount in step with
 * successVehicleIdList and failVehicleIdReasonMap.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 批量插入车辆结果
 *
 */
public class BatchImportVehicleResult implements Serializable {

    /**
     * Stream version id; serialized data written under a different value fails to deserialize.
     */
    private static final long serialVersionUID = -9079323644702686106L;
    /**
     *
     * 成功数量
     */
    private int successCount;

    /**
     * 成功的批量
     */
    private List<String> successVehicleIdList;

    /**
     * 失败数量
     */
    private int failCount;

    /**
     * key:车辆id value:失败原因
     */
    private Map<String, String> failVehicleIdReasonMap;

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public List<String> getSuccessVehicleIdList() {
        return successVehicleIdList;
    }

    public void setSuccessVehicleIdList(List<String> successVehicleIdList) {
        this.successVehicleIdList = successVehicleIdList;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public Map<String, String> getFailVehicleIdReasonMap() {
        return failVehicleIdReasonMap;
    }

    public void setFailVehicleIdReasonMap(Map<String, String> failVehicleIdReasonMap) {
        this.failVehicleIdReasonMap = failVehicleIdReasonMap;
    }

    @Override
    public String toString() {
        // A null list or map appears as null in the output.
        return "BatchImportVehicleResult{" +
                "successCount=" + successCount +
                ", successVehicleIdList=" + successVehicleIdList +
                ", failCount=" + failCount +
                ", failVehicleIdReasonMap=" + failVehicleIdReasonMap +
                '}';
    }
}
