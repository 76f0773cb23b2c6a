/* Stand-in for Cling (see UpnpServiceConfiguration): reads a device's service descriptions. */
package org.fourthline.cling.binding.xml;

public interface ServiceDescriptorBinder {
}
