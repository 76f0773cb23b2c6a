/*
 * Reports a result once, as a JSON string, to the current callback; fail sends a code and message
 * with empty data and seq. Negative codes also shut the SDK logger down, and any exception is
 * printed rather than thrown.
 */
package unnamed;

import org.json.JSONObject;

public final class ResultReporter {

    public ResultCallback callback = null;

    public final void fail(int resultCode, String message) {
        report(resultCode, message, "", "");
    }

    public final void report(int resultCode, String message, String resultData, String seq) {
        try {
            if (callback == null) {
                return;
            }

            JSONObject obj = new JSONObject();
            obj.put("resultCode", resultCode);
            obj.put("resultMsg", message);
            obj.put("resultData", resultData);
            obj.put("seq", seq);

            callback.onResult(obj.toString());
            // Cleared so that later reports are ignored until a new callback is assigned.
            callback = null;

            if (resultCode < 0) {
                SdkLogger.shutdownLogger();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
