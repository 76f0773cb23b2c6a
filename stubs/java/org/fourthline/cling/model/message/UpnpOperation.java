/* Stand-in for Cling (see UpnpServiceConfiguration): the device's answer to an action that failed. */
package org.fourthline.cling.model.message;

public class UpnpOperation {
    private final int statusCode;
    private final String statusMessage;

    public UpnpOperation(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    public String toString() {
        return statusCode + " " + statusMessage;
    }
}
