/*
 * Holds one fault tag chosen by a reporter, a code with its description; fault reports carry a
 * list of these, copied from the request without any check on code or text.
 */
package com.didi.blackhorse.vehiclemgr.api.domain;

import java.io.Serializable;

/**
 * 故障标签, 上报人选择的一项故障
 */
public class VehicleFaultTag implements Serializable {
	private static final long serialVersionUID = 2403867912345077391L;

	/**标签编码*/
	private Integer code;

	/**标签描述*/
	private String desc;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	@Override
	public String toString() {
		return "VehicleFaultTag{" +
			"code=" + code +
			", desc='" + desc + '\'' +
			'}';
	}
}
