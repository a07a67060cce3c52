package com.telrero.jushouhuo.farmer.order.bean;

import java.util.Map;

/**
 * Result map of the Alipay SDK's payV2: resultStatus ("9000" paid), result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A key absent from the map stays null, so compare with "9000".equals(status) rather than
        // calling methods on the status.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
