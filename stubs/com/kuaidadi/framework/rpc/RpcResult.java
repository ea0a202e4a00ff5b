package com.kuaidadi.framework.rpc;

import java.io.Serializable;

/**
 * Stand-in for the RPC framework's result wrapper, which can't be had here: a call's success
 * flag, its failure message and its payload.
 */
public class RpcResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private String msg;

    private T data;

    /**
     * 成功结果
     */
    public static <T> RpcResult<T> success(T data) {
        RpcResult<T> result = new RpcResult<>();
        result.success = true;
        result.data = data;
        return result;
    }

    /**
     * 失败结果
     */
    public static <T> RpcResult<T> fail(String msg) {
        RpcResult<T> result = new RpcResult<>();
        result.msg = msg;
        return result;
    }

    /**
     * 是否成功
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 失败原因
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 返回数据
     */
    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RpcResult{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
